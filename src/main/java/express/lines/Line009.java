/*
 * Draws the points as one polyline that sweeps sideways as d climbs by 1 from -40 to 40. The line
 * dies on the first move after d reaches 40.
 */
package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;

public class Line009 extends MovingLine {
	double d = -40.0;
	boolean changing = true;
public Line009(int x, int y, long t, Color c){
	super(x,y,t,c);
	}

	public void redraw(Graphics g){
		int end = this.size()-1;
		move();
		g.setColor(lineColor);
		for(int i = 0; i < end; i++)
			g.drawLine(((TimedPoint)elementAt(i)).x - (int)((end-i)*d),
					((TimedPoint)elementAt(i)).y - (int)((end-i)*(d/10.0)),
					((TimedPoint)elementAt(i+1)).x - (int)((end-i-1)*d),
					((TimedPoint)elementAt(i+1)).y + (int)((end-i-1)*(d/10.0)));
		if(end > 600)
			living = false;
		return;
	}

	public void move(){
		if(d < 40.0)
			d+=1.0;
		else
			living = false;
	}
}
