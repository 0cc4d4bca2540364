/*
 * An applet that records mouse strokes as lists of points and keeps drawing them as jittery double
 * lines onto an offscreen image. A background thread stores the time in currentTime about every
 * 100 ms and asks for a repaint. paint walks every stroke and empties the points of strokes
 * flagged dead. It then takes the colour from lighterColor(currentTime) when fading is on, or from
 * the stroke's own colour, and passes each pair of neighbouring points to drawThinHairyLine.
 * mouseDown opens a stroke, mouseDrag appends points to the newest one and mouseUp stamps its
 * startTime. The offscreen image is filled white only in init, so every frame's random hairs pile
 * up.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class Hairyline2 extends Applet implements Runnable {

  int        w, h, posx, posy;
  Thread     design;

  long currentTime;

  int         fnum;


  /**
   * Strokes are kept in creation order. The mouse handlers always work on lastElement(), so the
   * seed stroke added in init gives a drag that comes before any press something to extend.
   */
  Vector      lineObjects = new Vector(200);

  boolean     fading = true;

  private Image offImage;
  private Dimension offDimension;
  private Graphics offGraphics;

  public void init() {
    design = new Thread(this) ;
    design.start() ;

    setBackground(Color.white);
    Dimension d = size();
    w = d.width;
    h = d.height;

    // On the first call offImage is null, so the short-circuit skips offDimension and the image
    // and its Graphics are built.
    if ((offImage == null) || (w != offDimension.width) || (h != offDimension.height)) {
        offImage = createImage(w, h);
        offDimension = d;
        offGraphics = offImage.getGraphics();
    }

    offGraphics.setColor(Color.white);
    offGraphics.fillRect(0,0,w,h);

    // Seed stroke at the origin. currentTime is whatever the run loop last stored, or zero before
    // its first pass.
    lineObjects.addElement(new FadingLineObject(currentTime, 0, 0, Color.black));

    repaint();
  }

   public void start() {
      if (design == null) {
         design = new Thread(this);
         design.start();
      }
   }

   public void stop() {
      if (design != null && design.isAlive())
         design.stop();
         design = null;
   }



   public void destroy() {
      if (design != null && design.isAlive())
         design.stop();
         design = null;
   }

   public void update(Graphics g) {
     paint(g);
   }

   public void paint(Graphics g) {

     Color pc;
     int i,j;

     int size = lineObjects.size();

     if (size != 0)
     {
     	for (i = 0; i < size; i++)        {

     	    // A dead stroke stays in the vector, but with its points removed, linesize becomes 0
     	    // and it draws nothing.
     	    if (((FadingLineObject)lineObjects.elementAt(i)).dead) {
     	    	((FadingLineObject)lineObjects.elementAt(i)).linePoints.removeAllElements();
     	    }

     	    int linesize = ((FadingLineObject)lineObjects.elementAt(i)).linePoints.size();

     	    if (fading) {
     	      pc = ((FadingLineObject)lineObjects.elementAt(i)).lighterColor(currentTime);
     	    }
     	    else {
     	      pc = ((FadingLineObject)lineObjects.elementAt(i)).lineColor;
     	    }


     	    offGraphics.setColor(pc);

     	    // A stroke of n points gives n-1 segments, so a stroke with zero or one point is
     	    // skipped.
     	    for (j = 0; j < linesize-1; j++) {
        	 	drawThinHairyLine(((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j)).x,
                                  ((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j)).y,
                                  ((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j+1)).x,
                                  ((PointObject)((FadingLineObject)lineObjects.elementAt(i)).linePoints.elementAt(j+1)).y);

     	    }
     	}
     }

     g.drawImage(offImage, 0, 0, this);
   }


   public void drawThinHairyLine(int x1, int y1, int x2, int y2) {

     int maxerror = 70;
     float frequency = 6.0F;


     // A random fraction in [0,1) times the cosine of an angle in [0,6) radians, scaled by 70 and
     // truncated, gives -69..69. For example, 0.5 and angle 3.0 give 70*0.5*cos(3)≈-34.6, which
     // truncates to -34.
     int xerror1 = (int)(maxerror * Math.random() * Math.cos(Math.random() * frequency));
     int yerror1 = (int)(maxerror * Math.random() * Math.cos(Math.random() * frequency));

     int xerror2 = (int)(maxerror * Math.random() * Math.cos(Math.random() * frequency));
     int yerror2 = (int)(maxerror * Math.random() * Math.cos(Math.random() * frequency));



     // One line runs from the exact start to a jittered end and the other from a jittered start to
     // the exact end, so each repaint adds two fresh hairs per segment.
     offGraphics.drawLine(x1, y1, x2+xerror1,y2+yerror1);
     offGraphics.drawLine(x1+xerror2, y1+yerror2, x2,y2);

   }


   public void run() {
     // The loop ends once stop or destroy sets design to null or to another thread.
     while (Thread.currentThread() == design) {

     	 currentTime = System.currentTimeMillis();
     	 fnum += 1;

       repaint();

       // The 100 ms pause gives about ten repaints a second. An interrupt only shortens one pause.
       try { Thread.sleep(100); }
       catch (InterruptedException e) { }
     }
   }

   public boolean mouseDown(Event evt, int x, int y) {

     lineObjects.addElement(new FadingLineObject(currentTime, x, y, Color.black));

     return true;
   }

   public boolean mouseUp 	(Event evt, int x, int y) {

     ((FadingLineObject)(lineObjects.lastElement())).startTime = evt.when;
     repaint();

     return true;
   }

   public boolean mouseDrag(Event evt, int x, int y) {

    ((FadingLineObject)(lineObjects.lastElement())).linePoints.addElement(new PointObject(evt.when, x, y));
    ((FadingLineObject)(lineObjects.lastElement())).startTime = currentTime;

    repaint();


    return true;
   }
}
