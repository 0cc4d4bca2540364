/*
 * Variant of ChangingColorLine that draws every fourth segment as a stroke from a lifted start up
 * to the top edge, with an offset d that cycles with the colour updates.
 */
package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Date;

public class Line005 extends ChangingColorLine {

  /**
   * Runs 0, 15, ..., 390 and then back to 0, since 405 exceeds 400.
   */
  int d; //drawing offset, cycles from 0 to 400

  public Line005(int a, int b, long theTime, Color c) {
    super(a,b, theTime, c);
  }

  public void redraw(Graphics g) {
      if (changing) {
       currentTime = new Date().getTime();
       lineColor = changeColor(currentTime);
      }
    g.setColor(lineColor);

    int endAt = size() - 1;


    for (int i=0;i<endAt;i+=4) {
      // The end's y is always 0, so every stroke reaches the top of the drawing area whatever the
      // point's height.
      g.drawLine(((TimedPoint)elementAt(i)).x-d/3, ((TimedPoint)elementAt(i)).y-d,
                 ((TimedPoint)elementAt(i+1)).x-d/3, 0);
    }
  }

  public Color changeColor(long currentTime) {
     d+=15;
     if (d > 400) d = 0;
     super.changeColor(currentTime);
     return lineColor;
  }

}
