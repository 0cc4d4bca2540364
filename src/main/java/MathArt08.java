/*
 * Clears an offscreen image to black and fills it in color1 with a grid of 6 by 8 pixel cells. Red
 * depends on x distance from the last click, green on y distance from it, and blue on the product
 * of the cell's coordinates. Each channel is folded into range with remainders, then red and blue
 * are halved and raised by 122 to keep them in a mid-to-bright band. init creates the image and
 * paints once, mouseDown stores the click and redraws, and paint copies the image to the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class MathArt08 extends Applet {
        int w,h;
        private Image offImage;
    
        private Dimension offDimension;
        private Graphics offGraphics;

        Color c = new Color(0,0,0);
       /**
        * Both start at 0, so the first painting measures distances from the top-left corner.
        */
       int posx;
       int posy;
   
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

            // The black fill shows through the 1-pixel gaps that fillRect leaves between cells.
            offGraphics.setColor(Color.black);
            offGraphics.fillRect(0,0,w,h);    

            color1(w/2,h/2,w,h,6,8);
                       
            repaint();
          }

           
        public void update( Graphics g ) {
        
            paint(g);
            }

        public void paint( Graphics g ) {

            g.drawImage( offImage, 0, 0, this );

            }

public void color1(int centerx,int centery, int colorBoxx,int colorBoxy,int sqrw,int sqrh) {

    for(int ii=(centerx-colorBoxx/2);ii< (centerx+ colorBoxx/2);ii+=sqrw) {
            for(int i = (centery-colorBoxy/2);i< (centery + colorBoxy/2);i+=sqrh) {

                // Integer division truncates toward zero, e.g. w = 200, posx = 200 and ii = 0 give
                // -51000/400 = -127.
                int p = ((ii-posx)*255)/(2*w);
                int q = ((i-posy)*255)/h;
                int r = (ii*i)/45 ;
                
                if(p>510) {
                                p=p%510;}

                // A negative p stays negative after %, so the example above remains -127 and the
                // next step gives -63 + 122 = 59.
                if((p<0)||(p>255)) {
                                p=p%255;}

                p = p/2 +122;


                if(q>510) {
                                q=q%510;}

                // Cells above the click give a negative q, which is mirrored back into range.
                if((q<0)||(q>255)) {
                                q=Math.abs(q%255);}


                // Blue is never negative since both coordinates start at 0, e.g. cell (150,150)
                // gives 22500/45 = 500, then 500 % 255 = 245, then 122 + 122 = 244.
                if((r<0)||(r>255)) {
                                r=r%255;}

                r = (r/2 + 122);

                c = new Color(p,q,r);
                offGraphics.setColor(c);
                offGraphics.fillRect(ii,i,sqrw-1,sqrh-1);
               
                    
                }
            }
}

public void color2(int centerx,int centery, int colorBoxx,int colorBoxy,int sqrw,int sqrh) {

    int posSame = posx + posy ;

    for(int ii=(centerx-colorBoxx);ii< (centerx+ 1+colorBoxx);ii+=sqrw) {
            for(int i = (centery-colorBoxy);i< (centery + 1 + colorBoxy);i+=sqrh) {

                double p = Math.sin((double)ii*i/384.0);
                double pp = Math.cos(ii/24.0);
                double q = (posSame*0.001125);
 
                p = p + pp ;
                p = (p/20);
                p = p + q ;
                p = 2.0*p;

                if(p<0) {
                     p = -1*p;}
                
                if((p>1)) {
                        p=1-(p-1);}

                c = new Color(Color.HSBtoRGB((float)p,0.4F,0.4F));
                offGraphics.setColor(c);
                offGraphics.fillRect(ii,i,sqrw,sqrh);

           

                }
            }   
}

 public boolean mouseDown(Event evt, int x, int y) 
    {    
        posx = x ;
        posy = y ;
        // Only color1 is used for clicks, and it does not request a repaint, hence the call below.
        color1(w/2,h/2,w,h,6,8);
        repaint();
         return true;
    }
    
    
  
    }
