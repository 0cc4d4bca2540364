/*
 * Draws fourteen concentric ovals that follow the mouse pointer, shrinking from one spanning the
 * applet toward the pointer. init lays them out evenly around the centre. Each mouse move feeds
 * the point to setValues, which shifts the ovals' corners while their sizes stay fixed. repaint
 * then reaches paint through update, which redraws the offscreen image and copies it to the
 * screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class Thales8 extends Applet implements Runnable {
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
    private Color 	bgd;
    private Color 	fgd;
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
        this.w = this.w2 - 2;
        this.h = this.h2 - 2;
        this.posx = w2/2;
        this.posy = h2/2;	
        // Oval i is inset i*w/28 and has size (14-i)*w/14, so every centre sits near w/2. With w
        // 198, x[13] is 91 and ww[13] is 14.
        for (int i=0; i<14; i++) {
           x[i] = (int) (i*w/28f); y[i] = (int) (i*h/28f);
           ww[i] = (int) ((14-i)*w/14f); hh[i] = (int) ((14-i)*h/14f);
        }  
        bgd = Color.white;
        fgd = Color.black;
    }    
    public void run() { // this is a method of the thread class, which would be used if this were an animation!
    }
    /**
     * Forwards straight to paint, which fills the whole buffer itself, so no separate clear is
     * needed.
     */
    public void update(Graphics g) {  // we have completely removed the "clearing" of the screen when it is repainted.
        paint(g);
    }
    /**
     * Only x and y change here; ww and hh keep the sizes set in init. The nearer edge on each axis
     * sets the step, so oval 0 stays at 0 and each later oval moves one fourteenth of the way
     * toward the point.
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
        // If x0 is exactly w/2 both branches run and this one wins. Here the right edges, x[i] +
        // ww[i], step in from w toward x0.
        if (minix == w-x0) { 
            tempx = (float) (w-x0)/14f;
            for (int i=0; i<14; i++) {
                x[i] = (int) (x0 + tempx*(14-i) - ww[i]);
            }
        }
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
        // The image is made once and reused while the applet size matches the stored one.
        if(offscreen == null || this.w2 != offscreensize.width || this.h2 != offscreensize.height) {
            offscreen = createImage(this.w2, this.h2);
            offscreensize = d;
	  	  offgraphics = offscreen.getGraphics();
        }
 		offgraphics.setColor( bgd);
	    offgraphics.fillRect(0,0,this.w2, this.h2);
	    offgraphics.setColor(fgd);
            offgraphics.drawOval(x[1], y[1], ww[1], hh[1]);
            for (int i=0; i<14; i++) offgraphics.drawOval(x[i], y[i], ww[i], hh[i]);

        g.drawImage(offscreen, 0, 0, null);  //  then there is the actual drawing to the screen of the buffer output.
    } 
    /**
     * Runs on every pointer move, so the layout tracks the pointer with no button held.
     */
    public boolean mouseMove(Event evt, int x, int y) {
        posx = x;
        posy = y; 
        setValues(posx, posy);
        repaint();
        return true;
    }
}
