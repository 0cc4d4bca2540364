import express.awt.TimedPoint;

/**
 * A point of a DrawingLine or OscopeLine; the time comes first here.
 */
class DrawingPoint extends TimedPoint {

	DrawingPoint(long time, int x, int y) {
		super(x, y, time);
	}
}
