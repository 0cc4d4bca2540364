/*
 * Draws the recorded points as three parallel polylines that fan out from the newest point. Each
 * redraw first calls move(), which changes the spread d, then draws with it, so the strands open
 * out and then close again over successive frames.
 */
package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;

public class Line008 extends MovingLine {
	double d = -100.0;
	boolean changing = true;
public Line008(int x, int y, long t, Color c){
	super(x,y,t,c);
	}

	public void redraw(Graphics g){
		int end = this.size()-1;
		move();
		g.setColor(lineColor);
		for(int i = 0; i < end; i++){
			// The shift grows with a point's age (end-i). With d=100 and end-i=67, this strand
			// moves that point 100 left and 100 down.
			g.drawLine(((TimedPoint)elementAt(i)).x - (int)((end-i)*(d/67.0)),
					((TimedPoint)elementAt(i)).y + (int)((end-i)*(d/67.0)),
					((TimedPoint)elementAt(i+1)).x - (int)((end-i-1)*(d/67.0)),
					((TimedPoint)elementAt(i+1)).y + (int)((end-i-1)*(d/67.0)));
					
			// Dividing d by 53 and 35 makes these strands spread faster than the first, and the -1
			// and +1 nudge them apart.
			g.drawLine(((TimedPoint)elementAt(i)).x - (int)((end-i)*(d/53.0)-1),
					((TimedPoint)elementAt(i)).y + (int)((end-i)*(d/53.0)-1),
					((TimedPoint)elementAt(i+1)).x - (int)((end-i-1)*(d/53.0)-1),
					((TimedPoint)elementAt(i+1)).y + (int)((end-i-1)*(d/53.0)-1));
			
			g.drawLine(((TimedPoint)elementAt(i)).x - (int)((end-i)*(d/35.0)+1),
					((TimedPoint)elementAt(i)).y + (int)((end-i)*(d/35.0)+1),
					((TimedPoint)elementAt(i+1)).x - (int)((end-i-1)*(d/35.0)+1),
					((TimedPoint)elementAt(i+1)).y + (int)((end-i-1)*(d/35.0)+1));
		}
		if(end > 600)
			living = false;
		return;
	}

	/**
	 * d climbs by 5 to 100, then falls by 2, and the line stops living once d is below -100.
	 */
	public void move(){
		// Once d has peaked, changing stays false, so d keeps falling even after it drops back
		// below 100.
		if(changing && d < 100.0)
			d+=5.0;
		else {
			changing = false;
			d-=2;
		}
		if(d<-100.0)
			living = false;
	}
}
