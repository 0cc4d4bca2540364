/*
 * Fills the applet with a grid of 4-pixel colour cells. Each cell's red, green and blue come from
 * sines and cosines of its position, shifted by the average of the phase point's coordinates. init
 * creates an offscreen image at the applet's size, puts the phase point at the centre and paints
 * once. mouseDown and mouseDrag move the phase point and redraw the square. color draws into the
 * offscreen image and calls repaint itself, and update is replaced so the screen is refreshed by
 * copying that image without clearing it first.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class MathArt06 extends Applet{
        int w,h;
        private Image offImage;
    
        private Dimension offDimension;
        private Graphics offGraphics;
        int posx = 1 ;
        int posy = 1;

        Color c = new Color(0,0,0);
       
        public void init() {        

            Dimension d = size();
            w = d.width;
            h = d.height;
            posx = w/2;
            posy = h/2;
      
            if(offImage == null || w != offDimension.width ||
               h != offDimension.height) {
            offImage = createImage( w, h );
            offDimension = d;
            offGraphics = offImage.getGraphics();
            }

            
            // The square of side w is centred at (w/2, h/2), here and on every click and drag.
            color(posx,posy,w,4);
                        
            repaint();
          }

           
        /**
         * Skipping the default clear-then-paint avoids flicker; the copied image covers the whole
         * area anyway.
         */
        public void update( Graphics g ) {
        
            paint(g);
            }

        public void paint( Graphics g ) {

            g.drawImage( offImage, 0, 0, this );

            }
 public void color(int centerx,int centery, int colorBox,int sqrw) {
   
            // Phase shift shared by all cells, e.g. a click at (0,0) gives k = 0, so cell (0,0)
            // has mm = nn = oo = 0, each sine-plus-cosine sum is 1, and p = q = r =
            // (int)(0.25*255) = 63, a dark grey.
            int k = (posx+posy)/2;

           for(int ii=(centerx-colorBox/2);ii< (centerx+ colorBox/2);ii+=sqrw) {
            for(int i = (centery-colorBox/2);i< (centery + colorBox/2);i+=sqrw) {
                    
                    
                    double mm = (double)(ii+k)/40;
                    double nn = (double)(i+k)/40;
                    double oo = (double)(ii+i+k)/60;               
                    
  
                    
                    // Each factor is a sine plus a cosine in [-2,2], so the product divided by 4
                    // lies in [-1,1] and each channel starts in [-255,255]; p squares one sum and
                    // so is never negative.
                    int p = (int)(((Math.sin(mm)+Math.cos(oo))*(Math.sin(mm)+Math.cos(oo))/4)*255);
                    int q = (int)(((Math.sin(nn)+Math.cos(mm))*(Math.sin(nn)+Math.cos(nn))/4)*255);
                    int r = (int)(((Math.sin(oo)+Math.cos(nn))*(Math.sin(oo)+Math.cos(mm))/4)*255);
                   

                    
                    // Color accepts only 0 to 255, so negative channels are mirrored to their
                    // absolute value.
                    if(p<0)
                            { p=-1*p ; }
                    if(p>255)
                            { p=255-(p%255);}

                    if(q<0)
                            { q=-1*q ; }
                    if(q>255)
                            { q=255-(q%255);}
                    

                    if(r<0)
                            { r=-1*r ; }
                    if(r>255)
                            { r=255-(r%255);}

                    
                  
               
                    c = new Color(p,q,r);
                    offGraphics.setColor(c);
                    
                    offGraphics.fillRect(ii,i,sqrw,sqrw);    
                
                    }
                        
            
}
// color repaints itself, so mouseDown and mouseDrag need no repaint call of their own.
repaint();
        }
   


 public boolean mouseDown(Event evt, int x, int y) 
    {   
       
   
        posx = x ;
        posy = y ;
        color(w/2,h/2,w,4);

        return true;
    }
    /**
     * Consumes the release; nothing is redrawn.
     */
    public boolean mouseUp(Event evt, int x, int y) 
    {     
 
        return true;
    }
  public boolean mouseDrag(Event evt, int x, int y) 
    { 
       
        // Every drag step recomputes the whole square, so the colours follow the pointer
        // continuously.
        posx = x ;
        posy = y ;
        color(w/2,h/2,w,4);
        return true;
    }
   
    }
