import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A label in a 20 by 20 box; hovering over rect picks the number.
 */
class LittleNumber {
	String label;
	Rectangle rect;

	LittleNumber(String label, int x, int y) {
		this.label = label;
		rect = new Rectangle(x, y, 20, 20);
	}

	public void drawLittleNumber(Graphics g) {
		g.setColor(Color.black);
		g.drawRect(rect.x, rect.y, rect.width, rect.height);
		g.drawString(label, rect.x + 4, rect.y + 15);
	}
}
