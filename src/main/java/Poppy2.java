/*
 * Lets the user draw mouse strokes, then renders each segment of each stroke as a repeated
 * parametric curve into an offscreen image that is copied to the screen. mouseDown starts a
 * FadingLineObject, mouseDrag appends timestamped points to the newest one, and mouseUp stamps its
 * start time. paint walks all strokes, colors each one, and hands consecutive point pairs to
 * poppyDraw. A background thread refreshes currentTime and asks for a repaint every 50 ms, so
 * time-based colors change while the pointer is still.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class Poppy2 extends Applet implements Runnable {
    int w,h, posx,posy;
    Thread design;
    long currentTime;
    int id=3;
    private Image		offImage;
    private Dimension 	offDimension;
    private Graphics	offGraphics;
    /**
     * One FadingLineObject per stroke, in press order; the mouse handlers only ever modify the
     * last element.
     */
    Vector lineObjects = new Vector(200);
    boolean fading=true;
    Color currentColor = new Color(0, 0, 0);

    public void init() {
        design = new Thread(this);
	design.start();
        Dimension d = size();
	w=d.width;
	h=d.height;
        // On the first call offImage is null, so the check short-circuits before offDimension,
        // which is still null, is read.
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

    /**
     * Overridden so the screen is not cleared first; paint covers it entirely by copying the
     * offscreen image.
     */
    public void update(Graphics g) {
        paint( g );
    }

    /**
     * Nothing here clears offImage, so curves from earlier paints stay under new ones; only the
     * '.' key wipes it.
     */
    public void paint(Graphics g) {
	int numLines = lineObjects.size();
	if(numLines != 0) {
	    for(int i=0; i<numLines; i++){
		if(((FadingLineObject)lineObjects.elementAt(i)).dead){
		    ((FadingLineObject)lineObjects.elementAt(i)).linePoints.removeAllElements();
		}
		int numPoints = ((FadingLineObject)lineObjects.elementAt(i)).linePoints.size();
		if(fading)
		    currentColor = ((FadingLineObject)lineObjects.elementAt(i)).redderColor(currentTime);
		else if(!fading)
		    currentColor = ((FadingLineObject)lineObjects.elementAt(i)).lineColor;
		offGraphics.setColor(currentColor);

		// A stroke with fewer than two points, such as a dead one just emptied above, draws
		// nothing.
		for(int j=0; j<(numPoints-1); j++){
		    poppyDraw(((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j)).x,
			     ((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j)).y,
			     ((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j+1)).x,
			     ((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j+1)).y);
		}
	    }
	    g.drawImage(offImage, 0, 0, this);
	}
    }

    public void poppyDraw(int x0, int y0, int x1, int y1) {
	int colorRotate, dx, dy;
	float pi, pi2, fxa, fya, fxb, fyb;
	// Integer truncation makes dx zero for a horizontal span under 32 px; a span of 64 gives dx=2,
	// so the curve copies drift up to 72 px across the loop.
	dx=(int)((x1-x0)/32.f);
	dy=(int)((y1-y0)/32.f);
	// Used as the curve's amplitude: a point at (100,100) gives (100+300)/4=100, so at i2=0 the
	// curve starts at (300,200).
	colorRotate=(x0+3*y0)/4;
	// curve centred at (200,200), shifted a little along the stroke at each step
	for(int i2 = -6;i2<37;i2=i2+1){
	    // i2 runs from -6 to 36, so the angle spans -0.6 to 3.6 in 43 short chords.
	    pi = i2/10.f;
	    pi2 = (i2+1)/10.f;
	    fxa = (float) (colorRotate*Math.cos(3*pi)*Math.cos(2*pi));
	    fya = (float) (colorRotate*Math.cos(3*pi)*Math.sin(pi));
	    fxb = (float) (colorRotate*Math.cos(3*pi2)*Math.cos(2*pi2));
	    fyb = (float) (colorRotate*Math.cos(3*pi2)*Math.sin(pi2));
	    offGraphics.drawLine(200+(int)fxa+i2*dx, 200+(int)fya+i2*dy, 200+(int)fxb+i2*dx, 200+(int)fyb+i2*dy);
	}
    }

    public void run() {
        // stop, destroy and the space key null design, which makes this test fail and ends the
        // loop.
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
        lineObjects.addElement(new FadingLineObject(currentTime, x, y, Color.black));
	return true;
    }

    public boolean mouseUp(Event evt, int x, int y) {
        ((FadingLineObject)lineObjects.lastElement()).startTime=evt.when;
	repaint();
	return true;
    }

    public boolean mouseDrag(Event evt, int x, int y) {
	((FadingLineObject)lineObjects.lastElement()).linePoints.addElement(new PointObject(evt.when, x, y));
        ((FadingLineObject)lineObjects.lastElement()).startTime=currentTime;
	repaint();
	return true;
    }

    public boolean keyDown(Event evt, int key) {
        // Space also falls through to the switch below and hits default, resetting id to 0.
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
        case 'q' :
	    currentColor = Color.green;
	    break;
    	case 's' :
	    currentColor =  Color.pink;
	    break;
    	case 'c' :
	    currentColor =  Color.black;
	    break;
    	case '.' :
	    offGraphics.setColor(Color.white);
	    // Clears a fixed 400x400 area regardless of the applet's w and h.
	    offGraphics.fillRect(0,0,400,400);
	    offGraphics.setColor(currentColor);
	    repaint();
	    break;
    	case 'g' :
	    currentColor =  Color.red;
	    break;
    	case 'x' :
	    currentColor =  Color.orange;
	    break;
    	case 'e' :
	    currentColor =  Color.yellow;
	    break;
    	case 'z' :
	    currentColor =  Color.cyan;
	    break;
    	case 'a' :
	    currentColor =  Color.blue;
	    break;
    	case 'w' :
	    currentColor =  Color.magenta;
	    break;
    	case 'd' :
	    currentColor =  Color.white;
	    break;
    	case '1' : id = 1;
	    break;
    	case '2' : id = 2;
	    break;
    	case '3' : id = 3;
	    break;
    	case '4' : id = 4;
	    break;
    	case '5' : id = 5;
	    break;
    	case '6' : id = 6;
	    break;
    	case '7' : id = 7;
	    break;
    	case '8' : id = 8;
	    break;
    	case '9' : id = 9;
	    break;
        case '0' : id = 0;
	    break;
        default : id = 0;
	    break;
	}
	return true;
    }

}
