/*
 * Draws a letter x at the last point where the mouse was pressed or released, over a light gray
 * field. The letter is red while the button is down and dark gray after release.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;

public class Thales4 extends Applet {

	int posx;
	int posy;
    int x1;
    int y1;
    int r;
	int w;
	int h;
	private Font font1 ;
	private Color color1 ;
	private Color color2 ;
	Dimension d;

	public void init (){

		d = size();
		w = d.width;
		h = d.height;

		color1 = Color.darkGray;
		color2 = Color.lightGray;
	}

	/**
	 * Calls paint directly without clearing first, since paint fills the whole area itself.
	 */
	public void update (Graphics g){
		paint(g);
	}


	public void paint(Graphics g){

        g.setColor(color2);
        g.fillRect(0,0,w,h);

        g.setColor(color1);
        g.drawString("x", posx, posy);

	}

	public boolean mouseDown (Event evt, int x, int y)
    {
		posx=x;
		posy=y;
		color1 = Color.red;
		repaint ();
		return true;
    }
	public boolean mouseUp (Event evt, int x, int y)
    {
		posx=x;
		posy=y;
		color1 = Color.darkGray;
		repaint ();
		return true;
    }
}
