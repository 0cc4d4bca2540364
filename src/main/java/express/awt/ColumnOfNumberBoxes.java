package express.awt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;

public class ColumnOfNumberBoxes extends Panel {
	boolean debug = true;

	public Insets getInsets() {
		return new Insets(0, 0, 0, 0);
	}

	public int selected;

	public ColumnOfNumberBoxes(int nBoxes) {
		columnLength = nBoxes;
		numberBoxes = new NumberBox[columnLength];
		// Despite the name, the boxes form one row with as many columns as boxes.
		setLayout(new GridLayout(1, 0, 0, 0));
		for (int i = 0; i < columnLength; i++) {
			numberBoxes[i] = new NumberBox(i);
			add(numberBoxes[i]);
		}
	}

	// Selects the box under the given horizontal position and returns its number.
	public int getNumber(int x) {

		// Needs the boxes laid out; zero width makes the division throw.
		boxWidth = numberBoxes[0].getSize().width;
		// For example, box width 40 and x 95 give box 2. The few pixels past the last box pick it.
		selected = Math.min(x / boxWidth, columnLength - 1);
		selectColorBox(selected);
		return selected;

	}

	public void setNumber(int x) {

		boxWidth = numberBoxes[0].getSize().width;
		selected = Math.min(x / boxWidth, columnLength - 1);
		selectColorBox(selected);

	}

	/**
	 * Only sets the flags, with exactly one box chosen; nothing is repainted here.
	 */
	public void selectColorBox(int n) {

		for (int i = 0; i < columnLength; i++) {
			numberBoxes[i].chosen = false;
		}
		numberBoxes[n].chosen = true;
	}

	int columnLength;

	int boxHeight;

	int boxWidth;

	public NumberBox[] numberBoxes;

	public Dimension getPreferredSize() {
		return new Dimension(400, 20);
	}

	public void update(Graphics g) {
		paint(g);
	}

}
