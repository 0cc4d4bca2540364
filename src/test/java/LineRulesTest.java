/*
 * Checks the rules lines follow without a window. It covers how FadingLineObject, DrawingLine and
 * OscopeLine lighten or redden and when they are marked dead, and which pair of points paintLine
 * joins. It also covers which pattern each id picks in JoeyGrids and JoeyOscopeGraphics, and after
 * how many redraws each library line stops living. Drawings are compared as whole 400 by 400 RGB
 * arrays from render.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import org.junit.Test;

import express.lines.ChangingColorLine;
import express.lines.Line000;
import express.lines.Line003;
import express.lines.Line008;

/** How lines fade, die and pick their patterns. */
public class LineRulesTest {

	static int[] render(Consumer<Graphics> drawing) {
		BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		drawing.accept(img.getGraphics());
		return img.getRGB(0, 0, 400, 400, null, 0, 400);
	}

	@Test
	public void linesLightenOnlyOnceTheirTimeHasComeAndDieWhite() {
		FadingLineObject fading = new FadingLineObject(0, 0, 0, new Color(100, 0, 0));
		DrawingLine drawing = new DrawingLine(0, 0, 0, new Color(100, 0, 0), 1);
		OscopeLine oscope = new OscopeLine(0, 0, 0, new Color(100, 0, 0), 1);
		// An age of 3000 changes nothing; 30000 adds 9 to each channel.
		assertEquals(new Color(100, 0, 0), fading.lighterColor(3000));
		assertEquals(new Color(100, 0, 0), drawing.lighterColor(3000));
		assertEquals(new Color(100, 0, 0), oscope.lighterColor(3000));
		// the gain is added on every call
		assertEquals(new Color(109, 9, 9), fading.lighterColor(30000));
		assertEquals(new Color(109, 9, 9), drawing.lighterColor(30000));
		assertEquals(new Color(118, 18, 18), drawing.lighterColor(30000));
		assertFalse(fading.dead || drawing.dead || oscope.dead);
		// A very large age drives every channel to 255, which gives white and sets dead.
		assertEquals(Color.white, fading.lighterColor(10000000));
		assertEquals(Color.white, drawing.lighterColor(10000000));
		assertEquals(Color.white, oscope.lighterColor(10000000));
		assertTrue(fading.dead && drawing.dead && oscope.dead);
	}

	@Test
	public void redderLinesKeepGreenAndBlueAtFiftyAndDieOnceRedPasses245() {
		FadingLineObject line = new FadingLineObject(0, 0, 0, new Color(100, 200, 200));
		assertEquals(new Color(100, 200, 200), line.redderColor(1000));
		// An age of 10000 adds 7 to red and takes 7 from green and blue. 197200 moves them 138
		// further, reaching 245, 55, 55 without dying.
		assertEquals(new Color(107, 193, 193), line.redderColor(10000));
		assertFalse(line.dead);
		assertEquals(new Color(245, 55, 55), line.redderColor(197200));
		assertFalse(line.dead);
		// Red stops at 255 and green and blue stop at 50, and now the line is dead.
		assertEquals(new Color(255, 50, 50), line.redderColor(10000));
		assertTrue(line.dead);
	}

	@Test
	public void paintLineJoinsThePointStepBackToTheNewestOnceThereAreEnough() {
		DrawingLine drawing = new DrawingLine(0, 0, 0, Color.blue, 99);
		OscopeLine oscope = new OscopeLine(0, 0, 0, Color.blue, 99);
		for (int x = 0; x <= 20; x += 10) {
			drawing.linePoints.addElement(new DrawingPoint(0, x, 5));
			oscope.linePoints.addElement(new DrawingPoint(0, x, 5));
		}
		int[] blank = render(g -> {});
		// With three points and step 2, nothing is drawn yet. The fourth point, (30,5), is joined
		// to (10,5), two places back.
		assertArrayEquals(blank, render(g -> drawing.paintLine(new JoeyGrids(g), Color.red, 2)));
		assertArrayEquals(blank, render(g -> oscope.paintLine(new JoeyOscopeGraphics(g), Color.red, 2)));

		drawing.linePoints.addElement(new DrawingPoint(0, 30, 5));
		oscope.linePoints.addElement(new DrawingPoint(0, 30, 5));
		int[] segment = render(g -> {
			g.setColor(Color.red);
			g.drawLine(10, 5, 30, 5);
		});
		assertArrayEquals(segment, render(g -> drawing.paintLine(new JoeyGrids(g), Color.red, 2)));
		assertArrayEquals(segment, render(g -> oscope.paintLine(new JoeyOscopeGraphics(g), Color.red, 2)));
	}

	static void draw(Object graphics, String method, int... xy) {
		try {
			// Calls the pattern method by name with four int arguments, so the mapping from id to
			// method is checked by name.
			graphics.getClass().getMethod(method, int.class, int.class, int.class, int.class)
					.invoke(graphics, xy[0], xy[1], xy[2], xy[3]);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void eachIdPicksItsPatternAndAnyOtherIdDrawsThePlainSegment() {
		int[] plain = render(g -> g.drawLine(30, 40, 120, 90));
		// Ids 0 to 9 map to drawGrid0<i>Line and ids 0 to 12 to drawOscope<i>Line. -1, 13 and ids
		// past either range must draw the plain segment.
		for (int id = -1; id <= 13; id++) {
			final int i = id;
			int[] grid = render(g -> new JoeyGrids(g).drawIdLine(i, 30, 40, 120, 90));
			assertArrayEquals("JoeyGrids " + id, i >= 0 && i <= 9
					? render(g -> draw(new JoeyGrids(g), "drawGrid0" + i + "Line", 30, 40, 120, 90)) : plain, grid);
			int[] oscope = render(g -> new JoeyOscopeGraphics(g).drawIdLine(i, 30, 40, 120, 90));
			assertArrayEquals("JoeyOscopeGraphics " + id, i >= 0 && i <= 12
					? render(g -> draw(new JoeyOscopeGraphics(g), "drawOscope" + i + "Line", 30, 40, 120, 90)) : plain, oscope);
		}
	}

	static int redrawsUntilDead(express.lines.RedrawableLine line) {
		Graphics g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics();
		int n = 0;
		// The cap of 1000 stops a line that never dies from hanging the test; such a line then
		// fails the count.
		while (line.living() && n < 1000) {
			line.redraw(g);
			n++;
		}
		return n;
	}

	@Test
	public void linesStopLivingByTheirOwnRules() {
		assertEquals("Line000 on the 17th redraw", 17, redrawsUntilDead(new Line000(0, 0, 0, Color.red)));
		assertEquals("Line003 once its radius is under 10", 80, redrawsUntilDead(new Line003(0, 0, 0, Color.red)));
		Line008 longLine = new Line008(0, 0, 0, Color.red);
		// i % 100 keeps x within 0..99 while the point count goes past 601.
		for (int i = 0; i < 601; i++)
			longLine.addPoint(i % 100, 0, 0);
		assertEquals("Line008 past 601 points", 1, redrawsUntilDead(longLine));
		Line008 shortLine = new Line008(0, 0, 0, Color.red);
		shortLine.addPoint(50, 0, 0);
		assertEquals("Line008 once its shift swings up to 100 and back past -100", 141, redrawsUntilDead(shortLine));

		ChangingColorLine red = new ChangingColorLine(0, 0, 0, new Color(240, 0, 0));
		// Red at 240 survives one small and one large change but not a second large one, while
		// green at 250 ends on the first.
		red.changeColor(3000);
		red.changeColor(30000);
		assertTrue(red.living());
		red.changeColor(30000);
		assertFalse("a saturated channel ends the line", red.living());
		ChangingColorLine green = new ChangingColorLine(0, 0, 0, new Color(0, 250, 0));
		green.changeColor(30000);
		assertFalse(green.living());
	}
}
