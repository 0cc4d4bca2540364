/*
 * A polyline of timed points whose colour brightens with age and which marks itself dead once a
 * channel saturates. The constructor stores the first point and addPoint appends later ones. Each
 * redraw first advances the colour through changeColor, when changing is set, and then hands every
 * pair of neighbouring points to drawLinePieces. Subclasses override those two hooks and share the
 * R, G, B, startTime and living fields.
 */
package express.lines;

import express.awt.TimedPoint;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Date;
import java.util.Vector;

//---------------------------------------------------------------------------
// Example line that changes colors
//---------------------------------------------------------------------------
public class ChangingColorLine extends Vector implements RedrawableLine {

  long  startTime;
  long  currentTime; //currentTime to get the current time in the
  // changeColor function

  int startX;
  int startY;

  int R,G,B;

  boolean changing = true;

  Color lineColor;

  boolean living = true;

  public ChangingColorLine(int a,int b, long startTime, Color lineColor) {
    addElement(new TimedPoint(a,b,startTime));
    this.startTime = startTime;
    this.startX = a;
    this.startY = b;
    this.lineColor = lineColor;

    R = lineColor.getRed();
    G = lineColor.getGreen();
    B = lineColor.getBlue();
  }

  public void addPoint(int a, int b, long theTime) {
    addElement(new TimedPoint(a,b,theTime));
  }


  public boolean living() { return living; }

  public void setLineColor(Color c) { lineColor = c; }

  public void redraw(Graphics g) {
    if (changing) {
      currentTime = new Date().getTime();
      lineColor = changeColor(currentTime);
    }
    g.setColor(lineColor);
    // A line with only its first point gives endAt 0 and draws nothing.
    int endAt = size() - 1;

    for (int i=0;i<endAt;i++) {
      drawLinePieces (g,
                      ((TimedPoint)elementAt(i)).x, ((TimedPoint)elementAt(i)).y,
                      ((TimedPoint)elementAt(i+1)).x,((TimedPoint)elementAt(i+1)).y);
    }
  }

  public void drawLinePieces(Graphics g, int startX, int startY,
                             int endX, int endY) {
    // The end point only sets the step, an eighth of the span truncated, so a 20-pixel horizontal
    // span gives dx 2 and dy 0 and all eight random rays from the start then vary along x alone.
    int dx = (int)((endX - startX) / 8.0f);
    int dy = (int)((endY - startY) / 8.0f);

    for (int i=0;i<8;i++) {
      float f1 = (float)(Math.random() * 5);
      float f2 = (float)(Math.random() * 5);
      float f = i/10.0f;
      g.drawLine(startX, startY,startX+(int)(float)(f2*10f * Math.cos(f1*f)*Math.cos(f))*dx , startY + (int)(float)(f1*10f * Math.cos(f2*f) * Math.sin(f))*dy);
    }
  }

  public Color changeColor(long time) {
    currentTime = time;
    // Elapsed milliseconds times 0.0003, truncated, is added to every channel on each call, so the
    // channels climb faster with age: at 10,000 ms each call adds 3, and the first 3,333 ms add
    // nothing.
    double t = 0.0003 * ((double)(currentTime - startTime));
    int i = (int)t;
    R += i; if (R > 255) R = 255;
    G += i; if (G > 255) G = 255;
    B += i; if (B > 255) B = 255;

    // Channels are clamped at 255, so reaching it on any one of them ends the line.
    if (R == 255) living = false;
    else if (G == 255) living = false;
    else if (B == 255) living = false;

    lineColor = new Color(R,G,B);
    return lineColor;
  }
}
