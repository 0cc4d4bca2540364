/*
 * Lets the user draw mouse strokes and renders each segment as a scatter of short random strokes
 * on an offscreen image that is then copied to the screen. Mouse handlers build FadingLineObjects
 * exactly as in a point-list drawing model: press starts one in selectedColor, drag appends
 * points, release stamps its start time. A background thread updates currentTime and repaints
 * every 50 ms, which also redraws points during a drag.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class Rice extends Applet implements Runnable {
    int w,h, posx,posy;
    Thread design;
    long currentTime;
    private Image	      offImage;
    private Dimension 	      offDimension;
    private Graphics	      offGraphics;
    Vector lineObjects = new Vector(200);
    boolean fading=true;
    Color selectedColor = new Color(0,0,0);
    Color tempColor = new Color(0,0,0);

    public void init() {
        design = new Thread(this);
	design.start();
        Dimension d = size();
	w=d.width;
	h=d.height;
        if ((offImage == null) || (w != offDimension.width) || (h != offDimension.height)) {
	    offImage = createImage(w, h);
	    offDimension = d;
	    offGraphics = offImage.getGraphics();
	}
    }

    public void start() {
        if (design == null) {
            design = new Thread(this);
	    design.start();
	}
    }

    public void stop() {
        if ((design != null) && design.isAlive()) design.stop();
        design = null;
    }

    public void destroy() {
        if ((design != null) && design.isAlive()) design.stop();
        design = null;
    }

    public void update(Graphics g) {
      paint( g );
    }

    public void paint(Graphics g) {
	int numLines = lineObjects.size();
	int numPoints;
	if(numLines != 0) {
	    for(int i=0; i<numLines; i++){
		// A dead stroke's points are emptied, so it draws nothing from then on.
		if(((FadingLineObject)lineObjects.elementAt(i)).dead){
		    ((FadingLineObject)lineObjects.elementAt(i)).linePoints.removeAllElements();
		}
		numPoints= ((FadingLineObject)lineObjects.elementAt(i)).linePoints.size();
		if(fading){
		    tempColor=((FadingLineObject)lineObjects.elementAt(i)).redderColor(currentTime);
		}
		else if(!fading)
		    tempColor=((FadingLineObject)lineObjects.elementAt(i)).lineColor;
		offGraphics.setColor(tempColor);

		// Each pair of neighbouring points is one segment; 0 or 1 points means no segment.
		for(int j=0; j<(numPoints-1); j++){
		    riceDraw(((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j)).x,
		    		((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j)).y,
		    		((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j+1)).x,
		    		((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j+1)).y);
		}
	    }
	    g.drawImage(offImage, 0, 0, this);
	}
    }

    public void riceDraw(int x0, int y0, int x1, int y1){
	int dx, dy;
	float ci, cj, pi, fxa, fya;

	// Truncated to int: a segment from (0,0) to (32,0) gives dx=2, dy=0, so the 32 strokes step 2
	// px each and reach 64 px, twice the segment; under 16 px the step is 0 and the strokes
	// collapse to points.
	dx=(int)((x1-x0)/16.f);
	dy=(int)((y1-y0)/16.f);
	// short random strokes scattered along the segment
	for(int i = 0;i<32;i++){
	    // New random values on every paint, and offImage is not cleared, so each repaint of the
	    // same points adds fresh scatter.
	    ci=(float)(Math.random()*5);
	    cj=(float)(Math.random()*5);
	    pi = i/10.f;
	    // ci and cj are below 5 and the cosine products are within ±1, so each offset stays within
	    // 50 px of the segment start.
	    fxa = (float) (cj*10*Math.cos(ci*pi)*Math.cos(pi));
	    fya = (float) (ci*10*Math.cos(cj*pi)*Math.sin(pi));
	    offGraphics.drawLine(x0+(int)fxa+i*dx, y0+(int)fya+i*dy, x0+(int)fxa+(i+1)*dx, y0+(int)fya+(i+1)*dy);
	}
    }

    public void run() {
        while (Thread.currentThread() == design) {
            currentTime=System.currentTimeMillis();
            repaint();
            try {
	        Thread.sleep(50);
	    } catch (InterruptedException e) {
	    }
        }
    }

    public boolean mouseDown(Event evt, int x, int y) {
        // The stroke keeps the color selected at press time; later key presses do not recolor it.
        lineObjects.addElement(new FadingLineObject(currentTime, x, y, selectedColor));
	return true;
    }

    /**
     * lastElement throws if no stroke exists, so a press must have come first.
     */
    public boolean mouseUp(Event evt, int x, int y) {
	((FadingLineObject)lineObjects.lastElement()).startTime=evt.when;
	repaint();
	return true;
    }

    /**
     * No repaint here; the run loop's 50 ms repaint shows new points.
     */
    public boolean mouseDrag(Event evt, int x, int y) {
	((FadingLineObject)lineObjects.lastElement()).linePoints.addElement(new PointObject(evt.when, x, y));
        ((FadingLineObject)lineObjects.lastElement()).startTime=currentTime;
	return true;
    }

    public boolean keyDown(Event evt, int key) {
        // Space also reaches the switch's default and resets selectedColor to black.
        if ((char) key == ' ') {
             if (design == null) {
	         design = new Thread(this);
	         design.start();
	     } else {
                design.stop();
		design = null;
	     }
	}
	switch ((char) key) {
    	case 's' : selectedColor =  Color.pink;
	    break;
    	case 'q' : selectedColor=Color.green;
	    break;
    	case 'c' : selectedColor =  Color.black;
	    break;
    	case '.' : offGraphics.setColor(Color.white);
	    // Clears a fixed 480x480 area, not the applet's measured size.
	    offGraphics.fillRect(0,0,480,480);
	    offGraphics.setColor(selectedColor);
	    repaint();
	    break;
    	case 'x' : selectedColor =  Color.orange;
	    break;
    	case 'e' : selectedColor =  Color.yellow;
	    break;
    	case 'z' : selectedColor =  Color.cyan;
	    break;
    	case 'a' : selectedColor =  Color.blue;
	    break;
    	case 'w' : selectedColor =  Color.magenta;
	    break;
    	case 'd' : selectedColor =  Color.white;
	    break;
    	default : selectedColor = Color.black;
	}
	return true;
    }

}
