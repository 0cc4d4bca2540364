/*
 * Checks three library types on their own: HSBColor's hue, saturation and brightness, Polar's
 * whole-number conversions and turns, and RedrawingCanvas.erase on a canvas shown in a frame.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Frame;

import org.junit.Test;

import express.awt.RedrawingCanvas;
import express.color.HSBColor;
import express.lines.Line000;

/** The library pieces that no program calls. */
public class LibraryTest {

	@Test
	public void hsbColorGivesTheHueSaturationAndBrightnessOfItsRgb() {
		HSBColor blue = new HSBColor(0, 0, 255);
		assertEquals(2 / 3f, blue.getHue(), 1e-6);
		assertEquals(1f, blue.getSaturation(), 1e-6);
		assertEquals(1f, blue.getBrightness(), 1e-6);
		// The floats are red, green and blue: 0.5 becomes 128, so the saturation is (255 - 128) /
		// 255.
		HSBColor pink = new HSBColor(1f, 0.5f, 0.5f);
		assertEquals(0f, pink.getHue(), 1e-6);
		assertEquals(127 / 255f, pink.getSaturation(), 1e-6);
		HSBColor grey = new HSBColor(0x808080);
		assertEquals(0f, grey.getSaturation(), 1e-6);
		assertEquals(128 / 255f, grey.getBrightness(), 1e-6);
	}

	@Test
	public void polarConvertsFromAndToCartesianAndRotatesInWholeRadians() {
		Polar p = Polar.fromCartesian(3, 4);
		// Polar holds ints, so atan2(4,3), about 0.93, truncates to 0, and atan2(5,0), about 1.57,
		// truncates to 1.
		assertEquals(5, p.r);
		assertEquals(0, p.theta);
		p = Polar.fromCartesian(0, 5);
		assertEquals(1, p.theta);
		Polar xy = p.toCartesian();
		// toCartesian returns a Polar with x in r and y in theta. 5 cos 1 is 2.7 and 5 sin 1 is
		// 4.2, both truncated.
		assertEquals(2, xy.r);
		assertEquals(4, xy.theta);
		assertEquals(3, p.rotateAboutOrigin(2).theta);
		assertEquals(1, p.rotateAboutOrigin(5).theta);
		assertEquals(3, new Polar(5, 0).rotateAboutOrigin(-1, 0).theta);
	}

	@Test
	public void redrawingCanvasEraseWipesWhatItDrew() throws Exception {
		Frame frame = new Frame();
		RedrawingCanvas canvas = new RedrawingCanvas();
		frame.add(canvas);
		frame.pack();
		frame.setVisible(true);
		Line000 line = new Line000(50, 50, 0, Color.red);
		line.addPoint(200, 200, 0);
		canvas.addRedrawableLine(line);
		Ui.waitFor("the line drawn", () -> Ui.count(Ui.shot(canvas), Color.red, 0, 0, 400, 400) > 0);
		Ui.waitFor("the line ends", () -> !line.living());
		Ui.onEdt(() -> canvas.erase());
		// The packed canvas is expected to be 400 by 400 and wholly white.
		assertEquals(400 * 400, Ui.count(Ui.shot(canvas), Color.white, 0, 0, 400, 400));
	}
}
