/*
 * A canvas that fills itself with color3 and paints two smaller rectangles inside it, in color2
 * and then color1. Drawing goes through an off-screen image kept at the size reshape last set.
 * setColors repaints, update draws into the buffer and copies it out, and reshape drops the buffer
 * so that the next update makes one at the new size.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

class Swatch extends Canvas{
  Color color1;
  Color color2;
  Color color3;
  private Image offScreen ;
  private Graphics offGraphics ;
  protected Dimension myDim = new Dimension(200,200);
	
  Swatch() {
    color1=Color.black;
    color2=Color.black;
    color3=Color.black;
  }
  Swatch(Color color1, Color color2, Color color3) {
    this.color1=color1;
    this.color2=color2;
    this.color3=color3;
  }
  public void setColors(Color color1, Color color2, Color color3) {
    this.color1=color1;
    this.color2=color2;
    this.color3=color3;
    repaint();
  }
  public synchronized void reshape(int x, int y, int w, int h) {
    /* If the user resizes this canvas, free the
       offscreen image and create a new one.
    */
    if (offScreen != null) {
      offScreen.flush();
      offScreen = null;
      offGraphics.dispose();
    }
    myDim.width = w;
    myDim.height = h;
    super.reshape(x, y, w, h);
  }
  // Let's use double-buffering here
  public synchronized void update(Graphics g) {
    // Skips drawing while a negative size is stored.
    if (myDim.width < 0 || myDim.height < 0) return;
    // Do we have an offScreen image yet?
    if (offScreen == null) {
      offScreen = createImage(myDim.width, myDim.height);
      offGraphics = offScreen.getGraphics();
    }
    paint(offGraphics);
    g.drawImage(offScreen, 0, 0, this);
  }


  public void paint(Graphics g) {
    g.setColor(color3);
    g.fillRect(0,0,myDim.width,myDim.height);
    g.setColor(color2);
    // For a 200 by 200 canvas, integer division makes the middle rectangle 134 square at (25,25)
    // and the inner one 67 square at (50,50).
    g.fillRect(myDim.width/8,myDim.height/8,myDim.width-(myDim.width/3),myDim.height-(myDim.height/3));
    g.setColor(color1);
    g.fillRect(myDim.width/4,myDim.height/4,myDim.width-(2*myDim.width/3),myDim.height-(2*myDim.height/3));
  }

  public Dimension getMinimumSize() {return new Dimension(myDim.width,myDim.height);}

}
