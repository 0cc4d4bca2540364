/*
 * Draws every fourth segment of a moving line, shifting its start left by d/3 and its end left by
 * d, so the strokes lean further as d grows.
 */
package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;

public class Line000 extends MovingLine {

  int d;

  public Line000(int a, int b, long theTime, Color c) {
    super(a,b, theTime, c);
  }

  public void redraw(Graphics g) {
    move();
    g.setColor(lineColor);
    int endAt = size() - 1;

    for (int i=0;i<endAt;i+=4) {
      g.drawLine(((TimedPoint)elementAt(i)).x-d/3, ((TimedPoint)elementAt(i)).y,
                 ((TimedPoint)elementAt(i+1)).x-d, ((TimedPoint)elementAt(i+1)).y);
    }
  }

  public void move() {
    // d is tested before the step of 13, so the 17th redraw, finding 208, sets living false.
    if (d>200) living = false;
    d+=13;
  }
}
