/*
 * Draws a colour swatch in its foreground colour over the left half of the component, inset two
 * pixels top and bottom. A selection mark is two small squares at the top and bottom centre, drawn
 * straight through getGraphics rather than in paint; eraseCorners removes them.
 */
package express.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public class ChoiceBox extends Component {

	ChoiceBox(Color c) {
		setForeground(c);
	}

	ChoiceBox() {
		setForeground(Color.darkGray);
	}

	public void paint(Graphics g) {
		g.setColor(getForeground());
		g.fillRect(0, 2, getSize().width / 2, getSize().height - 4);
	}

	// Marks the box as selected with corners in the inverse of the background colour.
	public void paintCorners() {
		Color b = getBackground();
		// Each channel is inverted, so a white background (255,255,255) gives black marks.
		int r = 255 - b.getRed();
		int gr = 255 - b.getGreen();
		int bl = 255 - b.getBlue();
		Color c = new Color(r, gr, bl);
		Graphics g = this.getGraphics();
		g.setColor(c);
		// The 4x4 squares straddle the swatch's right edge at width/2, so each covers one of its
		// corners.
		g.fillRect(this.getSize().width / 2 - 2, 0, 4, 4);
		g.fillRect(this.getSize().width / 2 - 2, getSize().height - 4, 4, 4);
		g.dispose();
	}

	public void eraseCorners() {
		Graphics g = this.getGraphics();
		g.setColor(getBackground());
		g.fillRect(this.getSize().width / 2 - 2, 0, 4, 4);
		g.fillRect(this.getSize().width / 2 - 2, getSize().height - 4, 4, 4);
		// The background-coloured squares cut into the swatch's corners, so the swatch is drawn
		// again.
		g.setColor(getForeground());
		g.fillRect(0, 2, getSize().width / 2, getSize().height - 4);
		g.dispose();
	}

	public void update(Graphics g) {
		paint(g);
	}

	public Dimension getPreferredSize() {
		return new Dimension(20, 20);
	}

}
