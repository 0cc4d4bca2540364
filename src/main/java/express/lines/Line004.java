/*
 * Variant of ChangingColorLine whose strokes run from a point set by a shrinking radius to the
 * segment's end x, with its own colour rule replacing the parent's.
 */
package express.lines;

import java.awt.Color;
import java.awt.Graphics;

//---------------------------------------------------------------------------
// Example line that changes colors
//---------------------------------------------------------------------------
public class Line004 extends ChangingColorLine {

  public Line004(int a,int b, long theTime, Color lineColor) {
    super(a,b, theTime, lineColor);
  }

  double circleRadius = 400  *4;

  public void drawLinePieces(Graphics g, int startX, int startY,
                             int endX, int endY) {
    // The target's y is the radius itself, so the strokes' lower ends rise as the radius shrinks.
    g.drawLine(startX-(int)circleRadius/2, startY-(int)circleRadius/2,
               endX, (int)circleRadius);
  }
  
  public Color changeColor(long currentTime) {
    circleRadius -= 30;
    this.currentTime = currentTime;
    double i = 0.0001 * (currentTime - startTime);
    // The double sum is truncated to int on assignment; at i 0.1, R gains 0.8 and so nothing, G
    // gains 1.3 and so 1, and B sheds 0.3, which lowers it by 1.
    R +=   (8*i); if (R > 255) R = 255;
    G += (13*i); if (G > 255) G = 255;
    B -= (3*i); if (B < 0) B = 0;

    // From 1600 in steps of 30, the radius is 10 after 53 updates and first falls below 10 on the
    // 54th.
    if (circleRadius < 10) {
       living = false;
    }

    lineColor = new Color(R,G,B);
    return lineColor;
  }

}
