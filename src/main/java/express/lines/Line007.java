/*
 * Draws every fifth segment shifted up and left by multiples of a step d that grows by one each
 * redraw until the line dies.
 */
package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;

public class Line007 extends MovingLine {

  int d;

  boolean changing = true;


  public Line007(int a, int b, long theTime, Color c) {
    super(a,b, theTime, c);
  }

  public void redraw(Graphics g) {
    move();
    g.setColor(lineColor);

    int endAt = size() - 1;
    for (int i=0;i<endAt;i+=5) {
      // The start moves five times as far up as left and the end five times as far left as up: at
      // d 10, (-10, -50) and (-50, -10).
      g.drawLine(((TimedPoint)elementAt(i)).x-d, ((TimedPoint)elementAt(i)).y-5*d,
                 ((TimedPoint)elementAt(i+1)).x-5*d, ((TimedPoint)elementAt(i+1)).y-d);
    }
  }

  public void move() {
    // Tested before the increment, so the 202nd redraw, finding 201, sets living false.
    if (d>200) living = false;
    d++;
  }
}
