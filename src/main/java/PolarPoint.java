/*
 * Stores a point both as an offset from a centre and as a distance and angle, with y measured
 * upward from the centre. The two constructors that take screen coordinates flip y before
 * computing the polar form. The two that take a distance and angle set the offset from cosine and
 * sine and add it to the centre unflipped. getXCoord and getYCoord rebuild the screen position
 * from the offset and overwrite the stored coordinates, and rotateAndMove replaces the polar form
 * so the offset points along (dx, dy).
 */
import java.awt.Point;

public class PolarPoint {
   
   int xPosition;
   int yPosition;
   int xCoord;
   int yCoord;
   double distFromCenter;
   double angle;
   int xCenter;
   int yCenter;
   Point center;
   
   public PolarPoint( int xCenter, int yCenter, int xCoord, int yCoord ) {
      center = new Point( xCenter, yCenter );
      this.xCenter = xCenter;
      this.yCenter = yCenter;
      this.xCoord = xCoord;
      this.yCoord = yCoord;
      xPosition = xCoord - xCenter;
      yPosition = yCenter - yCoord; // screen y grows downward, so it is flipped here
      distFromCenter = Math.sqrt( Math.pow( xPosition, 2 ) + Math.pow( yPosition, 2 ) );
      angle = Math.atan2( yPosition, xPosition );
   }
   
   public PolarPoint( Point center, Point coords ) {
      this.center = center;
      xCenter = center.x;
      yCenter = center.y;
      xCoord = coords.x;
      yCoord = coords.y;
      xPosition = coords.x - center.x;
      yPosition = center.y - coords.y; // screen y grows downward, so it is flipped here
      distFromCenter = Math.sqrt( Math.pow( xPosition, 2 ) + Math.pow( yPosition, 2 ) );
      angle = Math.atan2( yPosition, xPosition );
   }
   
   public PolarPoint( int xCenter, int yCenter, double distFromCenterIn, double angleIn ) {
      center = new Point( xCenter, yCenter );
      this.xCenter = xCenter;
      this.yCenter = yCenter;
      distFromCenter = distFromCenterIn;
      angle = angleIn;
      // Casting truncates toward zero: distance 10 at angle 0.5 gives the offset (8, 4).
      xPosition = (int)( Math.cos(angleIn) * distFromCenterIn );
      yPosition = (int)( Math.sin(angleIn) * distFromCenterIn );
      xCoord = xPosition + xCenter;
      yCoord = yPosition + yCenter;
   }
   
   public PolarPoint( Point center, double distFromCenterIn, double angleIn ) {
      this.center = center;
      xCenter = center.x;
      yCenter = center.y;
      distFromCenter = distFromCenterIn;
      angle = angleIn;
      xPosition = (int)( Math.cos(angleIn) * distFromCenterIn );
      yPosition = (int)( Math.sin(angleIn) * distFromCenterIn );
      xCoord = xPosition + center.x;
      yCoord = yPosition + center.y;
   }
   
   public double[] getPolarCoords() {
      double[] array = { distFromCenter, angle };
      return array;
   }
   
   public int[] getCartesianCoords() {
      int[] array = { xPosition, yPosition };
      return array;
   }
   
   public int[] getTheCoords() {
      int[] array = { getXCoord(), getYCoord() };
      return array;
   }
   
   public int getXCoord() {
      xCoord = xCenter + xPosition;
      return xCoord;
   }
   
   public int getYCoord() {
      // Recomputes and caches screen y by subtracting the upward offset from the centre.
      yCoord = yCenter - yPosition;
      return yCoord;
   }
   
   public void rotateAndMove( int dx, int dy ) {
      // getScalar reads the old distance, so the new distance is the length of (dx, dy), for
      // example 5 for (3, 4); a point at distance 0 makes it NaN.
      distFromCenter = distFromCenter * getScalar(dx, dy);
      // getRotationAngle subtracts the current angle, so after the sum the angle equals atan2(dy,
      // dx).
      angle += getRotationAngle(dx, dy);
      xPosition = (int)( Math.cos(angle) * distFromCenter );
      yPosition = (int)( Math.sin(angle) * distFromCenter );
      xCoord = xPosition + center.x;
      yCoord = yPosition + center.y;
   }  
   
   public double getRotationAngle( int dx, int dy ) {
      return Math.atan2(dy, dx) - angle;
   }
   
   public double getScalar( int dx, int dy ) {
      return Math.sqrt( Math.pow( dx, 2 ) + Math.pow( dy, 2 ) ) / distFromCenter;
   }

}
