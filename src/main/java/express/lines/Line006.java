package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws every tenth point joined to the point two places on, shifted down and right by a step d
 * that grows each redraw.
 */
public class Line006 extends MovingLine {

  int d;

  boolean changing = true;


  public Line006(int a, int b, long theTime, Color c) {
    super(a,b, theTime, c);
  }

  public void redraw(Graphics g) {
    move();
    g.setColor(lineColor);

    // Stopping five short of the end keeps i+2 inside the points; lines with fewer than six points
    // draw nothing.
    int endAt = size() - 5;
    for (int i=0;i<endAt;i+=10) {
      g.drawLine(((TimedPoint)elementAt(i)).x+5*d, ((TimedPoint)elementAt(i)).y+5*d,
                 ((TimedPoint)elementAt(i+2)).x+5*d, ((TimedPoint)elementAt(i+2)).y+d);
    }
  }

  public void move() {
    // Tested before the increment, so d reaches 201 and the next redraw sets living false.
    if (d>200) living = false;
    d++;
  }
}
