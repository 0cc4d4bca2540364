package express.lines;

import java.awt.Graphics;

/**
 * Implemented by anything repainted each frame through a Graphics argument.
 */
public interface Redrawable {

	public void redraw(Graphics g);
		// move the shape and redraw it

}
