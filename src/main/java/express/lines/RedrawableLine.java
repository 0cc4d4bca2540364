/*
 * Lines that grow by timed points and report whether they still live.
 */
package express.lines;

public interface RedrawableLine extends Redrawable {
public void addPoint(int x, int y, long t);
public boolean living();
}
