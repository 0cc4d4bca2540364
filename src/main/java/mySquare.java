import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * Class for arbitrary quadrilaterals, stored as a closed outline of five points.
 */

class mySquare extends Polygon {
   
    long time;
    int[] x;
    int[] y;
    int n;
    Polygon p;

    /**
     * Keeps the caller's arrays, so drag and scale change them in place.
     */
    public mySquare(long time, int[] x, int[] y, int n) {
      
        this.time = time;
        this.x = x;
        this.y = y;
        this.n = n;
    }

    /** This method will return true if x,y is inside the square. */
    public boolean inDrag(int x, int y) {       
        // Always tests 5 points whatever n is; point 4 repeats point 0.
        return (new Polygon(this.x,this.y,5).inside(x,y));
    }


    /**
     * A 7-pixel strip centred on the right edge, from y[1] to y[2].
     */
    public boolean inXscale(int x, int y) {
        return (new Rectangle(this.x[1]-3, this.y[1], 7, this.y[2] - this.y[1]).inside(x,y));
    }

    public boolean inYscale(int x, int y) {
        return (new Rectangle(this.x[3], this.y[3]-3, this.x[2] - this.x[3], 7).inside(x,y));
    }

    public void drag(int dx, int dy) {
        for (int i=0; i<5; i++){
            x[i] = x[i] + dx;
            y[i] = y[i] + dy;
        }
    }

    public void scale(int sx) {
        // Points run top-left, top-right, bottom-right, bottom-left, then back to the first. Each
        // side moves out by sx: 10..50 with sx=5 becomes 5..55.
        x[0] = x[0] - sx; x[1] = x[1] + sx; x[2] = x[2] + sx; x[3] = x[3] - sx; x[4] = x[4] - sx;
        y[0] = y[0] - sx; y[1] = y[1] - sx; y[2] = y[2] + sx; y[3] = y[3] + sx; y[4] = y[4] - sx;
    }

    /** Draws the outline in black and the scale handles in red. */
    public void paint(Graphics g) {
         g.setColor(Color.black);
         g.drawPolygon(x,y,n);
            g.setColor(Color.red);       
            // draw the scale handles
            g.drawRect(this.x[1]-3, this.y[1], 3, this.y[2] - this.y[1]);
            g.drawRect(this.x[3], this.y[3]-3, this.x[2] - this.x[3], 3);
    }
}
