/*
 * Animates a list of RedrawableLine objects through an off-screen buffer. A thread started by the
 * constructor calls repaint every DELAY milliseconds. Each update draws every line whose living()
 * returns true onto the buffer, and paint copies the buffer to the screen. Drawing builds up on
 * the buffer until erase whitens it or a size change replaces it.
 */
package express.awt;

import express.lines.RedrawableLine;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class RedrawingCanvas extends Canvas {

	private static final int DELAY = 70;
	public Vector v = new Vector();

	Image offImage;
	Graphics offGraphics;

	/**
	 * The field initializer runs before the constructor body, so the thread exists when the
	 * constructor starts it.
	 */
	AnimThread theThread = new AnimThread(this);

	public RedrawingCanvas() {
		theThread.start();
		repaint();
	}

	public void addRedrawableLine(RedrawableLine line) {
		v.addElement(line);
	}

	public void paint(Graphics g) {
		g.drawImage(offImage, 0, 0, this);
	}

	public void erase() {
		// offGraphics exists only after the first update; before that there is nothing to erase.
		if (offGraphics == null) return;
		offGraphics.setColor(Color.white);
		offGraphics.fillRect(0, 0, getSize().width, getSize().height);
		repaint();
	}

	public void update(Graphics g) {
		// Recreate the off-screen buffer when the canvas size changes.
		if (offImage == null ||
			offImage.getWidth(this) != getSize().width ||
			offImage.getHeight(this) != getSize().height) {
			// Lines keep drawing onto whichever buffer is current, so after a resize they continue
			// on the new image.
			offImage = createImage(getSize().width, getSize().height);
			offGraphics = offImage.getGraphics();
		}

		// The count is read once, so a line added during this loop is first drawn on the next
		// tick.
		int size = v.size();

		for (int i = 0; i < size; i++) {
			if (((RedrawableLine)v.elementAt(i)).living()) {
			((RedrawableLine) v.elementAt(i)).redraw(offGraphics);
			}
		}

		paint(g);
	}

	public Dimension getPreferredSize() {
		return new Dimension(400, 400);
	}

	// Repaints the canvas every DELAY milliseconds.
	private static class AnimThread extends Thread {
		
		private RedrawingCanvas canvas;
	
		public void run() {
			try {
				while (true) {
					sleep(DELAY);
					canvas.repaint();
				}
			} catch (InterruptedException e) {
				
				// An interrupt ends the loop, and the thread stops repainting.
				e.printStackTrace();
			}
		}
	
		AnimThread(RedrawingCanvas canvas) {
			this.canvas = canvas;
		}
	}

}
