package express.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;

public class ColumnOfBoxes extends Panel {

	public Color theColor;

	int columnLength;

	int boxHeight;

	int boxWidth;

	public int selected;

	public Insets getInsets() {
		return new Insets(0, 0, 0, 0);
	}

	public ColumnOfBoxes(Color colors[]) {
		// One ChoiceBox per colour, in array order, so box index matches colour index.
		columnLength = colors.length;
		choiceBoxes = new ChoiceBox[columnLength];
		// Single column with as many rows as colours, all the same height.
		setLayout(new GridLayout(0, 1, 0, 0));
		for (int i = 0; i < columnLength; i++) {
			choiceBoxes[i] = new ChoiceBox(colors[i]);
			add(choiceBoxes[i]);
		}
	}

	// Selects the box under the given vertical position.
	public void setColor(int y) {

		// Needs the boxes already laid out; a zero height makes the division throw.
		boxHeight = choiceBoxes[0].getSize().height;
		// With zero insets, e.g. boxHeight 20 and y 45 gives box 2. The few pixels past the last box
		// pick it.
		selected = Math.min(y / boxHeight, columnLength - 1);
		selectColorBox(selected);

	}

	public void selectColorBox(int n) {

		// theColor changes only through a selection.
		theColor = choiceBoxes[n].getForeground();
		choiceBoxes[n].paintCorners();
		for (int i = 0; i < n; i++) {
			choiceBoxes[i].eraseCorners();
		}
		for (int i = n + 1; i < columnLength; i++) {
			choiceBoxes[i].eraseCorners();
		}
	}

	public ChoiceBox[] choiceBoxes;

	public Dimension getPreferredSize() {
		return new Dimension(20, 400);
	}

	public void update(Graphics g) {
		paint(g);
	}

}
