/*
 * Variant of ChangingColorLine that draws each segment as one straight stroke, displaced up and
 * left by an offset d that advances with every colour update.
 */
package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Date;

public class Line002 extends ChangingColorLine {

  /**
   * Goes 0, 5, ..., 50 and back to 0, since 55 exceeds 50; it stays put while changing is false.
   */
  int d; //drawing offset, cycles from 0 to 50

  public Line002(int a, int b, long theTime, Color c) {
    super(a,b, theTime, c);
  }

  public void redraw(Graphics g) {
      if (changing) {
       currentTime = new Date().getTime();
       lineColor = changeColor(currentTime);
      }
    g.setColor(lineColor);

    int endAt = size() - 1;


    for (int i=0;i<endAt;i++) {
      // The start is lifted three times as far as the end: at d 30 the start moves by (-10, -90)
      // and the end by (-10, -30).
      g.drawLine(((TimedPoint)elementAt(i)).x-d/3, ((TimedPoint)elementAt(i)).y-d*3,
                 ((TimedPoint)elementAt(i+1)).x-d/3, ((TimedPoint)elementAt(i+1)).y-d);
    }
  }

  public Color changeColor(long currentTime) {
     // Advanced before the parent updates the colour, so the redraw that triggers it already uses
     // the new offset.
     d+=5;
     if (d > 50) d = 0;
     super.changeColor(currentTime);
     return lineColor;
  }

}
