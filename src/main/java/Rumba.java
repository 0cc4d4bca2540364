/*
 * Draws 14 nested rectangles that start concentric in the applet, and on each click shifts them so
 * their near edges stay on the nearest border while inner rectangles gather toward the click. init
 * sizes the rectangles; mouseDown stores the click and calls setValues to move their corners;
 * paint draws the frames through an offscreen image. The widths and heights from init are never
 * changed, only the corners.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public class Rumba extends Applet implements Runnable {
  Thread design;
  Dimension d;
  int posx, posy, minix,miniy, w, h, w2, h2;
  float tempx, tempy;
  int mini, x1,y1,r;
  String word="x";
  Font font1;
  Image offscreen;
  Dimension offscreensize;
  Graphics offgraphics;
  private Color bgd;
  private Color fgd;
  int [] x=new int[14];
  int [] y=new int[14];
  int [] ww=new int[14];
  int [] hh=new int[14];

  public String getAppletInfo()
  {
      return "Thales seriEs: carpetPoetry, by sam hoLt";
  }

  public void start()
  {
    repaint();
    if (design == null)
    {
        design = new Thread(this);
        design.start();
    }
  }
  public void stop()
  {
    if((design != null) && design.isAlive())
       design.stop();
    design = null;

  }
  public void destroy()
  {
     if((design != null) && design.isAlive())
       design.stop();
    design  = null;
  }
  public void init()
  {
    d=size();
    w2=d.width;
    h2=d.height;
    w=w2-2;
    h=h2-2;
    posx=w2/2;
    posy=h2/2;
    // Rectangle i is inset by i/28 of the size and spans (14-i)/14 of it, so all share the centre;
    // with w=400, i=13 gives x=185 and ww=28.
    for (int i=0;i<14;i++)
       {x[i]=(int)((float)i*w/28.f);
       y[i]=(int)((float)i*h/28.f);
       ww[i]=(int)((14.f-i)*w/14.f);
       hh[i]=(int)((14.f-i)*h/14.f);
       }
    bgd=Color.white;
    fgd=Color.black;

  }
  /**
   * Empty, so the thread started in start finishes at once.
   */
  public void run()
  {
  }
  public void update(Graphics graphics)
  {
     paint(graphics);
  }
  /**
   * Nearer the left edge, left edges fan from 0 (i=0) toward newX; nearer the right, x is set so
   * right edges fan from w toward newX. The vertical pass does the same.
   */
  public void setValues(int newX, int newY)
  {
    minix=Math.min(newX,w-newX);
    miniy=Math.min(newY,h-newY);
    if (minix==newX)
       {tempx=newX/14.f;
        for (int i=0;i<14;i++)
           {x[i]=(int)(newX-(14.f-i)*tempx);
           }
       }
    if (minix==w-newX)
       {tempx=((float)w-newX)/14.f;
        // On an exact tie both branches run and this one wins.
        for (int i=0;i<14;i++)
           {x[i]=(int)(newX+(14.f-i)*tempx-ww[i]);
           }
        }
    if (miniy==newY)
       {tempy=newY/14.f;
        for (int i=0;i<14;i++)
           {y[i]=(int)(newY-(14.f-i)*tempy);
           }
       }
    if (miniy==h-newY)
       {tempy=((float)h-newY)/14.f;
        for (int i=0;i<14;i++)
           {y[i]=(int)(newY+(14.f-i)*tempy-hh[i]);
           }
        }

  }
  public void paint(Graphics g1)
  {
    // offscreensize is d from init, which also set w2 and h2, so the image is made once.
    if ((offscreen==null) || (w2!=offscreensize.width) || (h2!=offscreensize.height)){
      offscreen=createImage(w2,h2);
      offscreensize=d;
      offgraphics=offscreen.getGraphics();
    }
    offgraphics.setColor(bgd);
    offgraphics.fillRect (0, 0,w2,h2);
    offgraphics.setColor(fgd);
    for (int i=0;i<14;i++){
       offgraphics.drawRect(x[i],y[i],ww[i],hh[i]);
    }

    // Finds the largest circle around the click that touches the nearest edge: (x1,y1) is its
    // bounding square's corner and r its diameter.
    mini = Math.min(Math.min(posx, w-posx),Math.min(posy, h-posy));
    if (mini==posx)
       {x1=0;
        y1=posy-posx;
        r=2*posx;
       }
    if (mini==w-posx)
       {x1=2*posx-w;
        y1=posy-w+posx;
        r=2*(w-posx);
       }
    if (mini==posy)
       {x1=posx-posy;
        y1=0;
        r=2*posy;
       }
    if (mini==h-posy)
       {x1=posx-h+posy;
        y1=2*posy-h;
        r=2*(h-posy);
       }

    g1.drawImage(offscreen,0,0,null);
  }

  public boolean mouseDown (Event evt, int new_posx, int new_posy)
  {
    fgd=Color.black;
    posx=new_posx;
    posy=new_posy;
    setValues(posx, posy);
    repaint();
    return true;
  }
}
