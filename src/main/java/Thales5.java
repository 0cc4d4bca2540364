/*
 * A background thread steps through the characters of the sentence parameter, one every 50 ms, and
 * repaints. Each frame is drawn off-screen around a disc centred on the mouse pointer that just
 * reaches the nearest applet edge. The frame adds lines from the disc to all four edges, a cross
 * through the pointer, and four copies of the current letter in a font as large as that distance.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public class Thales5 extends Applet implements Runnable{

    Thread design;
    
	String sentence;
	char [] word = new char [1];
	int counter;
	int maxi;

	int posx;
	int posy;
	int mini;
    int x1;
    int y1;
    int r;
	int w;
	int h;
	private Font font1 ;
	private Color color1 ;
	private Color color2 ;

	Image offscreen;
	Dimension offscreensize;
	Graphics offgraphics;

	public String getAppletInfo(){
		return "Thales seriEs: carpetPoetry, by sam oakfield";
	}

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
    	// Clearing design lets the next start create a fresh thread.
    	design=null;
  	}

  	public void destroy (){
    	if (design!=null && design.isAlive()){
      		design.stop ();
    	}
    	design=null;
  	}

	public void init (){

		sentence = getParameter("sentence");

		// Falls back to "..." when the page gives no sentence parameter, or an empty one.
		if (sentence == null || sentence.length() == 0) {
	      sentence = "...";
	   }

		maxi = sentence.length();

		color1 = new Color (220,220,220);
		color2 = new Color (200,200,200);

		word[0] = 'x';
	}

	public void run(){
    	while (true){

    		writeLetter(counter);

        	repaint ();

        	counter++;

			try{
	       		Thread.sleep (50);
			}
			catch (InterruptedException e){

			}
			// Wraps at the sentence length, so counter stays between 0 and maxi minus 1.
			if(counter == maxi) counter = 0;
		}
	}

	public void update (Graphics g){
		paint(g);
	}

	public void writeLetter(int counter){

		char [] c = sentence.toCharArray();

		// Indexes with the field counter, not the parameter; run passes the same value.
		word[0] = c[this.counter];
		}



	public void paint(Graphics g){

		Dimension d = size();
		w = d.width;
		h = d.height;

		 if ( offscreen == null || d.width != offscreensize.width || d.height != offscreensize.height)
        {
            offscreen = createImage(d.width , d.height);
            offscreensize = d;
            offgraphics = offscreen.getGraphics();
        }


		offgraphics.setColor(color1);
        offgraphics.fillRect(0,0,d.width,d.height);

		// For a 400 by 300 applet with the pointer at (100,120), the distances are 100, 300, 120
		// and 180, so mini is 100. That gives x1 0, y1 20 and r 200: a disc touching the left
		// edge.
		mini = Math.min (Math.min(posx, w-posx), Math.min(posy, h-posy));

		// On ties a later test overwrites, so the bottom-edge case is applied last.
		if (mini == posx){
			x1 = 0;
			y1 = posy-posx;
			r = 2*posx;
		}
		if (mini == w-posx){
			x1 = 2*posx-w;
			y1 = posy-w+posx;
			r = 2*(w-posx);
		}
		if (mini == posy){
			x1 = posx-posy;
			y1 = 0;
			r = 2*posy;
		}
		if (mini == h-posy){
			x1 = posx-h+posy;
			y1 = 2*posy-h;
			r = 2*(h-posy);
		}

		offgraphics.setColor(color2);
		offgraphics.drawLine(x1+r/2, 0, x1+r/2, y1);
		offgraphics.drawLine(x1+r/2, y1+r, x1+r/2, h);
		offgraphics.drawLine(0, y1+r/2, x1, y1+r/2);
		offgraphics.drawLine(x1+r, y1+r/2, w, y1+r/2);

		offgraphics.setColor(color2);
		offgraphics.fillOval(x1, y1, r, r);

		offgraphics.setColor(color1);
		offgraphics.drawLine(posx, y1, posx, y1+r);
		offgraphics.drawLine(x1, posy, x1+r, posy);

		font1 = new Font ("Courier", Font.BOLD, (mini));
		offgraphics.setFont(font1);
		offgraphics.setColor(color1);
		// The letters sit in the four quadrants around the pointer, offset by two thirds of mini
		// or by 5 pixels.
		offgraphics.drawChars(word, 0, 1, posx-(mini/3)*2, posy-5 );
  		offgraphics.drawChars(word, 0, 1, posx+5, posy-5);

  		offgraphics.drawChars(word, 0, 1, posx+5, posy+(mini/3)*2 );
  		offgraphics.drawChars(word, 0, 1, posx-(mini/3)*2, posy+(mini/3)*2 );

        g.drawImage(offscreen,0,0,null);
        
	}

	public boolean mouseMove (Event evt, int x, int y)
    {
        // Does not repaint; the thread's next repaint shows the new position.
        posx = x ;
        posy = y ;
        return true ;
    }
}
