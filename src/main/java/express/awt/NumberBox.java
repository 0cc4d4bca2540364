/*
 * Draws its index number in bold Helvetica with a rectangle of the font's height around it. The
 * number is black when chosen is true and a bluish grey otherwise; the owning column sets chosen.
 */
package express.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class NumberBox extends Component {

	int n;
	Color interfaceColor = new Color(130, 130, 190);
	Color chosenColor = Color.black;
	Font font = new Font("Helvetica", Font.BOLD, 14);
	boolean chosen = false;

	NumberBox(int n) {
		this.n = n;
	}

	public void paint(Graphics g) {
		String number = String.valueOf(n);
		FontMetrics fm = getFontMetrics(font);
		int stringHeight = fm.getHeight();
		g.setFont(font);
		if (chosen) {
			g.setColor(chosenColor);
		}
		else {
			g.setColor(interfaceColor);
		}
		// The baseline sits 6 pixels above the bottom, and the rectangle spans from 5 plus the
		// font height down to 5 pixels above the bottom, so it encloses the digits.
		g.drawString(number, 6, this.getSize().height - 6);
		g.drawRect(
			0,
			this.getSize().height - 5 - stringHeight,
			this.getSize().width - 3,
			stringHeight);
	}

	public void update(Graphics g) {
		paint(g);
	}

	public Dimension getPreferredSize() {
		return new Dimension(20, 20);
	}

}
