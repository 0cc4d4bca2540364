/*
 * Shows a figure image and lets the user label it in two clicks. The first click picks the body
 * part under the pointer and blanks the picture. The second click redraws the figure, writes the
 * part's name at the second point and marks the first point with a dot. All drawing goes to an
 * offscreen image that init creates at the applet's size, and paint only copies it to the screen.
 * The state field alternates between 0 and 1 to tell the two clicks apart, and word carries the
 * chosen name from the first click to the second.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public class Man extends Applet implements Runnable 
{ 
    Dimension        d ;
    /**
     * Figure image named by the "image" parameter, resolved against the document base and drawn at
     * (0,0) of the offscreen image.
     */
    Image            man ;
    FontMetrics      ftmet ; 
    Thread           design ;  
    Image            carpet ;
    
    
    /**
     * Name written by the next second click; getWord overwrites it on every first click.
     */
    String    word = "ether";
    /**
     * getWord maps its rectangles to indices 0 to 13 of this array; rhand and rhand2 both use
     * index 6.
     */
    String[]  words = {"head","left shoulder","right shoulder","chest","right arm","left arm","right hand","left hand","belly","crotch","left leg","right leg","right foot","left foot"} ;
    /**
     * Starts at (-10,-10), which lies outside every rectangle, so a lookup before any click yields
     * "ether".
     */
    int       posx1 = -10 ;
    int       posy1 = -10 ;
    int       posx2   ;
    int       posy2   ;
    private Font                font;
    int       more      ;
    /**
     * Hit areas in the figure's pixel coordinates, built in init and tested in getWord against the
     * first click point.
     */
    Rectangle head      ;
    Rectangle lshoulder ;
    Rectangle rshoulder ;
    Rectangle chest     ;
    Rectangle belly     ;
    Rectangle crotch    ;
    Rectangle larm      ;
    Rectangle rarm      ;
    Rectangle lhand     ;
    Rectangle rhand2    ;
    Rectangle rhand     ;
    Rectangle lleg      ;
    Rectangle rleg      ;
    Rectangle lfoot     ;
    Rectangle rfoot     ;
    /**
     * Holds 0 while waiting for the part-choosing click and 1 while waiting for the label-placing
     * click; as an int field it starts at 0.
     */
    int       state     ;
    

    Image offscreen;
    Dimension offscreensize;
    Graphics offgraphics;
    Color foreground, background;
   
    
    
    public String getAppletInfo()
    {
        return "Thales seriEs: carpetPoetry, by alex morgan" ;
    }

    public void start() 
    {
        repaint();
        // A thread starts only once, so each start makes a new one.
        design = new Thread(this);
        design.start(); 
    }
     
    public void stop()  
    { 
        design.stop() ; 
    }
    
    public void destroy() 
    { 
        design.stop() ;
    }
    
    public void init()
    { 
        design = new Thread(this);  
              
        // The offscreen image is sized once here, so it does not follow later size changes.
        d = size();
        offscreen = createImage(d.width,d.height);
        offscreensize = d;
        offgraphics = offscreen.getGraphics();
        
        // getImage returns without waiting for the pixels, so passing this as the observer in
        // drawImage lets loading continue in the background.
        man = getImage(getDocumentBase(), getParameter("image")) ;
        foreground		= getColorParameter("foreground");
		background		= getColorParameter("background");
        
        // A missing or unparsable colour falls back to the applet's current colour, so both fields
        // are non-null before any drawing uses them.
        if (foreground  != null) setForeground(foreground); else foreground = getForeground();
        if (background  != null) setBackground(background); else background = getBackground();
        font = new Font("Courier",Font.BOLD, 16);
        ftmet = getFontMetrics(font);
        offgraphics.setColor(background);
        offgraphics.fillRect(0,0,d.width,d.height);
        repaint();
        offgraphics.drawImage(man, 0, 0, this) ; 
        
        // Fixed pixel rectangles laid out for the figure drawn at (0,0); they only match if the
        // image keeps that size and position.
        head 		= new Rectangle (53,16,74,70) ;
        lshoulder 	= new Rectangle(127,73,41,53) ;
        rshoulder 	= new Rectangle(20,68,33,60);
        chest 		= new Rectangle(53,86,74,53);
        larm 		= new Rectangle(127,125,56,67) ;
        rarm 		= new Rectangle(19,127,33,63);
        lhand 		= new Rectangle(127,193,56,34) ;
        rhand 		= new Rectangle(20,190,33,36);
        rhand2 		= new Rectangle(51,202,24,26);
        belly   	= new Rectangle (52,153,74,49) ;
        crotch 		= new Rectangle(52,202,74,25);
        lleg 		= new Rectangle(101,226,55,110);
        rleg 		= new Rectangle(46,226,55,110);
        lfoot 		= new Rectangle(101,336,55,45);
        rfoot 		= new Rectangle(46,336,55,45); 
     
    }




    public void run() { } 

    
   /**
    * Reads the parameter as a hex RGB value, so "ff8000" gives red 255, green 128 and blue 0; an
    * absent parameter makes parseInt throw NumberFormatException, which returns null.
    */
   protected Color getColorParameter(String name)
   {
      String param;                   
      int r;                          
      try {  
			 param = getParameter(name);
             r = Integer.parseInt (param, 16);
          }
        catch (NumberFormatException e) { return null; }
        return new Color(r);
   }
   
    

 /**
  * Tests the rectangles in this order and the first that holds the point wins, so where they
  * overlap order decides. Point (60,210) lies in both rhand2 and crotch and gives "right hand"
  * because rhand2 is tested first. Point (80,145) falls in the gap between chest and belly and
  * gives "ether".
  */
 public void getWord() 
    {
        
        if (head.inside(posx1,posy1) )
                    {
                        word = words[0];

                    }
        else
        if (lshoulder.inside(posx1,posy1) )
            {
                word = words[1] ;
        
            }

        else
         if (rshoulder.inside(posx1,posy1) )
                    {
                        word = words[2];

                    }
        else
        if (chest.inside(posx1,posy1) )
                    {
                        word = words[3];

                    }

        else
        if (rarm.inside(posx1,posy1) )
                    {
                        word = words[4];

                    }

        else
        if (larm.inside(posx1,posy1) )
                    {
                        word = words[5];

                    }
        else
         if (rhand.inside(posx1,posy1) )
                    {
                        word = words[6];

                    }

        else   
         if (lhand.inside(posx1,posy1) )
                    {
                        word = words[7];

                    } 
        else
            if (rhand2.inside(posx1,posy1) )
                        {
                            word = words[6];

                         }             
        else
         if (belly.inside(posx1,posy1) )
                    {
                        word = words[8];

                    } 

        else
         if (crotch.inside(posx1,posy1) )
                    {
                        word = words[9];

                    } 

        else
         if (lleg.inside(posx1,posy1) )
                    {
                        word = words[10];

                    } 

        else
         if (rleg.inside(posx1,posy1) )
                    {
                        word = words[11];

                    } 
                    
        else
         if (rfoot.inside(posx1,posy1) )
                    {
                        word = words[12];

                    } 
                    
        else
         if (lfoot.inside(posx1,posy1) )
                    {
                        word = words[13];

                    } 
         else
            {
            // Reached when no rectangle contains the first click point.
            word = "ether" ;
        
            }
                    
                    
        }
         
    public void paint(Graphics g)  
    {
        // Copies the whole offscreen buffer; all actual drawing happens in init and mouseDown.
        g.drawImage(offscreen,0,0,null);
        
    }    
    



    
   
 public boolean mouseDown (Event evt, int x, int y) 
    {        
        //the first click picks a body part, the second click writes its name
            if (state == 0) {
            // The first point is kept because the second click draws the marker dot here.
            posx1 = x;
            posy1 = y;
            state = 1;
            getWord() ;
            // Blanking the buffer hides the figure and the previous label until the second click
            // redraws them.
            offgraphics.setColor(background);
            offgraphics.fillRect (0,0,d.width,d.height);
            repaint();
            
            }
            else if (state == 1) {
				posx2 = x;
				posy2 = y;
                
				// The figure is drawn over the blank buffer again, so only the newest label and
				// dot are ever shown.
				offgraphics.drawImage(man, 0, 0, this) ;
			    offgraphics.setColor(foreground);
				offgraphics.setFont(font);
				
				int width = ftmet.stringWidth(word);
				
				// Keeps the text from running past x = 200: a word 90 pixels wide clicked at x =
				// 150 would end at 240, so it starts at 110 instead.
				if (posx2 + width > 200 ) {
					offgraphics.drawString(word,200-width,posy2); }
					else {
					offgraphics.drawString(word,posx2,posy2); }
				
				
				// A 10-pixel dot centred on the first click point shows which spot the label
				// names.
				offgraphics.fillOval(posx1-5,posy1-5,10,10);
                repaint();
                
				state = 0;
            }
     
        // Returning true marks the click as handled.
        return true;
    }

    
}
