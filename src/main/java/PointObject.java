import express.awt.TimedPoint;

/**
 * A point of a FadingLineObject; the time comes first here.
 */
class PointObject extends TimedPoint {

	PointObject(long time, int x, int y) {
		super(x, y, time);
	}
}
