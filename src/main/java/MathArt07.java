/*
 * Paints a grid of 6 by 8 pixel cells, each filled as a 4 by 6 block. Red grows with x, green with
 * y scaled by the last click's x, and blue with a mix of x and y scaled by the click's y. Values
 * past 255 are folded back into range rather than clipped, which bands the colours. init builds
 * the offscreen image and paints once, mouseDown stores the click and redraws, and paint only
 * copies the image.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class MathArt07 extends Applet {
        int w,h;

        private Image offImage;
    
        private Dimension offDimension;
        private Graphics offGraphics;
        Color c = new Color(0,0,0);
        /**
         * Defaults used for the first painting, before any click.
         */
        int posx = 100 ;
        int posy = 100;


   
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

            

            color(w/2,h/2,w,h,6,8);
            repaint();        
          }
           
        public void update( Graphics g ) {
        
            paint(g);
            }

        public void paint( Graphics g ) {

            g.drawImage( offImage, 0, 0, this );

            }    
    public void color(int centerx,int centery, int colorboxx, int colorboxy,int sqrw,int sqrh) {
  
           
            for(int ii=(centerx-colorboxx/2);ii< (centerx+ colorboxx/2);ii+=sqrw) {
            for(int i = (centery-colorboxy/2);i< (centery + colorboxy/2);i+=sqrh) {
                       
                    double pp = (double)ii/30;
                    // With the defaults, cell (6,8) gives pp = 0.2, qq = 8/180 and rr = 20/58
                    // (posy/3 is integer division, 33), so the colour is (25,5,43).
                    double qq = (double)i/(80+posx);
                    double rr = (2.0*ii+i)/(25+posy/3);
                        
        
                    int p = (int)((pp/2)*255);
                    int q = (int)((qq/2)*255);
                    int r = (int)((rr/2)*255);
                                
                    // Folds an overflow back below 255, e.g. p = 382 gives 382 % 255 = 127 and so
                    // 128.
                    if((p<0)||(p>255)) {
                              
                            p=255-(p%255);
                            
                    }

                    if((q<0)||(q>255))
                        {
                            q=255-(q%255);

                            }


                    if((r<0)||(r>255))
                        {
                            r=255-(r%255);
                         
                            }

                    
                       
                    c = new Color(p,q,r);

                    offGraphics.setColor(c);
                    // Each fill is 2 pixels smaller than its step, so the gaps between cells are
                    // never painted.
                    offGraphics.fillRect(ii,i,sqrw-2,sqrh-2);
                    
                    };
                }
            }

 public boolean mouseDown(Event evt, int x, int y) 
    {       
        posx = x ;
        posy = y ;

        color(w/2,h/2,w,h,6,8);
        // Unlike some color methods, this one does not request a repaint, so the click handler
        // does.
        repaint();
       

        return true;
    }




   




   
}
