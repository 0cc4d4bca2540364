import express.awt.TimedPoint;

/**
 * A clicked point of Three; the time comes first here.
 */
class aPoint extends TimedPoint {

	aPoint(long time, int x, int y) {
		super(x, y, time);
	}
}
