/*
 * Checks how the colour choosers pick: a SelectedRectangle relating a palette cell to two others,
 * the ToolBelt's choice of tool, a ColorPane's turn through its own colours, and the boxes of
 * DrawingProgram's two columns. The first three run without a window, on a Color4 put together by
 * palette(). The last starts the whole program and finds its columns on screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

import express.awt.ColumnOfBoxes;
import express.awt.ColumnOfNumberBoxes;

/** How tools, panes and columns choose colours and numbers. */
public class ChooserRulesTest {

	static Color4 palette() {
		// Skips init, which loads the tool picture from the document base, and sets only the two
		// parts that the tools write to.
		Color4 parent = new Color4();
		parent.pallette = new Pallette(parent);
		parent.swatch = new Swatch();
		return parent;
	}

	@Test
	public void selectedRectangleWrapsColumnsAndRefusesRowsOffThePalette() {
		Color4 parent = palette();
		Color[][] p = parent.getPalletteColors();
		// Offsets are column, row. From cell (8,1) the first pair gives (4,4) and the second gives
		// (12,4), which wraps to (2,4). The squares are drawn at 20 pixels a cell, so x2 is 80 and
		// x3 is 40.
		SelectedRectangle tool = new SelectedRectangle(0, 0, 100, 100, -4, 3, 4, 3, parent);
		assertTrue(tool.changeColors(8, 1));
		assertEquals(p[8][1], parent.swatch.color1);
		assertEquals(p[4][4], parent.swatch.color2);
		assertEquals(p[2][4], parent.swatch.color3);
		assertEquals(80, parent.pallette.x2);
		assertEquals(40, parent.pallette.x3);

		// The palette has rows 0 to 8, so row 9 is refused, and neither the swatch nor the
		// outlined squares change.
		assertFalse("row 6 + 3 is off the palette", tool.changeColors(8, 6));
		assertEquals(p[8][1], parent.swatch.color1);
		assertEquals(20, parent.pallette.y1);

		SelectedRectangle upward = new SelectedRectangle(0, 0, 100, 100, 0, -1, 0, 1, parent);
		// Row 0 minus 1 is off the top, and rows do not wrap round the way columns do.
		assertFalse(upward.changeColors(3, 0));
		assertTrue(upward.changeColors(3, 1));
		assertEquals(p[3][0], parent.swatch.color2);
	}

	@Test
	public void toolBeltPicksTheCellUnderThePressAndAnythingElseIsTheFourth() {
		ToolBelt belt = new ToolBelt(palette());
		belt.mouseDown(null, 50, 50);
		assertSame(belt.one, belt.selectedTool);
		assertFalse("the first tool reaches 6 rows down", belt.beltChangeColors(0, 3));
		belt.mouseDown(null, 150, 50);
		assertSame(belt.two, belt.selectedTool);
		belt.mouseDown(null, 50, 150);
		assertSame(belt.three, belt.selectedTool);
		assertTrue(belt.beltChangeColors(0, 3));
		belt.mouseDown(null, 150, 150);
		assertSame(belt.four, belt.selectedTool);
		belt.mouseDown(null, 50, 250);
		assertSame(belt.four, belt.selectedTool);
	}

	static Color painted(ColorPane pane) {
		// Paints onto a fresh 10 by 10 image and reads its middle pixel.
		BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		pane.paint(img.getGraphics());
		return Ui.at(img, 5, 5);
	}

	@Test
	public void colorPaneStepsThroughItsOwnColoursInTurnAndTakesADrop() {
		ColorPane pane = new ColorPane(0, 0, 10, 10, Color.red, Color.green, Color.blue);
		assertEquals(Color.red, painted(pane));
		pane.setColor();
		assertEquals(Color.green, painted(pane));
		pane.setColor();
		assertEquals(Color.blue, painted(pane));
		pane.setColor();
		assertEquals(Color.red, painted(pane));
		// A drop changes the colour but not the place in the cycle, which is still on red, so the
		// next step goes to green.
		pane.setColor(Color.yellow);
		assertEquals(Color.yellow, painted(pane));
		pane.setColor();
		assertEquals(Color.green, painted(pane));
	}

	@Test
	public void columnsChooseTheBoxUnderThePosition() throws Exception {
		express.DrawingProgram.main(new String[0]);
		ColumnOfBoxes colours = Ui.find(ColumnOfBoxes.class);
		ColumnOfNumberBoxes numbers = Ui.find(ColumnOfNumberBoxes.class);
		int h = colours.choiceBoxes[0].getHeight(), w = numbers.numberBoxes[0].getWidth();
		// A box h tall holds positions up to h - 1, so 2h is the first position of box 2 and 2h -
		// 1 the last of box 1. The number column splits by width in the same way.
		Ui.onEdt(() -> colours.setColor(2 * h));
		assertEquals(2, colours.selected);
		assertEquals(colours.choiceBoxes[2].getForeground(), colours.theColor);
		Ui.onEdt(() -> colours.setColor(2 * h - 1));
		assertEquals(colours.choiceBoxes[1].getForeground(), colours.theColor);
		assertEquals(3, numbers.getNumber(3 * w));
		assertEquals(2, numbers.getNumber(3 * w - 1));
	}
}
