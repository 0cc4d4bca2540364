/*
 * Variant of ChangingColorLine that draws each segment's end toward a point up and left of its
 * start by half a radius that shrinks with each colour update.
 */
package express.lines;

import java.awt.Color;
import java.awt.Graphics;

//---------------------------------------------------------------------------
// Example line that changes colors
//---------------------------------------------------------------------------
public class Line001 extends ChangingColorLine {

  public Line001(int a,int b, long theTime, Color lineColor) {
    super(a,b, theTime, lineColor);
  }

  double circleRadius = 500;

  public void drawLinePieces(Graphics g, int startX, int startY,
                             int endX, int endY) {
     // The cast binds before the division, so a radius of 500 gives an offset of 250.
     g.drawLine(endX,endY,startX-(int)circleRadius/2, startY-(int)circleRadius/2);

  }

  public Color changeColor(long time)
  {
     super.changeColor(time);
     // Falls by 5 per update; after 100 updates it passes zero and the offset turns down and
     // right.
     circleRadius -= 5;
     return lineColor;
  }


}
