/*
 * Drives the stroke-drawing programs with pointer and key events and checks what they draw or
 * keep. For Drawing and Oscope, the expected strokes are drawn again with JoeyGrids or
 * JoeyOscopeGraphics onto a blank image and compared pixel by pixel with a screenshot. The other
 * programs are checked by counting pixels of a colour in a region, by their line lists and colour
 * fields, or by waiting on the animation. Hovering picks a colour or an id, and each drag adds a
 * point to the stroke begun by the press.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import org.junit.Test;

import express.awt.ColumnOfBoxes;
import express.awt.ColumnOfNumberBoxes;
import express.awt.RedrawingCanvas;
import express.lines.Line000;
import express.lines.Line008;
import express.lines.RedrawableLine;

/** The jobs that draw strokes with the mouse. */
public class DrawingJobsTest {

	static Applet open(String name, String... params) throws Exception {
		return AppletViewer.open(name, params);
	}

	static BufferedImage expected(Consumer<Graphics> drawing) {
		// A TYPE_INT_RGB image starts all black, so only the pattern's own colour is matched in
		// assertDrawn.
		BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		drawing.accept(img.getGraphics());
		return img;
	}

	/** Every pixel that expected has in colour c, the shot has at dx, dy; and there are some. */
	static void assertDrawn(BufferedImage expected, BufferedImage shot, int dx, int dy, Color c) {
		// Pixels of other colours in the shot are not checked, so other strokes on screen do not
		// fail the match.
		int n = 0;
		for (int x = 0; x < expected.getWidth(); x++)
			for (int y = 0; y < expected.getHeight(); y++)
				if (expected.getRGB(x, y) == c.getRGB()) {
					assertEquals("pixel " + x + "," + y, c, Ui.at(shot, x + dx, y + dy));
					n++;
				}
		assertTrue(n > 20);
	}

	/** Presses at the first point and drags through the rest; the press point is not a line point. */
	static void stroke(Applet a, int... xy) throws Exception {
		// The release is sent at the last drag point, so it brings no new position.
		Ui.press(a, xy[0], xy[1]);
		for (int i = 2; i < xy.length; i += 2)
			Ui.drag(a, xy[i], xy[i + 1]);
		Ui.release(a, xy[xy.length - 2], xy[xy.length - 1]);
	}

	@Test
	public void drawingDrawsTheHoveredPatternWithItsStepInTheHoveredColourAndWipes() throws Exception {
		Throwable[] thrown = new Throwable[1];
		// Catches an exception on any thread, such as a paint on the event thread before init has
		// run. The handler is cleared in the finally so later tests are not affected.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
		try {
			Drawing.main(new String[0]);
			// Waits for queued events, so that any early paint has happened before the check.
			Ui.idle();
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(null);
		}
		assertNull("no paint before init", thrown[0]);
		Drawing d = Ui.find(Drawing.class);
		Ui.press(d, 5, 5);
		Ui.release(d, 5, 5);
		assertTrue("a press outside the square starts no line", d.lineObjects.isEmpty());

		Color pink = new Color(177, 95, 130), blue = new Color(87, 77, 163);
		// The hover at x 10 picks the colour and the hover at x 460 picks the id. Id rows are 22
		// pixels from y 80, so y 156 is 10 pixels into row 3.
		Ui.move(d, 10, 120);
		Ui.move(d, 460, 80 + 3 * 22 + 10);
		stroke(d, 100, 100, 120, 110, 140, 125, 160, 135, 185, 150);
		// step 1 for id 3: each new point joins the one before, from the third point on
		assertDrawn(expected(g -> {
			JoeyGrids grids = new JoeyGrids(g);
			grids.setColor(pink);
			grids.drawIdLine(3, 100, 85, 120, 95);
			grids.drawIdLine(3, 120, 95, 145, 110);
		}), Ui.shot(d), 40, 40, pink);
		// a drag from a press outside the square adds nothing to the last stroke
		int points = ((DrawingLine) d.lineObjects.lastElement()).linePoints.size();
		stroke(d, 10, 120, 200, 200, 250, 250);
		assertEquals(points, ((DrawingLine) d.lineObjects.lastElement()).linePoints.size());

		Ui.move(d, 10, 160);
		Ui.move(d, 460, 80 + 9 * 22 + 10);
		// The line points run from (320,290) to (420,240). The sixth point, (420,240), joins the
		// second, (340,280), which is drawn less 40 as (380,200) to (300,240).
		stroke(d, 300, 300, 320, 290, 340, 280, 360, 270, 380, 260, 400, 250, 420, 240);
		// step 4 for id 9: the sixth point joins the second
		assertDrawn(expected(g -> {
			JoeyGrids grids = new JoeyGrids(g);
			grids.setColor(blue);
			grids.drawIdLine(9, 300, 240, 380, 200);
		}), Ui.shot(d), 40, 40, blue);

		Ui.move(d, 200, 465);
		BufferedImage shot = Ui.shot(d);
		// Hovering at y 465, past the square's bottom at 440, must wipe both strokes from the
		// drawing area.
		assertEquals(0, Ui.count(shot, pink, 40, 40, 400, 400) + Ui.count(shot, blue, 40, 40, 400, 400));
	}

	@Test
	public void oscopeDrawsEachOfItsThirteenIdsThroughOscopeLine() throws Exception {
		Oscope a = (Oscope) open("Oscope", "width=481", "height=481");
		stroke(a, 10, 200, 100, 100, 130, 130);
		// (10,200) lies outside the drawing area, so the whole stroke is ignored.
		assertTrue("a press outside the area starts no line", a.lineObjects.isEmpty());
		Color yellow = new Color(220, 200, 43);
		Ui.move(a, 10, 200);
		// Id rows here start at y 50, so y 324 is 10 pixels into row 12, the last of the thirteen
		// ids.
		Ui.move(a, 460, 50 + 12 * 22 + 10);
		stroke(a, 100, 100, 120, 110, 140, 125, 160, 135);
		assertDrawn(expected(g -> {
			JoeyOscopeGraphics oscope = new JoeyOscopeGraphics(g);
			oscope.setColor(yellow);
			oscope.drawIdLine(12, 100, 85, 120, 95);
		}), Ui.shot(a), 40, 40, yellow);
		stroke(a, 10, 200, 200, 200, 250, 250);
		// The three points are those of the earlier stroke; the stroke that started outside added
		// none.
		assertEquals(3, ((OscopeLine) a.lineObjects.lastElement()).linePoints.size());

		Ui.move(a, 10, 60);
		Ui.move(a, 460, 50 + 2 * 22 + 10);
		stroke(a, 300, 100, 320, 110, 340, 125, 360, 135);
		assertDrawn(expected(g -> {
			JoeyOscopeGraphics oscope = new JoeyOscopeGraphics(g);
			oscope.setColor(new Color(90, 90, 90));
			oscope.drawIdLine(2, 300, 85, 320, 95);
		}), Ui.shot(a), 40, 40, new Color(90, 90, 90));
	}

	@Test
	public void drawingProgramAnimatesTheChosenLineInTheChosenColourUntilItStopsLiving() throws Exception {
		express.DrawingProgram.main(new String[0]);
		ColumnOfBoxes colours = Ui.find(ColumnOfBoxes.class);
		ColumnOfNumberBoxes numbers = Ui.find(ColumnOfNumberBoxes.class);
		RedrawingCanvas canvas = Ui.find(RedrawingCanvas.class);
		// Box sizes are measured on screen, so the presses land inside box 4 of the colours and
		// box 0 of the numbers.
		int boxHeight = colours.choiceBoxes[0].getHeight(), boxWidth = numbers.numberBoxes[0].getWidth();

		Ui.press(colours, 5, 4 * boxHeight + 2);
		Ui.press(numbers, 3, 5);
		Ui.press(canvas, 100, 100);
		Ui.drag(canvas, 130, 120, 160, 140, 190, 160);
		// The newest line is expected last in canvas.v.
		RedrawableLine line = (RedrawableLine) canvas.v.lastElement();
		assertTrue(line instanceof Line000);
		Color c = colours.choiceBoxes[4].getForeground();
		Ui.waitFor("Line000 drawn in the chosen colour", () -> Ui.count(Ui.shot(canvas), c, 0, 0, canvas.getWidth(), canvas.getHeight()) > 0);
		// Waits on the animation rather than for a fixed time, since the canvas redraws by itself.
		Ui.waitFor("Line000 stops living", () -> !line.living());

		Ui.press(colours, 5, 10 * boxHeight + 2);
		// Box 10 of the colours and number box 8 choose Line008.
		Ui.press(numbers, 8 * boxWidth + 3, 5);
		Ui.press(canvas, 200, 300);
		Ui.drag(canvas, 230, 280, 260, 260);
		assertTrue(canvas.v.lastElement() instanceof Line008);
		Color c2 = colours.choiceBoxes[10].getForeground();
		Ui.waitFor("Line008 drawn in the chosen colour", () -> Ui.count(Ui.shot(canvas), c2, 0, 0, canvas.getWidth(), canvas.getHeight()) > 0);
	}

	@Test
	public void hairyline2DrawsJitteredLinesNearTheStrokeThatFadeToWhite() throws Exception {
		Hairyline2 a = (Hairyline2) open("Hairyline2", "width=400", "height=400");
		Ui.press(a, 100, 100);
		Ui.drag(a, 150, 120, 200, 140, 250, 160);
		BufferedImage shot = Ui.shot(a);
		int dark = 0;
		for (int x = 0; x < 400; x++)
			for (int y = 0; y < 400; y++)
				if (Ui.at(shot, x, y).getRed() < 128) {
					// the jitter is under 70 pixels
					assertTrue(x + "," + y, x > 80 && x < 320 && y > 50 && y < 230);
					dark++;
				}
		assertTrue(dark > 0);

		// released long ago: the stroke has faded to white on the next frame
		Ui.mouse(a, java.awt.event.MouseEvent.MOUSE_RELEASED, 250, 160, 0);
		FadingLineObject line = (FadingLineObject) a.lineObjects.lastElement();
		Ui.waitFor("the stroke dies", () -> line.dead);
		assertEquals(Color.white, line.lineColor);
	}

	@Test
	public void poppy2DrawsCurvesThatReddenAndTakesKeys() throws Exception {
		Poppy2 a = (Poppy2) open("Poppy2", "width=400", "height=400");
		Thread running = a.design;
		Ui.key(a, ' ');
		// Pausing must end the design thread. join waits up to 20 seconds for that to happen.
		running.join(20000);
		assertTrue("space pauses", a.design == null && !running.isAlive());

		Ui.press(a, 60, 80);
		Ui.drag(a, 124, 110, 188, 140);
		FadingLineObject line = (FadingLineObject) a.lineObjects.lastElement();
		BufferedImage shot = Ui.shot(a);
		assertEquals(new Color(0, 50, 50), line.lineColor);
		// The counted region is 100 by 100 from (150,150), round the middle of the 400 by 400
		// applet.
		assertTrue("curves about the centre", Ui.count(shot, line.lineColor, 150, 150, 100, 100) > 0);
		// released long ago: the curves turn red at once
		Ui.mouse(a, java.awt.event.MouseEvent.MOUSE_RELEASED, 188, 140, 0);
		assertTrue(Ui.count(Ui.shot(a), new Color(255, 50, 50), 150, 150, 100, 100) > 0);

		// Lets queued events finish before the keys are sent.
		Ui.idle();
		// 'q' picks green, a digit picks the id, '.' clears the field to white, and space starts a
		// new design thread.
		Ui.key(a, 'q');
		assertEquals(Color.green, a.currentColor);
		Ui.key(a, '7');
		assertEquals(7, a.id);
		Ui.key(a, '.');
		assertEquals(400 * 400, Ui.count(Ui.shot(a), Color.white, 0, 0, 400, 400));
		Ui.key(a, ' ');
		assertTrue("space resumes", a.design.isAlive());
	}

	@Test
	public void riceScattersStrokesInTheKeyColourThatRedden() throws Exception {
		Rice a = (Rice) open("Rice", "width=480", "height=480");
		Ui.key(a, ' ');
		Ui.key(a, 'a');
		Ui.press(a, 100, 100);
		Ui.drag(a, 132, 116, 164, 132);
		FadingLineObject line = (FadingLineObject) a.lineObjects.lastElement();
		BufferedImage shot = Ui.shot(a);
		assertEquals(new Color(0, 50, 255), line.lineColor);
		assertTrue(Ui.count(shot, line.lineColor, 40, 40, 250, 200) > 0);
		// Nothing of the stroke colour may fall in the band from y 300 down, well below the
		// stroke.
		assertEquals(0, Ui.count(shot, line.lineColor, 0, 300, 480, 180));

		Ui.mouse(a, java.awt.event.MouseEvent.MOUSE_RELEASED, 164, 132, 0);
		assertTrue(Ui.count(Ui.shot(a), new Color(255, 50, 50), 40, 40, 250, 200) > 0);
		Ui.key(a, 'k');
		assertEquals("an unlisted key picks black", Color.black, a.selectedColor);
		Ui.key(a, '.');
		assertEquals(480 * 480, Ui.count(Ui.shot(a), Color.white, 0, 0, 480, 480));
	}

	@Test
	public void tunnelDrawsChainsOfCirclesBetweenSuccessivePoints() throws Exception {
		Applet a = open("Tunnel", "width=400", "height=400");
		assertEquals(0, Ui.count(Ui.shot(a), Color.black, 0, 0, 400, 400));
		Ui.press(a, 100, 100);
		Ui.drag(a, 140, 120);
		int first = Ui.count(Ui.shot(a), Color.black, 0, 0, 400, 400);
		assertTrue(first > 0);
		Ui.drag(a, 180, 150);
		assertTrue(Ui.count(Ui.shot(a), Color.black, 0, 0, 400, 400) > first);
		// The drag to the left edge and back checks only that the chain keeps drawing without
		// throwing.
		Ui.drag(a, 0, 150);
		Ui.drag(a, 60, 150);
	}
}
