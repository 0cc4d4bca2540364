/**
 * Keeps a radius and an angle as whole numbers, so fromCartesian truncates atan2 to an integer
 * from -3 to 3 radians, and toCartesian returns its x and y in the r and theta fields of a new
 * Polar.
 */
class Polar {
	private static final double HALF_PI= Math.PI / 2;
	private static final double TWICE_PI= 2 * Math.PI;
	
	int r;
	int theta;
	
	public Polar(int r, int theta) {
		this.r = r;
		this.theta = theta;
	}
	
	public static Polar fromCartesian(int x, int y) {
		int r = (int) Math.sqrt(x*x + y*y);
		int theta = (int)Math.atan2(y, x);
		return new Polar(r, theta);
	}
	
	public Polar toCartesian() {
		return new Polar(	(int)(r*(Math.cos(theta))),
								(int)(r*Math.sin(theta)));
	}
	
	public Polar rotateAboutOrigin(int byTheta) {
		// Truncation comes after the modulo: theta 3 rotated by 4 gives 7 mod 2π, about 0.72,
		// stored as 0.
		theta = (int)((theta + byTheta) % TWICE_PI);
		return this;
	}
	
	public Polar rotateAboutOrigin(int x, int y) {
		theta = (int)((theta + Math.atan2(y, x)) % TWICE_PI);
		return this;
	}
	
}
