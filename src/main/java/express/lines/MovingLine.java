/*
 * A growing list of timed points with a colour and a living flag, started from a single point.
 * Subclasses override redraw and move to animate the drawing.
 */
package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

abstract class MovingLine extends Vector implements RedrawableLine {

	int R, G, B;
	Color lineColor;

	boolean living = true;

	public MovingLine(int x, int y, long t, Color c){
		addElement(new TimedPoint(x,y,t));
		lineColor = c;
		R = c.getRed();
		G = c.getGreen();
		B = c.getBlue();
	}

	public void addPoint(int x, int y, long t){
		addElement(new TimedPoint(x,y,t));
	}

	public boolean living(){  return living; }

	public void setLineColor(Color c){ return; }
	
	public void redraw(Graphics g){  return ; }

	public void move(){ return; }// redrawing knows how to draw it

}
