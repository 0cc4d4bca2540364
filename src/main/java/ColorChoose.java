import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A rectangle filled with one colour, which setColor replaces.
 */
class ColorChoose {
	Rectangle colorRect;
	Color color;

	ColorChoose(int x, int y, int w, int h, Color c) {
		colorRect = new Rectangle(x, y, w, h);
		color = c;
	}

	public void setColor(Color c) {
		color = c;
	}

	public void paint(Graphics g) {
		g.setColor(color);
		g.fillRect(colorRect.x, colorRect.y, colorRect.width, colorRect.height);
	}
}
