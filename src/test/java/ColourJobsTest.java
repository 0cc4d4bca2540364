/*
 * Opens each colour applet in a viewer and drives it with pointer events, checking the result on
 * screenshots or in the applet's own fields. FirstBlocks and SecondBlocks drag colours from a
 * swatch column onto panes and cells, and Color4 is driven through its tool belt and its palette.
 * The MathArt applets are checked only for a picture that follows the pointer: it must change when
 * the pointer moves and return pixel for pixel when the pointer comes back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

/** The jobs that pick, place and compute colours. */
public class ColourJobsTest {

	static Applet open(String name, String... params) throws Exception {
		return AppletViewer.open(name, params);
	}

	@Test
	public void firstBlocksDropsASwatchOnAPaneAndAClickStepsThePane() throws Exception {
		FirstBlocks a = (FirstBlocks) open("FirstBlocks", "width=310", "height=260");
		// The press lands 3 pixels into swatch 17, taking the swatches as 10 pixels tall from y
		// 10.
		Ui.press(a, 293, 10 + 10 * 17 + 3);
		Ui.drag(a, 200, 150);
		assertEquals("the picked colour follows the pointer", a.colors[17], Ui.at(Ui.shot(a), 203, 153));
		Ui.drag(a, 65, 135);
		Ui.release(a, 65, 135);
		assertEquals(a.colors[17], Ui.at(Ui.shot(a), 65, 135));

		// pane 1's own colours are 7, 8 and 2; a drop does not move its place among them
		Ui.click(a, 65, 135);
		assertEquals(a.colors[8], Ui.at(Ui.shot(a), 65, 135));
		Ui.click(a, 65, 135);
		assertEquals(a.colors[2], Ui.at(Ui.shot(a), 65, 135));
		Ui.click(a, 65, 135);
		assertEquals(a.colors[7], Ui.at(Ui.shot(a), 65, 135));
		// Stopping and starting the applet again must not throw.
		a.stop();
		a.start();
	}

	@Test
	public void secondBlocksPaintsDraggedCellsWithTheColourOfASwatchOrACell() throws Exception {
		SecondBlocks a = (SecondBlocks) open("SecondBlocks", "width=310", "height=230");
		// Swatch 5, taking the swatches as 12 pixels tall from y 15. The drag then paints the
		// cells at x 55, 65 and 75 but leaves the one at 85.
		Ui.press(a, 290, 15 + 12 * 5 + 5);
		Ui.drag(a, 55, 55, 65, 55, 75, 55);
		Ui.release(a, 75, 55);
		BufferedImage shot = Ui.shot(a);
		for (int x = 55; x <= 75; x += 10)
			assertEquals(a.colors[5], Ui.at(shot, x, 55));
		assertEquals(Color.lightGray, Ui.at(shot, 85, 55));

		// Pressing a painted cell picks up its colour. The release point at y 115 gets painted as
		// well as the dragged one.
		Ui.press(a, 65, 55);
		Ui.drag(a, 65, 105);
		Ui.release(a, 65, 115);
		shot = Ui.shot(a);
		assertEquals(a.colors[5], Ui.at(shot, 65, 105));
		assertEquals(a.colors[5], Ui.at(shot, 65, 115));
		a.stop();
		a.start();
	}

	@Test
	public void color4ShowsTheCellAndTheTwoTheToolRelatesToIt() throws Exception {
		Color4 a = (Color4) open("Color4", "width=600", "height=200");
		Color[][] p = a.getPalletteColors();
		// The tool is picked first. Palette cells are 20 pixels, so (45,25) is cell (2,1).
		Ui.press(a.toolBelt, 50, 50);
		Ui.press(a.pallette, 45, 25);
		BufferedImage swatch = Ui.shot(a.swatch);
		// The first tool relates the cell to the ones 1 and 6 rows below it, so the swatch shows
		// rows 1, 2 and 7. The palette outlines them in white from their corners (40,20), (40,40)
		// and (40,140).
		assertEquals(p[2][1], Ui.at(swatch, 100, 100));
		assertEquals(p[2][2], Ui.at(swatch, 30, 30));
		assertEquals(p[2][7], Ui.at(swatch, 5, 5));
		BufferedImage pallette = Ui.shot(a.pallette);
		assertEquals(Color.white, Ui.at(pallette, 41, 21));
		assertEquals(Color.white, Ui.at(pallette, 41, 41));
		assertEquals(Color.white, Ui.at(pallette, 41, 141));

		// with the first tool, a cell on row 5 has its partner on row 11, off the palette
		PrintStream out = System.out;
		// System.out is captured so the message can be read, and the finally puts the real stream
		// back even if the press throws.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Ui.press(a.pallette, 45, 105);
		} finally {
			System.setOut(out);
		}
		assertEquals("out of bounds", printed.toString().trim());
		assertEquals(p[2][1], a.swatch.color1);
		// The refused press leaves the last squares in place: y3 is still row 7 at 20 pixels.
		assertEquals(140, a.pallette.y3);

		// the fourth tool takes the cells 6 and 4 columns on, 3 rows down, wrapping round
		Ui.press(a.toolBelt, 150, 150);
		// (25,5) is cell (1,0), so the swatch shows (1,0), (7,3) and (5,3).
		Ui.press(a.pallette, 25, 5);
		swatch = Ui.shot(a.swatch);
		assertEquals(p[1][0], Ui.at(swatch, 100, 100));
		assertEquals(p[7][3], Ui.at(swatch, 30, 30));
		assertEquals(p[5][3], Ui.at(swatch, 5, 5));
	}

	static boolean same(BufferedImage a, BufferedImage b) {
		// Compares the full 400 by 400 pixel grids.
		return Arrays.equals(a.getRGB(0, 0, 400, 400, null, 0, 400), b.getRGB(0, 0, 400, 400, null, 0, 400));
	}

	static void pointAt(Applet a, boolean drag, int x, int y) throws Exception {
		// The press, the optional drag and the release all go to the same point, so the applet
		// sees one position.
		Ui.press(a, x, y);
		if (drag) Ui.drag(a, x, y);
		Ui.release(a, x, y);
	}

	/** The field changes with the position and comes back with it. */
	static Applet assertFieldFollows(String name, boolean drag) throws Exception {
		Applet a = open(name, "width=400", "height=400");
		BufferedImage start = Ui.shot(a);
		pointAt(a, drag, 100, 250);
		BufferedImage first = Ui.shot(a);
		assertFalse(same(start, first));
		pointAt(a, drag, 300, 80);
		assertFalse(same(first, Ui.shot(a)));
		pointAt(a, drag, 100, 250);
		// Coming back to the first point must give the very same picture, so the picture depends
		// only on the position.
		assertTrue(same(first, Ui.shot(a)));
		return a;
	}

	@Test
	public void mathArt06RedrawsFromTheClickOrTheDrag() throws Exception {
		Applet a = assertFieldFollows("MathArt06", false);
		BufferedImage clicked = Ui.shot(a);
		pointAt(a, true, 300, 80);
		pointAt(a, true, 100, 250);
		// After drags to the same two points, the picture matches the clicked one, so a click and
		// a drag place the field alike.
		assertTrue(same(clicked, Ui.shot(a)));
	}

	@Test
	public void mathArt07RedrawsFromTheClick() throws Exception {
		assertFieldFollows("MathArt07", false);
	}

	@Test
	public void mathArt08RedrawsFromTheClick() throws Exception {
		assertFieldFollows("MathArt08", false);
	}

	@Test
	public void mathArt09RedrawsFromTheDragAndKeepsItOutsideTheApplet() throws Exception {
		Applet a = assertFieldFollows("MathArt09", true);
		BufferedImage before = Ui.shot(a);
		// A drag to (-5,450), outside the applet, must leave the picture as it was.
		Ui.drag(a, -5, 450);
		assertTrue(same(before, Ui.shot(a)));
	}

	@Test
	public void mathArt11RedrawsFromTheDrag() throws Exception {
		assertFieldFollows("MathArt11", true);
	}

	@Test
	public void mathArt12RedrawsFromTheDrag() throws Exception {
		assertFieldFollows("MathArt12", true);
	}
}
