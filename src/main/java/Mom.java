/*
 * Draws a jittered, dotted triangle from three mouse clicks onto an offscreen image that paint
 * copies to the screen. A stage counter cycles through 0, 1 and 2. The first click wipes the image
 * white and stores a corner, and the second click stores another corner. The third click stores
 * the last corner, sorts the coordinates and draws each of the three edges in black with
 * squareLine. init must run before any click, since it creates the offscreen image and its
 * graphics.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public class Mom extends Applet implements Runnable
{
    Dimension d;
    Thread design;

    /**
     * Corner positions start off-screen at -50 until clicks set them.
     */
    int posx3 = -50;
    int posy3 = -50;
    int posx1 = -50;
    int posy1 = -50;
    int posx2 = -50;
    int posy2 = -50;
    int x1, y1;
    int x2;
    int x3;
    int y2;
    int y3;
    int r;
    int w;
    int h;
    int counter;
    int maxi;
    int mini;
    private Font font;
    private Color white;
    private Color black;
    /**
     * 0 waits for the first corner, 1 for the second and 2 for the third; the third click sets it
     * back to 0.
     */
    int stage;
    public String getAppletInfo()
    {
        return "Thales seriEs: carpetPoetry, by jamie nOrwood";
    }
    public void start()
    {
        repaint();
        if(design == null)
        {
            design = new Thread(this);
            design.start();
        }
    }
    public void stop()
    {
        if(design != null && design.isAlive())
            design.stop();
        design = null;
    }
    public void destroy()
    {
        if(design != null && design.isAlive())
            design.stop();
        design = null;
    }
    public void run()
    {
        // all drawing happens in mouseDown
    }
    public void init()
    {
        white = Color.white;
        black = Color.black;
        setBackground(white);
        d = size();
        w = d.width;
        h = d.height;
        offscreen = createImage(d.width, d.height);
        offscreensize = d;
        offgraphics = offscreen.getGraphics();
    }
    /**
     * Skips the default clear, so the screen is not blanked before the whole offscreen image is
     * copied over it.
     */
    public void update(Graphics g)
    {
        paint(g);
    }
    public void paint(Graphics gr)
    {
        gr.drawImage(offscreen, 0, 0, null);
    }
    public void squareLine(int x1, int y1, int x2, int y2, Graphics gr)
    {
        int maxx;
        int originx;
        int originy;
        // Whichever end has the larger x is the far end; on equal x the first point counts as far,
        // so the second point becomes the origin.
        maxx = Math.max(x1,x2);
        if(maxx == x1)
        {
            originx = x2;
            originy = y2;
        }
        else
        {
            originx = x1;
            originy = y1;
            // Moves the far end's y into y1, so the lines below can read y1 as the far y in both
            // branches.
            y1 = y2;
        }
        // Integer division: from (0,0) to (150,30) gives dx = 10 and dy = 2, while a span under 15
        // in x gives dx = 0.
        int dx = (maxx - originx) / 15;
        int dy = (y1 - originy) / 15;
        // Takes 91 steps from -3 to +3 segment lengths about the origin, so the dots run past both
        // ends; with dx 10 and dy 2 they reach from (-450,-90) to (450,90). Each square gets a 0
        // to 5 pixel offset and a 0 to 6 pixel side.
        for(int n = -45; n <= 45; n++)
        {
            gr.drawRect( n * dx + originx + ((int)(Math.random() * 6)),
                        n * dy + originy + ((int)(Math.random() * 6)),
                        ((int)(Math.random() * 7)),
                        ((int)(Math.random() * 7)));
        }
    }
    public boolean mouseDown(Event e, int x, int y)
    {
        if(stage == 0)
        {
            posx1 = x;
            posy1 = y;
            offgraphics.setColor(white);
            offgraphics.fillRect(0,0, d.width, d.height);
            repaint();
            stage = 1;
        }
        else if(stage == 1)
        {
            posx2 = x;
            posy2 = y;
            stage = 2;
        }
        else if(stage == 2)
        {
            posx3 = x;
            posy3 = y;
            // The min and max on each axis give the bounding box of the three corners; the sum of
            // all three minus the min and max leaves the middle value, so x values of 10, 50 and
            // 30 give 30.
            x1 = Math.min(Math.min(posx1, posx2), posx3);
            y1 = Math.min(Math.min(posy1, posy2), posy3);
            x3 = Math.max(Math.max(posx1, posx2), posx3);
            y3 = Math.max(Math.max(posy1, posy2), posy3);
            x2 = posx1 + posx2 + posx3 - x1 - x3;
            y2 = posy1 + posy2 + posy3 - y1 - y3;
            offgraphics.setColor(black);
            squareLine(posx1, posy1, posx2, posy2, offgraphics);
            squareLine(posx3, posy3, posx2, posy2, offgraphics);
            squareLine(posx1, posy1, posx3, posy3, offgraphics);
            repaint();
            stage = 0;
        }
        return true;
    }
    Image offscreen;
    Dimension offscreensize;
    Graphics offgraphics;
}
