/*
 * Moves a point by its velocity and acceleration inside a rectangle, bouncing off the edges, and
 * marks it dead once it slows down.
 */
import java.awt.Color;
import java.awt.Rectangle;

class Particle {
	public double x,y;
	public double vx,vy;
    public double ax,ay;
	public Rectangle box;
	boolean dead = false;
   Color particleColor = new Color(100,100,50);
	public Particle(Rectangle box, double x,double y,double vx,double vy, double ax, double ay) {
		this.x = x; this.y = y;
		this.vx = vx; this.vy = vy;
        this.ax = ax; this.ay = ay;
		this.box = box;
	}
	public void step(double dt) {
		double xx = x + vx*dt;
		// A move that would leave the box reverses that velocity and keeps the position unchanged
		// for this step.
		if (xx < box.x || xx > box.x + box.width)
			vx = -vx;
		else
			x = xx;
		double yy = y + vy*dt;
		if (yy < box.y || yy > box.y + box.height)
			vy = -vy;
		else
			y = yy;
        vx = vx + ax*dt;
        vy = vy + ay*dt;
      // Dead only when both speeds drop below 0.7.
      if ( Math.abs(vx) < .7 & Math.abs(vy) < .7 )
         dead = true;
	}
}
