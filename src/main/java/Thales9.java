/*
 * Shows a blank canvas at first, then after the first click draws fourteen nested ovals that
 * shrink toward the clicked point. The ovals are always painted, but in fgd, which starts as white
 * on a white background. mouseDown switches fgd to black, stores the point, lets setValues move
 * the ovals' corners and calls repaint. repaint reaches paint through update, which redraws the
 * offscreen image each time and copies it to the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class Thales9 extends Applet implements Runnable {
    Thread  design;
    Dimension	d;
    int 	posx;
    int 	posy;
    int 	minix;
    int 	miniy;
    int 	w;
    int 	h;
    int 	w2;
    int 	h2;
    float 	tempx;
    float 	tempy;   
    Image offscreen;
    Dimension offscreensize;
    Graphics offgraphics;
    private Color 	bgd;
    private Color 	fgd;
    int[] x = new int[14];
    int [] y = new int[14];
    int [] ww = new int[14];
    int [] hh = new int[14];
    public String getAppletInfo()  {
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
    public void init() {  // runs once when applet is started for the first time.  Could be useful for sturing parameters from a line in the HTML.
        d = size();
        this.w2 = d.width;
        this.h2 = d.height;
        this.w = this.w2 - 2;
        this.h = this.h2 - 2;
        this.posx = w2/2;
        this.posy = h2/2;	
        // Even, centred layout: oval i is inset i/28 of the width and height, and its size is
        // (14-i)/14 of them. It stays in place until the first click.
        for (int i=0; i<14; i++) {
           x[i] = (int) (i*w/28f); y[i] = (int) (i*h/28f);
           ww[i] = (int) ((14-i)*w/14f); hh[i] = (int) ((14-i)*h/14f);
        }  
        bgd = Color.white;
        // Same colour as the background, so the ovals drawn before the first click are invisible.
        fgd = Color.white;
    }    
    public void run() { // this is a method of the thread class, which would be used if this were an animation!
    }
    public void update(Graphics g) {  // we have completely removed the "clearing" of the screen when it is repainted.
        paint(g);
    }
    /**
     * Moves only the corners; the sizes come from init. On each axis, the edge nearer the point
     * chooses the branch, and oval 0 stays at (0,0) with full size.
     */
    public void setValues(int x0, int y0){
  
        minix = Math.min(x0, w-x0);
        miniy = Math.min(y0, h-y0);
                                                 
        if (minix == x0) {   
            tempx = (float) x0/14f;
            for (int i=0; i<14; i++) {      
                x[i] = (int) (x0 - tempx*(14-i));
            }  
        }
        if (minix == w-x0) { 
            tempx = (float) (w-x0)/14f;
            for (int i=0; i<14; i++) {
                x[i] = (int) (x0 + tempx*(14-i) - ww[i]);
            }
        }
        // Example with h 98 and y0 30: tempy is about 2.14, y[0] is 0 and y[13] is 27, while
        // hh[13] stays 7.
        if (miniy == y0) {    
            tempy = (float) y0/14f;
            for (int i=0; i<14; i++) {
                y[i] = (int) (y0 - tempy*(14-i));
            }
        }
        if (miniy == h-y0) { 
            tempy = (float) (h-y0)/14f;        
            for (int i=0; i<14; i++) {
                y[i] = (int) (y0 + tempy*(14-i) - hh[i]);
            }        
        }        
    }
    public void paint(Graphics g) { 
        // Rebuilt only when missing or when the applet size differs from the stored one.
        if(offscreen == null || this.w2 != offscreensize.width || this.h2 != offscreensize.height) {
            offscreen = createImage(this.w2, this.h2);
            offscreensize = d;
	  	  offgraphics = offscreen.getGraphics();
        }
 		offgraphics.setColor( bgd);
	    offgraphics.fillRect(0,0,this.w2, this.h2);
	    offgraphics.setColor(fgd);
        for (int i=0; i<14; i++) offgraphics.drawOval(x[i], y[i], ww[i], hh[i]);
        g.drawImage(offscreen, 0, 0, null);  //  then there is the actual drawing to the screen of the buffer output.
    } 
    /**
     * From here on every repaint draws in black; nothing in this class sets the colour back to
     * white.
     */
    public boolean mouseDown(Event evt, int x, int y) {
        fgd = Color.black;
        posx = x;
        posy = y;	
        setValues(posx, posy);
        repaint();
        return true;
    }
}
