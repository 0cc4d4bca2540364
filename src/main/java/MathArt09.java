/*
 * Paints the applet as full-width horizontal bands 10 pixels tall in HSB colours. Brightness rises
 * from about 0.3 at the top to about 0.8 at the middle and falls again toward the bottom. A small
 * pattern set by the last drag point nudges both hue and brightness. paintBackground does the
 * drawing into an offscreen image made in init, mouseDrag stores the point and calls it again, and
 * paint copies the image.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class MathArt09 extends Applet {
        int w,h;
        private Image offImage;
    
        private Dimension offDimension;
        private Graphics offGraphics;
        
        Color c = new Color(0,0,0);
       /**
        * Starting drag point, giving posSame = 300 and posOther = 100 until the first drag.
        */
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
  
            paintBackground();

                       
            repaint();
          }

           
        public void update( Graphics g ) {
        
            paint(g);
            }

        public void paint( Graphics g ) {

            g.drawImage( offImage, 0, 0, this );

            }
public void color() {

   paintBackground();

   int posSame = posx + posy ; 

   int x = (int)(Math.random()*20);


    for(int i =0;i<h;i+=x) {

                double p = (Math.sin((double)i*i/384.0));
                double pp = Math.cos(i/24.0);

                double q = (0.001125*posSame);
 
                p = p + pp;
                p = (p/20.0);
                p = p + q;
                p = 2.0*p;

                if(p>.2) {
                     p =  (.4-p);}

                if(p<0) {
                     p = -1*p;}
                
                if((p>1)) {
                        p=1-(p-1);}

                c = new Color(Color.HSBtoRGB((float)p,0.4F,0.6F));
                offGraphics.setColor(c);

                offGraphics.fillRect(0,i,w,x-2);
                x=(int)(Math.random()*20);
            }

    repaint();     
 }


public void paintBackground() {

    double p = 0.0 ;
    
    int posSame = posx + posy;
    // Keeps the divisor in the brightness and hue terms at least 1.
    if(posSame<1) {
    	posSame=1 ;
    }

    int posOther = posy - posx;
    // posOther is the divisor in i % posOther, so it must be positive: (150,150) gives 0 and
    // becomes 1, and (200,50) gives -150 and becomes 151.
    if(posOther<1) {
    	posOther = -1*posOther +1 ;
    }

    for(int i =0;i<h/2;i+=10) {

                 // With the defaults and h = 300, band i = 50 gets brightness 50/300 + 0.3 +
                 // 50*0.1/300 ≈ 0.483 and hue 0.0667 + 0.3 + 0.0333 = 0.4; h/2 is integer
                 // division.
                 p = (0.5*i/(h/2)) + 0.3 + (i%posOther)*0.1/posSame;
            	 double q = (0.2*i/(h/2)) + 0.3+ (i%posOther)*0.2/posSame;

                c = new Color(Color.HSBtoRGB((float)q,0.1F,(float)p));
                offGraphics.setColor(c);

                offGraphics.fillRect(0,i,w,10);
            }

    // The lower half mirrors the upper: (h - i) shrinks toward the bottom and the pattern term is
    // subtracted instead of added.
    for(int i =h/2 ;i<h;i+=10) {

                 p = (0.5*(h-i)/(h/2)) + 0.3 - (i%posOther)*0.1/posSame;
            	 double q = (0.3*i/(h/2)) + 0.3- (i%posOther)*0.2/posSame;

                c = new Color(Color.HSBtoRGB((float)q,0.1F,(float)p));
                offGraphics.setColor(c);

                offGraphics.fillRect(0,i,w,10);
            }
}


 public boolean mouseDrag(Event evt, int x, int y)
    {
          // A drag point outside the applet leaves the last in-range coordinate in place, so posx
          // and posy stay at least 1.
          if(x>0 && x<w)
            {posx = x ;}

          if(y>0 && y<h)
            {posy = y;}



        paintBackground();
        repaint();

         return true;
    }






    }
