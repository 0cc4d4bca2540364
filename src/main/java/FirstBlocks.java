/*
 * An applet that paints a column of colour swatches and a set of fixed rectangular panes into an
 * off-screen image. Pressing a swatch picks its colour, and dragging shows a small square that
 * follows the pointer. Releasing over a pane gives that pane the picked colour. Pressing a pane
 * directly calls its no-argument setColor. Every paint clears the image to white, redraws swatches
 * and panes, and copies the image to the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class FirstBlocks extends Applet
implements Runnable {
		
	Thread design;
	Image offImage;
	Dimension offDimension;
	Graphics offGraphics;
	
	ColorPane[] colorPanes = new ColorPane[17];
	/**
	 * Sized to match the 19 entries of colors, since init and paint index it by colors.length.
	 */
	ColorChoose[] colorChoose = new ColorChoose[19];
	
	Color theColor;
	boolean inChoose;
	/**
	 * Starting off-canvas keeps the drag square hidden until the first drag.
	 */
	int posX = -10;
	int posY = -10;
	Color[] colors = new Color[]{new Color(213, 128, 158), new Color(120, 108, 177), new Color(53, 110, 142),  new Color(133, 141, 148), new Color(63, 123, 125), new Color(81, 50, 30), new Color(73, 109, 188), new Color(222, 216, 204), new Color(214, 182, 104), new Color(143, 202, 164), new Color(71, 4, 41), new Color(0, 67, 98), new Color(26, 9, 49), new Color(96, 5, 44), new Color(200, 161, 88), new Color(92, 134, 72), new Color(145, 100, 53), new Color(202, 110, 0), new Color(178, 42, 3)};
		
	public String getAppletInfo() {
		return "alex example";
		}
	
	public void start() { design = new Thread(this); design.start(); }
	public void stop() { design.stop(); }
	public void destroy(){ design.stop(); }
	
	public void init() {
		design = new Thread(this);
		//set up the off-screen image, color choosers and panes
		Dimension d = size();
		offImage = createImage(d.width, d.height);
		offDimension = d;
		offGraphics = offImage.getGraphics();
		
		for( int i=0; i<colors.length; i++){
			// Swatches sit in one column at x=290, 10 pixels apart; swatch 3 is at y=40.
			colorChoose[i] = new ColorChoose(290, 10+(10*i), 8,8, colors[i]);
		}
		
		// This zero-size pane at the origin is the fallback target at index 0 when a press or
		// release hits no other pane.
		colorPanes[0] = new ColorPane(0,0, 0, 0, Color.white, Color.white, Color.white);
		colorPanes[1] = new ColorPane(60, 130, 60, 60, colors[7], colors[8], colors[2]);
		colorPanes[2] = new ColorPane(90, 175, 15, 15, colors[5], colors[14], colors[15]);
		colorPanes[3] = new ColorPane(120, 115, 30, 45, colors[9], colors[8],colors[2]);
		colorPanes[4] = new ColorPane(120, 145, 15, 30, colors[11], colors[14], colors[18]);
		colorPanes[5] = new ColorPane(150, 145, 15, 15, colors[16], colors[17], colors[14]);
		colorPanes[6] = new ColorPane(135, 160, 75, 15, colors[14], colors[8], colors[17]);
		
		colorPanes[7] = new ColorPane(120, 175, 45, 45, colors[3], colors[8], colors[1]);
		colorPanes[8] = new ColorPane(135, 205, 15, 15, colors[18], colors[17], colors[4]);
		colorPanes[9] = new ColorPane(165, 175, 30, 30, colors[1], colors[8], colors[2]);
		colorPanes[10] = new ColorPane(195, 175, 45, 15, colors[0], colors[8], colors[5]);
		
		colorPanes[11] = new ColorPane(30, 190, 75, 15, colors[6], colors[8], colors[8]);
		colorPanes[12] = new ColorPane(105, 190, 15, 15, colors[14], colors[8], colors[11]);
		colorPanes[13] = new ColorPane(75, 205, 15, 15, colors[12], colors[14], colors[13]);
		colorPanes[14] = new ColorPane(90, 205, 30, 30, colors[17], colors[8], colors[15]);
		
		colorPanes[15] = new ColorPane(120, 220, 15, 15, colors[4], colors[18], colors[6]);
		colorPanes[16] = new ColorPane(105, 235, 15, 15, colors[11], colors[8], colors[9]);
		

	}
		
	 public void run() {
	 }

		
	public void update(Graphics g) {
		paint(g);
	    }
		
	public void paint(Graphics g) {
		offGraphics.setColor(Color.white);
		offGraphics.fillRect(0, 0, offDimension.width, offDimension.height);
		
		//colors
		for( int i=0; i<colors.length; i++){
			colorChoose[i].paint(offGraphics);
		}
	
		for( int i=0; i<colorPanes.length; i++){
			colorPanes[i].paint(offGraphics);
		}
		
		// The picked colour is drawn as an 8x8 square at the last drag position.
		if(inChoose){
			offGraphics.setColor(theColor);
			offGraphics.fillRect(posX, posY, 8, 8);
		}
		g.drawImage(offImage, 0, 0, this);
		
	  }
	 	
	/**
	 * A press on a swatch starts a colour choice. A press on a pane cancels any choice and calls
	 * that pane's setColor().
	 */
	public boolean mouseDown(Event event, int x, int y) {
		int pointerPane=0;
		for( int i=0; i<colors.length; i++){
			if(colorChoose[i].colorRect.inside(x,y)){
				theColor = colorChoose[i].color;
				inChoose = true;
			}
		}
		
		for( int i=0; i<colorPanes.length; i++){
			// The last matching pane wins, so a later pane counts over an earlier one where they
			// overlap.
			if(colorPanes[i].pane.inside(x, y)){pointerPane=i; inChoose=false;}
		}
		colorPanes[pointerPane].setColor();
		colorPanes[pointerPane].paint(offGraphics);
		repaint();
		return true;
	 }
	
	public boolean mouseDrag(Event event, int x, int y) {
		if (inChoose){
			posX=x;
			posY=y;
			repaint();
		}
		return true;
	 }
	
	public boolean mouseUp(Event event, int x, int y) {
		int pointerPane=0;
		// Only a drag that began on a swatch looks for a target pane. Any other release leaves
		// pointerPane at 0.
		if (inChoose){
			for( int i=0; i<colorPanes.length; i++){
				if(colorPanes[i].pane.inside(x, y)){pointerPane=i;}
			}
		}
		// The drag square is moved off-canvas again, so the next paint does not show it.
		posX=-10;
		posY=-10;
		colorPanes[pointerPane].setColor(theColor);
		colorPanes[pointerPane].paint(offGraphics);
		inChoose=false;
		repaint();
		return true;
	 }
	}
