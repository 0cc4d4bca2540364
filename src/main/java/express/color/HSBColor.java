/*
 * Extends the AWT Color with hue, saturation and brightness getters, each recomputed from the
 * stored RGB channels by Color.RGBtoHSB on every call.
 */
package express.color;

import java.awt.Color;

public class HSBColor extends Color {

   /**
    * Scratch array shared by all three getters; RGBtoHSB fills it in place, so each call
    * overwrites the previous result.
    */
   float[] hsv = new float[3];
   
   public HSBColor (int red, int green, int blue) {
      super(red, green, blue);
   }

   public HSBColor (int rgb) {
      super(rgb);
   }

   public HSBColor (float red, float green, float blue) {
      super (red, green, blue);
   }

   public float getHue() {
      hsv = Color.RGBtoHSB(getRed(), getGreen(), getBlue(), hsv);
      return hsv[0];
   }
   
   
   public float getSaturation() {
      hsv = Color.RGBtoHSB(getRed(), getGreen(), getBlue(), hsv);
      return hsv[1];
   }
   
   
   public float getBrightness() {
      hsv = Color.RGBtoHSB(getRed(), getGreen(), getBlue(), hsv);
      return hsv[2];
   }
   
   
   

}
