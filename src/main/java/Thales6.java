/*
 * Draws a border ellipse, six nested ellipses and a dot at the mouse pointer, redrawing through an
 * off-screen image on each mouse move. init fixes the ellipse sizes at 6/7 down to 1/7 of the
 * applet. paint places the ellipses so their edges fan out between the pointer and the nearer wall
 * on each axis. The thread from start runs an empty run and ends at once.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class Thales6 extends Applet implements Runnable{

    Thread design;

    Dimension d;

    int minix;
    int miniy;
    
	int posx;
	int posy;

	int tempx;
	int tempy;
	
    int x1;
	int y1;
	int x2;
	int y2;
	int x3;
	int y3;
	int x4;
	int y4;
	int x5;
	int y5;
	int x6;
	int y6;
	
	int w;
	int h;

	int w1;
	int h1;

	int w2;
	int h2;

	int w3;
	int h3;

	int w4;
	int h4;

	int w5;
	int h5;

	int w6;
	int h6;

	private Color color1 ;
	private Color color2 ;

	Image offscreen;
	Dimension offscreensize;
	Graphics offgraphics;

	public void start (){
		repaint ();
		if (design==null)
            {
	      design = new Thread (this);
	      design.start ();
	    }
	}

	public void stop (){
    	if (design!=null && design.isAlive()){
      		design.stop ();
    	}
    	design=null;
  	}

  	public boolean mouseMove (Event e, int x, int y)
    {
        posx = x ;
        posy = y ;
        repaint();
        return true;
    }

  	public String getAppletInfo(){
    return "Thales seriEs: carpetPoetry, by sam oakfield";
	}

	public void run(){
	}

  	public void destroy (){
    	if (design!=null && design.isAlive()){
      		design.stop ();
    	}
    	design=null;
  	}

	/**
	 * Ellipse sizes are set once here; paint later updates w and h but not w1 to h6.
	 */
	public void init (){

		Dimension d = size();
		w = d.width;
		h = d.height;

		posx = w/2;
		posy = h/2;

		w1 = 6*w/7;
		h1 = 6*h/7;
		
		w2 = 5*w/7;
		h2 = 5*h/7;

		w3 = 4*w/7;
		h3 = 4*h/7;

		w4 = 3*w/7;
		h4 = 3*h/7;

		w5 = 2*w/7;
		h5 = 2*h/7;

		w6 = 1*w/7;
		h6 = 1*h/7;

		// These starting corners are replaced on every paint, since one branch per axis always
		// matches.
		x1 = 0 + 1*w/14;
		y1 = 0 + 1*h/14;

		x2 = 0 + 2*w/14;
		y2 = 0 + 2*h/14;

		x3 = 0 + 3*w/14;
		y3 = 0 + 3*h/14;

		x4 = 0 + 4*w/14;
		y4 = 0 + 4*h/14;

		x5 = 0 + 5*w/14;
		y5 = 0 + 5*h/14;

		x6 = 0 + 6*w/14;
		y6 = 0 + 6*h/14;

		color1 = new Color (250,250,250);
		color2 = new Color (200,200,200);
		
		repaint();		
	}

	public void update (Graphics g){
		paint(g);
	}

	public void paint(Graphics g){

		Dimension d = size();
		w = d.width;
		h = d.height;

		 if ( offscreen == null || w != offscreensize.width || h != offscreensize.height)
        {
            offscreen = createImage(w, h);
            offscreensize = d;
            offgraphics = offscreen.getGraphics();
        }

        minix = Math.min (posx, w-posx);
        miniy = Math.min(posy, h-posy);
        
		if (minix == posx){
			// Left edges fan out from the wall to the pointer: posx 140 gives tempx 20, x1 20 and
			// x6 120, with steps made equal by integer division.
			tempx = posx/7;

			x1 = posx-6*tempx;
			x2 = posx-5*tempx;
			x3 = posx-4*tempx;
			x4 = posx-3*tempx;
			x5 = posx-2*tempx;
			x6 = posx-1*tempx;

		}
		// At the exact centre both tests match, and this branch wins.
		if (minix == w-posx){
			
			tempx = (w-posx)/7;

			// Each right edge, x plus width, sits at posx plus (7-k)*tempx. For width 700 and posx
			// 560, tempx is 20, x1 is 80, and that ellipse ends at 680.
			x1 = posx + 6*tempx - w1;
			x2 = posx + 5*tempx - w2;
			x3 = posx + 4*tempx - w3;
			x4 = posx + 3*tempx - w4;
			x5 = posx + 2*tempx - w5;
			x6 = posx + 1*tempx - w6;

		}
		
		if (miniy == posy){
			tempy = posy/7;

			y1 = posy-6*tempy;
			y2 = posy-5*tempy;
			y3 = posy-4*tempy;
			y4 = posy-3*tempy;
			y5 = posy-2*tempy;
			y6 = posy-1*tempy;

		}
		if (miniy == h-posy){
			
			tempy = (h-posy)/7;

			y1 = posy + 6*tempy - h1;
			y2 = posy + 5*tempy - h2;
			y3 = posy + 4*tempy - h3;
			y4 = posy + 3*tempy - h4;
			y5 = posy + 2*tempy - h5;
			y6 = posy + 1*tempy - h6;

	}

		offgraphics.setColor(color1);
        offgraphics.fillRect(0,0,w,h);

       offgraphics.setColor(color2);
		// A 2-pixel circle marks the pointer.
		offgraphics.drawOval(posx-1, posy-1, 2, 2);
		offgraphics.drawOval(x1, y1, w1, h1);


		offgraphics.drawOval(x2, y2, w2, h2);

		offgraphics.drawOval(x3, y3, w3, h3);

		offgraphics.drawOval(x4, y4, w4, h4);

		offgraphics.drawOval(x5, y5, w5, h5);

		offgraphics.drawOval(x6, y6, w6, h6);

		offgraphics.drawOval(0, 0, w-1, h-1);

        g.drawImage(offscreen,0,0,null);
        
	}
}
