/*
 * Lets the user draw with the mouse on a white canvas that keeps every stroke. mouseDown stores a
 * start point. Each drag step draws a row of short dashes into an offscreen image, along a circle
 * that slides from the new point toward the previous one. repaint then copies that image to the
 * screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class Tunnel extends Applet {

   int w,h,posx,posy;
   Color c = new Color(0,0,0);

   private  Image offImage;
   private  Dimension offDimension;
   private  Graphics offGraphics;
	
   public void init() {
      Dimension d = size();
      this.w = d.width;
      this.h = d.height;

      if ((offImage == null) || (w != offDimension.width) || (h  != offDimension.height)) {
         offImage = createImage(w,h);
         offDimension = d;
         offGraphics = offImage.getGraphics();
      }

      offGraphics.setColor(Color.white);
      offGraphics.fillRect(0,0,w,h);
      repaint();
   }
	
   /**
    * Skips the default clearing, since paint covers the whole area with the buffer image.
    */
   public  void update(Graphics g) {
      paint(g);
   }
 
   public void paint(Graphics g) {
      g.drawImage(offImage, 0, 0, this);
   }
    
   public boolean mouseDown(Event evt, int x, int y) {
      posx = x;
      posy = y;                      

      return true;
   }

   /**
    * Draws from the new point back to the last one, then moves the stored point on, so each drag
    * step adds one run of dashes.
    */
   public boolean mouseDrag(Event evt, int x, int y) {    
      drawParam2Line(x,y,posx,posy);	
      posx = x;
      posy = y;
   
      repaint();	
      return true;
   }

   public void drawParam2Line(int xPivotPoint, int yPivotPoint, int x, int y) {
      offGraphics.setColor(Color.black);

      float rx1;
      float ry1;
      float rx2;
      float ry2;
      float t;
      float t2;
   
      // Integer maths, multiplying before dividing. A pivot at x 0 would divide by zero, so it
      // draws nothing. Pivot (100,50) gives z=100, so the diameter is 150.
      if (xPivotPoint == 0) return;
      int z =  yPivotPoint * 200/xPivotPoint; // reduce/expand radius range to grid "radius"
   
      // i runs 0, 10, ... 310, which is 32 steps. t grows from 0 to 3.1, and each step draws only
      // from t to t + 0.02, so the circle shows as dashes. (R cos²t, R cos t sin t) traces a
      // circle of diameter R = 50 + z, which starts at (xPivotPoint + R, yPivotPoint) when t is 0.
      // The i/314 term shifts each dash part of the way toward (x, y).
      for(int i=0; i <314; i += 10) { 
            
         t = i/100f;
         t2 = (i+2)/100f;
              
         rx1 =  (float)((50 + z)*Math.cos(t)*Math.cos(t)); // radius 
         ry1 = (float)((50 + z)*Math.cos(t)*Math.sin(t));  // equations       
         rx2 =  (float)((50 + z)*Math.cos(t2)*Math.cos(t2));
         ry2 =  (float)((50 + z)*Math.cos(t2)*Math.sin(t2));

         offGraphics.drawLine((int)((float)xPivotPoint + ((float)(x - xPivotPoint)*i)/314f + rx1),(int)((float)yPivotPoint + (float)(y - yPivotPoint)*i/314f+ ry1),(int)((float)xPivotPoint + (float)(x - xPivotPoint)*(i+2)/314f + rx2), (int)((float)yPivotPoint + (float)(y - yPivotPoint)*(i+2)/314f + ry2)); 

      }
   }
}
