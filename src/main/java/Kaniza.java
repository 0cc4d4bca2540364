/*
 * An applet that draws two KanizaTriangle figures around the centre of an offscreen image, the
 * second set π/3 further round. Dragging recolours both with chooseColors and setColors and moves
 * each first vertex to the pointer. It copies that vertex's angle, plus π/3 for the second
 * triangle, and its distance into the triangle, then recomputes the vertices. paint redraws the
 * whole picture and copies it to the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

public class Kaniza extends Applet {
  boolean debug = false;

  int w, h;


  private Image offImage;
  private Dimension offDimension;
  private Graphics offGraphics;

  KanizaTriangle triangle1, triangle2;

  Color backColor, frontColor;

  //Initialize the applet
  public void init() {

    Dimension d = size();
    w = d.width;
    h = d.height;

    if ((offImage == null) || (w != offDimension.width) || (h != offDimension.height)) {
      offImage = createImage(w, h);
      offDimension = d;
      offGraphics = offImage.getGraphics();
    }

    Point mpoint = new Point(w/2,h/2);

    // The starting colour is chosen as if the pointer sat at three quarters of the width and half
    // the height.
    chooseColors(3*w/4,h/2);

    triangle1 = new KanizaTriangle(mpoint, 120, 0, false, frontColor, offGraphics);
    triangle2 = new KanizaTriangle(mpoint, 120, Math.PI/3, false, frontColor, offGraphics);

    setColors();

    offGraphics.setColor(backColor);

    offGraphics.fillRect(0,0,w,h);

  }


  public void update(Graphics g) {
    paint(g);
  }

  //Start the applet
  public void start() {
  }

  //Stop the applet
  public void stop() {
  }

  //Destroy the applet
  public void destroy() {
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Kaniza";
  }

  public void paint(Graphics g) {

    // The background is laid again first, so the discs of earlier drags do not cover the wedges.
    offGraphics.setColor(backColor);
    offGraphics.fillRect(0,0,w,h);
    triangle1.drawTriangle();
    triangle2.drawTriangle();

  	g.drawImage(offImage, 0, 0, this);
  }


  /**
   * Both press handlers consume the event without acting, so only dragging changes the picture.
   */
  public boolean mouseDown(Event evt, int x, int y) {

    return true;
  }

  public boolean mouseUp 	(Event evt, int x, int y) {

    return true;
  }

  void chooseColors(int x, int y) {

    // Brightness grows with x+y. Inside the applet it runs from 0.35 to about 0.68; with w=h=400
    // and a pointer at (300,200), 500/2400 gives about 0.558.
    float diff =  (float) (0.35 + (float)(x + y)/(3*(w + h)));

    frontColor = new Color(Color.HSBtoRGB(0.2f,0.6f,diff));
    // Only the front colour follows the pointer, while the background hue and brightness stay
    // fixed.
    backColor = new Color(Color.HSBtoRGB(0.7f,0.6f,0.85f));
  }

  void setColors() {
    triangle1.color = frontColor;
    triangle2.color = frontColor;
  }

  public boolean mouseDrag(Event evt, int x, int y) {

    chooseColors(x,y);
    setColors();

    // The pointer is turned into offsets from the centre with y flipped, so moving up gives a
    // positive value.
    triangle1.vertex1.rotateAndMove(x - w/2, h/2 - y);
    triangle1.angle = triangle1.vertex1.angle;
    triangle1.distance = (int) triangle1.vertex1.distFromCenter;
    triangle1.calculateVertices();

    triangle2.vertex1.rotateAndMove(x - w/2, h/2 - y);
    triangle2.angle = triangle2.vertex1.angle + (Math.PI)/3;
    triangle2.distance = (int) triangle2.vertex1.distFromCenter;
    triangle2.calculateVertices();

    repaint();

    return true;
  }

}
