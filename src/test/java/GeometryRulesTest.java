/*
 * Checks the plain geometry types without a window: Particle's bounce, acceleration and death,
 * mySquare's hit tests, drag and scale, and Sqr2.findUnion's outline of two squares. It also
 * checks PolarPoint.rotateAndMove and the vertices and drawing of KanizaTriangle. Each case is a
 * worked example with exact coordinates.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** Particles, squares and polar points. */
public class GeometryRulesTest {

	@Test
	public void particleBouncesOffTheBoxAcceleratesAfterTheMoveAndDiesWhenSlow() {
		Rectangle box = new Rectangle(0, 0, 100, 100);
		// The last two arguments act as the x and y accelerations: in the falling particle, 2
		// raises vy from 1 to 3.
		Particle right = new Particle(box, 95, 50, 10, 0, 0, 0);
		right.step(1);
		// 95 + 10 would pass the right edge at 100, so the move is refused and vx flips; the next
		// step goes to 85.
		assertEquals(95, right.x, 0);
		assertEquals(-10, right.vx, 0);
		right.step(1);
		assertEquals(85, right.x, 0);
		Particle top = new Particle(box, 50, 5, 0, -10, 0, 0);
		top.step(1);
		assertEquals(5, top.y, 0);
		assertEquals(10, top.vy, 0);
		Particle left = new Particle(new Rectangle(100, 0, 100, 100), 105, 50, -10, 0, 0, 0);
		left.step(1);
		// The edges come from the box, not from 0: 105 - 10 would be left of 100.
		assertEquals("the box's left edge", 105, left.x, 0);

		Particle falling = new Particle(box, 50, 50, 1, 1, 0, 2);
		falling.step(1);
		// y moves by the old vy of 1 before the acceleration makes vy 3.
		assertEquals(51, falling.y, 0);
		assertEquals(3, falling.vy, 0);

		Particle slow = new Particle(box, 50, 50, 0.5, 0.8, 0, 0);
		slow.step(1);
		assertFalse("one speed of 0.7 or more keeps it alive", slow.dead);
		slow.vy = 0.6;
		// Now vx is 0.5 and vy is 0.6, both under 0.7.
		slow.step(1);
		assertTrue(slow.dead);
	}

	static mySquare square(int x1, int y1, int x2, int y2) {
		// The fifth point repeats the first to close the square. The corners run top left, top
		// right, bottom right, bottom left.
		return new mySquare(1L, new int[] {x1, x2, x2, x1, x1}, new int[] {y1, y1, y2, y2, y1}, 5);
	}

	@Test
	public void mySquareHitsItsInsideAndHandlesAndDragsAndScales() {
		mySquare s = square(10, 10, 50, 50);
		assertTrue(s.inDrag(30, 30));
		assertFalse(s.inDrag(60, 30));
		// The right edge is at 50: x 49 is on the handle, but 44 is not.
		assertTrue(s.inXscale(49, 30));
		assertFalse(s.inXscale(44, 30));
		assertTrue(s.inYscale(30, 49));
		assertFalse(s.inYscale(30, 44));
		s.drag(5, -5);
		assertArrayEquals(new int[] {15, 55, 55, 15, 15}, s.x);
		assertArrayEquals(new int[] {5, 5, 45, 45, 5}, s.y);
		// Each edge moves 5 out: x 15..55 becomes 10..60, and y 5..45 becomes 0..50.
		s.scale(5);
		assertArrayEquals(new int[] {10, 60, 60, 10, 10}, s.x);
		assertArrayEquals(new int[] {0, 0, 50, 50, 0}, s.y);
	}

	@Test
	public void findUnionOutlinesBothSquaresFiveOut() {
		Sqr2 sqr2 = new Sqr2();
		// as Sqr2 starts: one square reaches up and right, the other down and left
		Polygon p = sqr2.findUnion(square(200, 20, 330, 150), square(20, 60, 260, 300));
		// Each outline edge lies 5 outside a square's edge. It starts at (15,55) and goes right to
		// 195, up to 15, across to 335, down to 155, in to 265, down to 305, and back.
		assertArrayEquals(new int[] {15, 195, 195, 335, 335, 265, 265, 15, 15}, p.xpoints);
		assertArrayEquals(new int[] {55, 55, 15, 15, 155, 155, 305, 305, 55}, p.ypoints);
		// one square holds the top left, the other the bottom right
		p = sqr2.findUnion(square(20, 20, 100, 100), square(50, 50, 200, 200));
		assertArrayEquals(new int[] {15, 105, 105, 205, 205, 45, 45, 15, 15}, p.xpoints);
		assertArrayEquals(new int[] {15, 15, 45, 45, 205, 205, 105, 105, 15}, p.ypoints);
		// one square spans the other in x, and the other sticks out above it
		p = sqr2.findUnion(square(50, 20, 180, 150), square(20, 60, 260, 300));
		assertArrayEquals(new int[] {15, 45, 45, 185, 185, 265, 265, 15, 15}, p.xpoints);
		assertArrayEquals(new int[] {55, 55, 15, 15, 55, 55, 305, 305, 55}, p.ypoints);
		// one spans the other in y, and the other sticks out to its right
		p = sqr2.findUnion(square(20, 20, 260, 260), square(200, 50, 330, 180));
		assertArrayEquals(new int[] {265, 265, 335, 335, 265, 265, 15, 15, 265}, p.xpoints);
		assertArrayEquals(new int[] {15, 45, 45, 185, 185, 265, 265, 15, 15}, p.ypoints);
	}

	@Test
	public void rotateAndMoveTakesTheOffsetsLengthAndDirection() {
		PolarPoint p = new PolarPoint(new Point(200, 200), 10.0, 0.0);
		p.rotateAndMove(3, 4);
		assertEquals(5, p.distFromCenter, 1e-9);
		assertEquals(Math.atan2(4, 3), p.angle, 1e-9);
		// the offsets are truncated, so a coordinate may fall a pixel short
		assertEquals(203, p.getXCoord(), 1);
		assertEquals(196, p.getYCoord(), 1);
		// The offsets set the distance and angle from the centre, not from the current point:
		// (-4,0) gives (196,200) rather than (199,196).
		p.rotateAndMove(-4, 0);
		assertEquals(196, p.getXCoord(), 1);
		assertEquals(200, p.getYCoord(), 1);
	}

	@Test
	public void kanizaTriangleSetsItsVerticesAThirdOfATurnApartAndOutlinesOnlyWhenAsked() {
		BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		KanizaTriangle t = new KanizaTriangle(new Point(200, 200), 120, 0, false, Color.red, img.getGraphics());
		assertEquals(320, t.vertex1.getXCoord());
		assertEquals(200, t.vertex1.getYCoord());
		// 120 cos 120° is -60 and 120 sin 120° is about 104, so vertex2 is near (140,96), above
		// the centre.
		assertEquals(140, t.vertex2.getXCoord(), 1);
		assertEquals(97, t.vertex2.getYCoord(), 1);
		assertEquals(140, t.vertex3.getXCoord(), 1);
		assertEquals(303, t.vertex3.getYCoord(), 1);

		t.drawTriangle();
		// The discs have radius 40. (350,200) lies 30 pixels beyond vertex1, while (300,200) falls
		// in the wedge that is left out toward the centre.
		assertEquals(Color.red, Ui.at(img, 350, 200));
		assertNotEquals(Color.red, Ui.at(img, 300, 200));
		// (230,148) is about the midpoint of vertex1 and vertex2, on an edge that only outlining
		// draws.
		assertNotEquals("no edge", Color.red, Ui.at(img, 230, 148));
		t.outlined = true;
		t.drawTriangle();
		assertEquals(Color.red, Ui.at(img, 230, 148));
	}
}
