/*
 * Fills the applet with 10 by 7 cells on an 11 by 7 grid, leaving a 1-pixel unpainted column
 * between cells. Colours are HSB: hue climbs with x and repeats every posx pixels, saturation
 * grows with x and with x times y, and brightness climbs with y and repeats every posy pixels.
 * init and mouseDrag call paintSquares to redraw the offscreen image, and paint copies it.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class MathArt12 extends Applet {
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

           // With posx = 100, column ii = 110 adds (110 % 100)*0.2/33 ≈ 0.061 to the hue, so the
           // pattern restarts every posx pixels.
           double p =  0.2*ii/(h/2)  + 0.3 + (ii%posx)*.2/33.0;
           double qo =  0.2*ii/(h/2)   + 0.3 + (ii*i*.2)/(w*h);
          
           double ro = (0.5*i)/(h/2) + 0.3 + (i%posy)*.1/13.0;
           



           c = new Color(Color.HSBtoRGB((float)p,(float)qo,(float)ro));
           offGraphics.setColor(c);

           offGraphics.fillRect(ii,i,10,7);


         }
      }
}


 public boolean mouseDrag(Event evt, int x, int y)
    {
          // posx and posy start at 100 and 200 and only take values from 1 to w-1 or h-1, so the
          // moduli in paintSquares never divide by zero.
          if(x>0 && x<w)
            {posx = x ;}

          if(y>0 && y<h)
            {posy = y;}

          paintSquares();
          repaint();
               return true;
    }

  


    }
