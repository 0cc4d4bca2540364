/*
 * Collects three clicks and fills black shapes through them, stepping through five states on each
 * mouse release. The first three releases store the points in x0..y2. The fourth switches the
 * drawing from outlined shapes to solid ones, and the fifth resets to an empty screen. A thread
 * calls repaint about every 30 ms, so paint keeps redrawing the offscreen image from the current
 * points and state. paint orders the points by height, builds the polygons from them, and copies
 * the image to the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class Three extends  Applet implements Runnable{
    Thread  design;  
    int w;
    int h; 
    private Font font;  
	private Color black;
	private Color white;
    Image offscreen;
    Dimension offscreensize;
    Graphics offgraphics;
  

	
	int x0;
	int x1;
	int x2;
	int x3;
	int y0;
	int y1;
	int y2;
	int y3;
	
	/**
	 * Release count from 0 to 4: state 3 draws the outlined shapes, 4 the solid ones, and 0 to 2
	 * draw nothing.
	 */
	int counter2;
	
	int counter;
	
	Vector theVect = new Vector();	
	Vector xVect;
	Vector yVect;
	Vector tVect;
		
	int clickNumber = 3;
	
    public Three() {

	}		
    public String getAppletInfo(){
        return new String ("Thales seriEs: carpetPoetry, by dana quill");
    }  
    public void start(){
        repaint();		
        if (design == null) {
            design = new Thread(this);
            design.start();
        }
    }   
    public void stop(){  
        if(design != null && design.isAlive()) {
            design.stop();
        }	
        design = null;
    }		
    public void destroy(){ 
        if(design != null && design.isAlive()) {
            design.stop();
        }
        design = null;
    } 	
    /**
     * Repaints about every 30 ms until stop or destroy ends the thread; an interrupt is ignored
     * and the loop carries on.
     */
    public void run() {
        while (true) {
            repaint();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e){}
        }
    }
    public void init() {
    	theVect.addElement( new aPoint(0,0,0));
    	theVect.addElement( new aPoint(0,0,0));
    	theVect.addElement( new aPoint(0,0,0));
    	
		white = Color.white;
		black = Color.black;
		setBackground(white);
		setForeground(black);
    }    
   	public void update(Graphics g){
  		paint(g);
  	}
  	public void paint(Graphics g){
  		Dimension d = size();
        this.w = d.width;
        this.h = d.height;
  		if (offscreen == null || this.w != offscreensize.width || this.h != offscreensize.height) {
            offscreen = createImage(d.width, d.height);
            offscreensize = d;
	  	  	offgraphics = offscreen.getGraphics();
        }
        
        offgraphics.setColor(white);
        offgraphics.fillRect(0,0,w,h);

        offgraphics.setColor( black );    
		
		// min0 and max0 are the smallest and largest y of the three points. When two y values tie,
		// the earlier test in the chain below decides which point is used.
		int min0 = Math.min(y0, y1);
		min0 = Math.min(min0, y2);
		
		int max0 = Math.max(y0, y1);
		max0 = Math.max(max0, y2);
		
		// x00: point with the smallest y; x11: the other point chosen by max0; x22/y22: the remaining point
		int x00;
      	int x11;
      	int x22;
      	int y22;
      	
		if( min0 == y0){
			x00 = x0;
			if( max0 == y1){

   				x11 = x1;
   				x22 = x2;
  				y22 = y2;
			}else{

				x11 = x2;
   				x22 = x1;
  				y22 = y1;
			}
		}else if( min0 == y1){

   			x00 = x1;
			if( max0 == y2){

   				x11 = x2;
   				x22 = x0;
  				y22 = y0;
		
			}else{
				x11 = x0;
   				x22 = x2;
  				y22 = y2;
			}
		}else{

			x00 = x2;
			if( max0 == y1){
				x11 = x1;
   				x22 = x0;
  				y22 = y0;				
			}else{
				x11 = x0;
   				x22 = x1;
  				y22 = y1;				
			}
		}
		
	
		// Top wedge: from just off the top-left corner across to x00 + x00/2, down to the highest
		// point, then back to the left edge a third of the way up. With the top point at (100,60),
		// the vertices are (150,-1), (100,60) and (-1,40).
		int[] xPoints1 = {-1, x00 + x00/2, x00, -1, -1};
		int[] yPoints1 = {-1, -1, min0, min0 - (min0/3), -1};
	
		int[] xPoints2 = {-1, x00 + x00/2 -3, x00 - 7, -4, -1};
		int[] yPoints2 = {-6, -6, min0 - 3, min0 - (min0/3) - 7, -6 };
		
		// Lower shape: from the left edge through the middle point, out to the right edge at the
		// top point's height, down to the bottom-right corner, along to the lowest point, then to
		// the left edge 30 pixels below it.
		int[] xPoints3 = {-1, x22, w, w, x11 + x11/3, x11, -1, -1};
		int[] yPoints3 = {y22 - (y22-min0)/2, y22, min0, h, h, max0, max0 + 30, y22 - (max0-min0)/2};
		
		// Polygons 2 and 4 are copies of 1 and 3 shifted a few pixels. Filled white over the black
		// ones in state 3, they leave black bands, which gives the outlined look.
		int[] xPoints4 = {-1, x22, w, w, x11 + x11/3 + 5, x11 + 3, -1, -1};
		int[] yPoints4 = {y22 - (y22-min0)/2 + 5, y22 + 3, min0 + 5, h + 7, h + 5, max0 - 3, max0 + 30 - 5, y22 - (max0-min0)/2 + 5};
	
		if( counter2 == 3){
			offgraphics.fillPolygon(xPoints1, yPoints1, 5);
			offgraphics.fillPolygon(xPoints3, yPoints3, 8);
			offgraphics.setColor(white);
			offgraphics.fillPolygon(xPoints2, yPoints2, 5);
			offgraphics.fillPolygon(xPoints4, yPoints4, 8);
			offgraphics.setColor(black);		
		}
		if( counter2 == 4){
			offgraphics.fillPolygon(xPoints1, yPoints1, 5);
			offgraphics.fillPolygon(xPoints3, yPoints3, 8);	
		}
    	
    	g.drawImage(offscreen, 0, 0, null);
  	}  	
  	
   	/**
   	 * Each release moves the state one step, wrapping from 4 back to 0. The second and third
   	 * releases also store the event time and point in theVect.
   	 */
   	public boolean mouseUp(Event evt, int x, int y){

   		if( counter2 == 0 ){

   			x0 = x;
   			y0 = y;
   			counter2++;
   		}else if( counter2 == 1){
   			x1 = x;
  			y1 = y;
  			theVect.addElement( new aPoint(evt.when, x, y));
   			counter2++;
   		}else if( counter2 == 2){
   			x2 = x;
  			y2 = y;
  			theVect.addElement( new aPoint(evt.when, x, y));
   			counter2++;
   		}else if( counter2 == 3){
   			
   			counter2++;
   		}else if( counter2 == 4){
   			
   			counter2 = 0;
   			repaint();
   			
   		}
  		return true;
  	}
}
