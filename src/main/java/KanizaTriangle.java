import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/**
 * An illusory triangle: a disc at each vertex with the wedge that faces the centre left out, so
 * the triangle shows without its edges being drawn.
 */
public class KanizaTriangle {

  Point center;
  int distance;
  double angle;
  boolean outlined;
  Color color;
  Graphics g;

  PolarPoint vertex1, vertex2, vertex3;

  public KanizaTriangle(Point center, int distance, double angle, boolean outlined, Color color, Graphics g) {
    this.center = center;
    this.distance = distance;
    this.angle = angle;
    this.outlined = outlined;
    this.color = color;
    this.g = g;
    calculateVertices();
  }

  /**
   * The vertices stand a third of a turn apart, vertex1 at angle.
   */
  public void calculateVertices() {
    vertex1 = new PolarPoint(center, distance, angle);
    vertex2 = new PolarPoint(center, distance, angle + 2*Math.PI/3);
    vertex3 = new PolarPoint(center, distance, angle + 4*Math.PI/3);
  }

  public void drawTriangle() {
    PolarPoint[] vertices = {vertex1, vertex2, vertex3};
    int r = distance/3;

    g.setColor(color);
    for (int k = 0; k < 3; k++) {
      // The centre lies at the vertex angle plus 180 degrees; the 60 degree wedge around it is
      // the triangle's own corner.
      int facing = (int) Math.toDegrees(vertices[k].angle) + 180;
      g.fillArc(vertices[k].getXCoord() - r, vertices[k].getYCoord() - r, 2*r, 2*r, facing + 30, 300);
    }

    if (outlined) {
      for (int k = 0; k < 3; k++) {
        g.drawLine(vertices[k].getXCoord(), vertices[k].getYCoord(),
                   vertices[(k+1)%3].getXCoord(), vertices[(k+1)%3].getYCoord());
      }
    }
  }
}
