import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

/**
 * Drives the programs as a user does: real AWT events sent to the component on the event thread,
 * and what the component paints taken into a BufferedImage.
 */
class Ui {

	static void onEdt(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
	}

	/** Waits until the event queue, paints included, is empty. */
	static void idle() throws Exception {
		new Robot().waitForIdle();
	}

	static void mouse(Component c, int id, int x, int y, long when) throws Exception {
		int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
		MouseEvent e = new MouseEvent(c, id, when, mods, x, y, 1, false, MouseEvent.BUTTON1);
		onEdt(() -> c.dispatchEvent(e));
	}

	static void press(Component c, int x, int y) throws Exception {
		mouse(c, MouseEvent.MOUSE_PRESSED, x, y, System.currentTimeMillis());
	}

	static void release(Component c, int x, int y) throws Exception {
		mouse(c, MouseEvent.MOUSE_RELEASED, x, y, System.currentTimeMillis());
	}

	static void click(Component c, int x, int y) throws Exception {
		press(c, x, y);
		release(c, x, y);
	}

	static void move(Component c, int x, int y) throws Exception {
		mouse(c, MouseEvent.MOUSE_MOVED, x, y, System.currentTimeMillis());
	}

	/** Drags through the given points, in pairs x, y. */
	static void drag(Component c, int... xy) throws Exception {
		for (int i = 0; i < xy.length; i += 2)
			mouse(c, MouseEvent.MOUSE_DRAGGED, xy[i], xy[i + 1], System.currentTimeMillis());
	}

	static void key(Component c, char ch) throws Exception {
		KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				KeyEvent.getExtendedKeyCodeForChar(ch), ch);
		onEdt(() -> c.dispatchEvent(e));
	}

	/** What the component paints, at its own size. */
	static BufferedImage shot(Component c) {
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		try {
			onEdt(() -> c.paint(img.getGraphics()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return img;
	}

	static Color at(BufferedImage img, int x, int y) {
		return new Color(img.getRGB(x, y));
	}

	/** How many pixels of the rectangle have colour c. */
	static int count(BufferedImage img, Color c, int x, int y, int w, int h) {
		int n = 0;
		for (int i = x; i < x + w; i++)
			for (int j = y; j < y + h; j++)
				if (img.getRGB(i, j) == c.getRGB()) n++;
		return n;
	}

	static void waitFor(String what, BooleanSupplier state) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!state.getAsBoolean()) {
			assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** The first component of the class in any open frame, once a program's own main shows it. */
	static <T> T find(Class<T> type) throws Exception {
		Object[] found = new Object[1];
		waitFor(type.getName() + " on screen", () -> {
			for (Frame f : Frame.getFrames())
				if (found[0] == null && f.isShowing()) found[0] = search(f, type);
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	private static Object search(Container c, Class<?> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) return child;
			if (child instanceof Container) {
				Object o = search((Container) child, type);
				if (o != null) return o;
			}
		}
		return null;
	}
}
