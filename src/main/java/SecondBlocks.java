/*
 * A 16x16 grid of lightGray cells can be colored with a 12-color palette. A press picks theColor
 * from a palette swatch or an existing cell; dragging and releasing recolor the cells under the
 * pointer. paint redraws the background, palette, grid and a cursor square in theColor into an
 * offscreen image, then copies it to the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class SecondBlocks extends Applet implements Runnable {

    Thread		design;
    Image		offImage;
    Dimension 	offDimension;
    Graphics	offGraphics;
    ColorChoose colorPanes[][] = new ColorChoose[16][16];
    ColorChoose colorChoose[] = new ColorChoose[12];
    Color theColor;
    /**
     * Starts off-canvas so no cursor square shows before the first drag.
     */
    int posX=-10;
    int posY=-10;
    Color colors[] =   {
    	new Color(11,11,7),	//nearly black
    	new Color(61,69,30),	//green
    	new Color(12,17,32),	//navy blue
    	new Color(83,39,12),	//dark brown
    	new Color(174,123,49),	//gold
    	new Color(137,26,17),	//burnt red
    	new Color(84,0,11),	//dark red
    	new Color(59,47,33),	//mud
    	new Color(183,174,153),	//parchment
    	new Color(39,32,52),	//dark grey
    	new Color(3,15,18),	//dark teal
    	new Color(32,91,88),	//teal
    };

    public String getAppletInfo() {
	return "sam holt";
    }

    public void start() {
	// A Thread can be started only once, so each start makes a new one.
	design = new Thread(this);
	design.start();
    }

    public void stop() {
	design.stop();

    }
    public void destroy() {
	design.stop();

    }

    public void init() {
	design = new Thread(this);

	Dimension d = size();
	offImage = createImage(d.width, d.height);
	offDimension = d;
	offGraphics = offImage.getGraphics();

	for (int i=0; i<colors.length; i++) {
	    // Palette swatches are 10x10 in one column at x=285, 12 px apart.
	    colorChoose[i] = new ColorChoose(285, 15+(12*i), 10,10,colors[i]);
	}

	for (int i=0; i<16; i++) {
	    for (int j=0; j<16; j++) {
		// Cells touch edge to edge: cell (i,j) covers 50+10i to 60+10i across and 50+10j to 60+10j
		// down.
		colorPanes[i][j] = new ColorChoose(50+(i*10),50+(10*j), 10,10,Color.lightGray);
	    }
	}

    }

    public void run() {
    }

    public void update(Graphics g) {

	paint(g);
    }

    public void paint(Graphics g) {


	offGraphics.setColor(Color.gray);
	offGraphics.fillRect(0,0, offDimension.width, offDimension.height);

	for (int i=0; i< colors.length ; i++) 	colorChoose[i].paint(offGraphics);
	for (int i=0; i<16; i++) 	{
	    for (int j=0; j<16; j++) {
		colorPanes[i][j].paint(offGraphics);
	    }
	}

	offGraphics.setColor(theColor);
	// A 10x10 square centered on the pointer previews the current color.
	offGraphics.fillRect(posX-5,posY-5,10,10);


	g.drawImage(offImage,0,0,this);
    }


    /**
     * Any swatch or cell acts as a color source; a click on neither leaves theColor unchanged.
     */
    public boolean mouseDown(Event evt, int mx, int my) {

	for (int i=0; i<colors.length ; i++) {
	    if (colorChoose[i].colorRect.inside(mx, my)) {
		theColor = colorChoose[i].color;
	    }
	}

	for (int i=0; i<16; i++) {
	    for (int j=0; j<16; j++) {

		if (colorPanes[i][j].colorRect.inside(mx, my)) {
		    theColor = colorPanes[i][j].color;
		}
	    }
	}
	return true;
    }

    /**
     * Only cells under the pointer take the color; a fast drag can skip cells between events.
     */
    public boolean mouseDrag(Event evt, int mx, int my) {

	for (int i=0; i<16; i++) 	{
	    for (int j=0; j<16; j++) {

		if (colorPanes[i][j].colorRect.inside(mx, my)) {
		    colorPanes[i][j].setColor(theColor);
		    colorPanes[i][j].paint(offGraphics);
		}
	    }
	}
	posX = mx;
	posY = my;
	repaint();

	return true;
    }


    public boolean mouseUp(Event evt, int mx, int my) {

	for (int i=0; i<16; i++) 	{
	    for (int j=0; j<16; j++) {

		if (colorPanes[i][j].colorRect.inside(mx, my)) {
		    colorPanes[i][j].setColor(theColor);
		    colorPanes[i][j].paint(offGraphics);
		}
	    }
	}
	// Moves the preview off the canvas: the square then spans -15 to -5.
	posX = -10;
	posY = -10;

	repaint();

	return true;
    }

}
