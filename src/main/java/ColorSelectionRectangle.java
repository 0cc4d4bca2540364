import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A colour swatch; hovering over rect picks c.
 */
class ColorSelectionRectangle {
	Color c;
	Rectangle rect;

	ColorSelectionRectangle(Color c, int x, int y, int w, int h) {
		this.c = c;
		rect = new Rectangle(x, y, w, h);
	}

	public void drawColorSelectionRectangle(Graphics g) {
		g.setColor(c);
		g.fillRect(rect.x, rect.y, rect.width, rect.height);
	}
}
