import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A pane with three colours of its own: a click steps to the next one, a drop sets any colour.
 */
class ColorPane {
	Rectangle pane;
	Color[] colors;
	int current = 0;
	Color color;

	ColorPane(int x, int y, int w, int h, Color c1, Color c2, Color c3) {
		pane = new Rectangle(x, y, w, h);
		colors = new Color[]{c1, c2, c3};
		color = c1;
	}

	public void setColor() {
		current = (current + 1) % colors.length;
		color = colors[current];
	}

	public void setColor(Color c) {
		color = c;
	}

	public void paint(Graphics g) {
		g.setColor(color);
		g.fillRect(pane.x, pane.y, pane.width, pane.height);
	}
}
