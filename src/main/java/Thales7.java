/*
 * Draws fourteen nested ovals inside a frame marked by corner crop marks, and shows them only
 * while the mouse button is held. A press stores the point. setValues then recomputes each oval's
 * corner and size, so the ovals shrink from one spanning the whole padded area toward the pressed
 * point. paint renders them into an offscreen image and copies that to the screen. Release wipes
 * the screen back to the bare crop marks; update does nothing, and the offscreen buffer is left as
 * it was.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class Thales7 extends Applet implements Runnable {
    /**
     * Started in start(), but run() is empty, so the thread ends right after starting and stop or
     * destroy mostly just clear the field.
     */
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
    private Color	bgd;
    private Color 	fgd;
    /**
     * Per-oval top-left corner (x, y) and size (ww, hh), with index 0 the largest; paint reads all
     * four arrays together.
     */
    int[] x = new int[14];
    int [] y = new int[14];
    int [] ww = new int[14];
    int [] hh = new int[14];
    Image offscreen;
    Dimension offscreensize;
     Graphics offgraphics;
 	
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
        this.w = this.w2 - 22;
        this.h = this.h2 - 22;  //  10 pixels of padding around the carpet.
        this.posx = w2/2;
        this.posy = h2/2;	
        // Starting layout. ww and hh stay zero here, so the ovals have no size until the first
        // press fills them in.
        for (int i=0; i<14; i++) {
           x[i] = i*w/28+10; y[i] = i*h/28+10;
           ww[i] = 0; hh[i] = 0;
        }  
        bgd = Color.white;
        fgd = Color.black;
    }    
    public void run() { // this is a method of the thread class, which would be used if this were an animation!
    }
    public void update(Graphics g) {  // we have completely removed the "clearing" of the screen when it is repainted.
    }
    public void setValues(int x0, int y0){
  
        // minix and miniy show which edge the point is nearer on each axis. In both branches
        // below, oval 0 starts at 10 and spans the full w by h.
        minix = Math.min(x0, w-x0);
        miniy = Math.min(y0, h-y0);
        for (int i=0; i<14; i++) {
            ww[i] = (int) ((14-i)*w/14f);
            hh[i] = (int) ((14-i)*h/14f);
        }                                            
        // Nearer the left edge. With w 200 and x0 50, tempx is about 3.57, so x[0] is 50-50+10 =
        // 10, and x[13] is 46+10 = 56 with ww[13] 14. When x0 equals w-x0 both branches run, and
        // the right-edge one overwrites this result.
        if (minix == x0) {   
            tempx = (float) x0/14f;
            for (int i=0; i<14; i++) {      
                x[i] = (int) (x0 - tempx*(14-i)) + 10;
            }  
        }
        // Nearer the right edge, the left side is found from the right side. At i = 0 this gives
        // x0 + (w-x0) - w + 10 = 10, the same start as the left case.
        if (minix == w-x0) { 
            tempx = (float) (w-x0)/14f;
            for (int i=0; i<14; i++) {
                x[i] = (int) (x0 + tempx*(14-i) - ww[i]) + 10;
            }
        }
        // Same rule on the vertical axis, using h and hh.
        if (miniy == y0) {    
            tempy = (float) y0/14f;
            for (int i=0; i<14; i++) {
                y[i] = (int) (y0 - tempy*(14-i)) + 10;
            }
        }
        if (miniy == h-y0) { 
            tempy = (float) (h-y0)/14f;        
            for (int i=0; i<14; i++) {
                y[i] = (int) (y0 + tempy*(14-i) - hh[i]) + 10;
            }        
        }        
    }
    public void paint(Graphics g) { 
        // The buffer is rebuilt only on the first call or when w2 or h2 differs from the stored
        // size. offscreensize is the same Dimension object that init stored in d.
        if(offscreen == null || this.w2 != offscreensize.width || this.h2 != offscreensize.height) {
            offscreen = createImage(this.w2, this.h2);
            offscreensize = d;
	  	  offgraphics = offscreen.getGraphics();
        }
 		offgraphics.setColor( bgd);
	    offgraphics.fillRect(0,0,this.w2, this.h2);
	    offgraphics.setColor(fgd);
        // Eight 7-pixel lines point at the corners of a frame inset 10 pixels, stopping 3 pixels
        // short of each corner.
        offgraphics.drawLine(0,10, 7, 10);
	    offgraphics.drawLine(10,0,10,7);
	    offgraphics.drawLine(this.w2-10, 0, this.w2-10, 7);
	    offgraphics.drawLine(this.w2-7, 10, this.w2, 10);
	    offgraphics.drawLine(0, this.h2-10, 7, this.h2 - 10);
	    offgraphics.drawLine(10, this.h2, 10, this.h2 - 7);
	    offgraphics.drawLine(this.w2-7, this.h2 - 10, this.w2, this.h2 - 10);
	    offgraphics.drawLine(this.w2-10, this.h2, this.w2-10, this.h2 - 7);
            
            offgraphics.drawOval(x[1], y[1], ww[1], hh[1]);

            for (int i=0; i<14; i++) offgraphics.drawOval(x[i], y[i], ww[i], hh[i]);

        g.drawImage(offscreen, 0, 0, null);  //  then there is the actual drawing to the screen of the buffer output.
    } 
    /**
     * Calls paint directly on a fresh Graphics because update does nothing here, then disposes of
     * that Graphics.
     */
    public boolean mouseDown(Event evt, int x, int y) {
        this.posx = x;
        this.posy = y;	
        setValues(posx, posy);
        Graphics g = getGraphics();
        paint(g);
        g.dispose();
        return true;
    }	    
    /**
     * Paints straight to the screen, not to the buffer, so the ovals vanish while the arrays keep
     * the last layout for the next paint.
     */
    public boolean mouseUp(Event evt, int x, int y){
        Graphics g = getGraphics();
        g.setColor( bgd);
	    g.fillRect(0,0,this.w2, this.h2);
	    g.setColor(fgd);
        g.drawLine(0,10, 7, 10);
	    g.drawLine(10,0,10,7);
	    g.drawLine(this.w2-10, 0, this.w2-10, 7);
	    g.drawLine(this.w2-7, 10, this.w2, 10);
	    g.drawLine(0, this.h2-10, 7, this.h2 - 10);
	    g.drawLine(10, this.h2, 10, this.h2 - 7);
	    g.drawLine(this.w2-7, this.h2 - 10, this.w2, this.h2 - 10);
	    g.drawLine(this.w2-10, this.h2, this.w2-10, this.h2 - 7);
        g.dispose();
        return true;
    }
}
