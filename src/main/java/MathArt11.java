/*
 * Covers the applet with 11 by 7 pixel cells coloured in HSB. Hue climbs with x and repeats with a
 * period set by the drag point's x. Saturation grows with x and with x times y, and brightness
 * climbs with y in steps whose period the drag point's y sets. paintSquares redraws everything
 * into the offscreen image, init and mouseDrag call it, and paint copies the image.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class MathArt11 extends Applet {
        int w,h;
        private Image offImage;
    
        private Dimension offDimension;
        private Graphics offGraphics;
        
        Color c = new Color(0,0,0);
       int posx=100;
       int posy=200;
   
        public void init() {        

            Dimension d = size();
            w = d.width;
            h = d.height;
            
      
            if(offImage == null || w != offDimension.width ||
               h != offDimension.height) {
            offImage = createImage( w, h );
            offDimension = d;
            offGraphics = offImage.getGraphics();
            }
  
            paintSquares();

                       
            repaint();
          }

           
        public void update( Graphics g ) {
        
            paint(g);
            }

        public void paint( Graphics g ) {

            g.drawImage( offImage, 0, 0, this );

            }

public void paintSquares() {




    for(int i =0;i<h;i+=7) {
        for(int ii=0;ii< w ;ii+=11) {

            // The modulus posx % 34 + 1 lies in 1 to 34 because posx stays positive, e.g. posx =
            // 100 gives 33, so the hue term repeats every 33 pixels.
            double p =  0.2*ii/(h/2)  + 0.3 + (ii%(posx%34+1))/33.0;
            double q =  0.2*ii/(h/2)  + 0.3 + (ii*i*.5)/(w*h);
            // Rows advance by 7, so every other row (0, 14, 28, …) has its saturation halved.
            if(i/2*2 == i) {
                q = q   / 2.0;}
            double r = (0.5*i)/(h/2) + 0.3 + (i%(13*(posy%12+1)))/13.0;
            // Columns advance by 11, so every other column (0, 22, 44, …) is dimmed to a third.
            if(ii/2*2 == ii) {
                                r = r   / 3.0;}

           

            c = new Color(Color.HSBtoRGB((float)p,(float)q,(float)r));
            offGraphics.setColor(c);

            offGraphics.fillRect(ii,i,11,7);


         }
      }
}


 public boolean mouseDrag(Event evt, int x, int y)
    {

          if(x>0 && x<w)
            {posx = x ;}

          // Only points strictly inside the applet are kept, which keeps both moduli above zero.
          if(y>0 && y<h)
            {posy = y;}
            
        paintSquares();
        repaint();
                return true;
    }

   

    }
