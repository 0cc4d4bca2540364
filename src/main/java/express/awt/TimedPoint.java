package express.awt;

/**
 * A point of a line, taken at time t.
 */
public class TimedPoint {

	public int x;

	public int y;

	public TimedPoint(int x, int y, long t) {
		this.x = x;
		this.y = y;
	}

}
