/*
 * Top-level window for standalone runs: closing it disposes the frame and exits the program, and a
 * mouse press shows a crosshair cursor until release.
 */
import java.awt.Event;
import java.awt.Frame;

class DrawingFrame extends Frame {

	public DrawingFrame (String title) {
		super(title);
	}

	public boolean handleEvent(Event event) {
		switch (event.id) {
			case Event.WINDOW_DESTROY:
				dispose();
				System.exit(0);

			case Event.MOUSE_DOWN:
				setCursor(CROSSHAIR_CURSOR);
				break;
			
			case Event.MOUSE_UP:
				setCursor(DEFAULT_CURSOR);
				break;

			default:
				return super.handleEvent(event);
		}
		return true;
	}
}
