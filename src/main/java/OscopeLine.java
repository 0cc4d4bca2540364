/*
 * Holds one stroke: its start, a list of DrawingPoint objects and the id passed on to
 * JoeyOscopeGraphics when drawing, plus a colour that lighterColor moves toward white.
 */
import java.awt.Color;
import java.util.Vector;

public class OscopeLine {
   long startTime;
   long currentTime;
   int startX;
   int startY;
   int r;
   int g;
   int b;
   int R;
   int G;
   int B;
Color c;
   boolean dead = false;
   Vector linePoints = new Vector(200);
   Color lineColor;
   int id;

   public OscopeLine(long startTime, int startX, int startY, Color c, int id) {
      this.id = id;
      this.startTime = startTime;
      this.startX = startX;
      this.startY = startY;
      this.c = c;
      r = c.getRed();
      g = c.getGreen();
      b = c.getBlue();
      }

   public Color lighterColor(long currentTime) {
      this.currentTime = currentTime;
      // The increase is added to the running r, g and b on each call, so repeated calls compound;
      // 10 seconds after startTime each call adds 3.
      int increase = (int) (.0003 * (currentTime - startTime));
      r = r + increase;
      if (r > 255) r = 255;
      g = g + increase;
      if (g > 255) g = 255;
      b = b + increase;
      if (b > 255) b = 255;
      if ( r == 255 & g == 255 & b == 255 )
         dead = true;
      lineColor = new Color(r, g, b);
      return lineColor;
   }
   // draws the newest segment, from the point step back to the last point
   public void paintLine( JoeyOscopeGraphics graphics, Color c, int step ) {
      int size = linePoints.size();
      graphics.setColor(c);
      // Exactly one segment is drawn, from point size-1-step to the last point; with step 5, seven
      // points join points 1 and 6, while six points draw nothing.
      if ( size > step + 1 )
         for ( int i = size - 1 - step; i < size - step; i++ )
            graphics.drawIdLine(id, ((DrawingPoint)linePoints.elementAt(i)).x,
            ((DrawingPoint)linePoints.elementAt(i)).y,
            ((DrawingPoint)linePoints.elementAt(i + step)).x,
            ((DrawingPoint)linePoints.elementAt(i + step)).y);
   }
}
