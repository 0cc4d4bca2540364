/*
 * Checks a set of applet programs by opening each through AppletViewer.open, which runs init and
 * start before the frame shows, then sending mouse and key events through Ui on the event thread.
 * After each step a test paints the applet into a BufferedImage with Ui.shot and compares single
 * pixels, or counts of one colour in a small box. Tests also read the applet's own fields, such as
 * particles, word, state, stage and the x, y, ww and hh arrays. Where a thread animates, the test
 * polls with Ui.waitFor, which fails after about 20 seconds, instead of sleeping for a fixed time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** The jobs that place marks, rings and shapes from the pointer. */
public class ShapeJobsTest {

	/**
	 * The width and height parameters become the applet's preferred size, 400 each where left out.
	 */
	static Applet open(String name, String... params) throws Exception {
		return AppletViewer.open(name, params);
	}

	/**
	 * Counts matching pixels over the whole shot; a result of zero is how the tests show that
	 * nothing of a colour is painted.
	 */
	static int all(BufferedImage shot, Color c) {
		return Ui.count(shot, c, 0, 0, shot.getWidth(), shot.getHeight());
	}

	/** The ring's outline passes its left middle point, and the ring holds the pointer. */
	static void assertRing(BufferedImage shot, Color c, int x, int y, int w, int h, int px, int py) {
		// The first check only proves the pointer lies strictly inside x..x+w by y..y+h. The
		// second looks at a 3 by 5 box centred on the left edge at mid height: with x=86, y=100
		// and h=40 it covers columns 85 to 87 and rows 118 to 122.
		assertTrue(x < px && px < x + w && y < py && py < y + h);
		assertTrue(Ui.count(shot, c, x - 1, y + h / 2 - 2, 3, 5) > 0);
	}

	@Test
	public void fishSpotsParticlesMoveFromTheStartAndAPressAddsOne() throws Exception {
		FishSpots a = (FishSpots) open("FishSpots", "width=300", "height=300");
		Particle first = (Particle) a.particles.firstElement();
		// The wait ends once the first particle's x leaves 30, so movement must begin from init
		// and start alone, with no input.
		Ui.waitFor("the particles move", () -> first.x != 30);

		// The thread is read before the space key, so the join waits on the one that was running
		// even if the field is later replaced.
		Thread running = a.design;
		Ui.key(a, ' ');
		// A join with a timeout returns either way; the isAlive check is what fails if the pause
		// did not end the thread.
		running.join(20000);
		assertFalse("space pauses", running.isAlive());
		int count = a.particles.size();
		Ui.click(a, 150, 150);
		assertEquals(count + 1, a.particles.size());
		Particle added = (Particle) a.particles.lastElement();
		// With the animation paused, the test calls renderImage itself on the event thread before
		// the shot; the new particle's colour is expected at (165,165), 15 pixels right of and
		// below the click.
		Ui.onEdt(() -> a.renderImage());
		assertEquals(a.particleColors.lastElement(), Ui.at(Ui.shot(a), 165, 165));

		Ui.key(a, ' ');
		// The particle added while paused has x 150; its x changing shows the second space
		// restarted movement.
		Ui.waitFor("space resumes", () -> added.x != 150);
	}

	@Test
	public void kanizaShowsTwoIllusoryTrianglesThatADragTurnsScalesAndRecolours() throws Exception {
		Kaniza a = (Kaniza) open("Kaniza", "width=400", "height=400");
		// Both colours are saved before the drag, because the drag is expected to change
		// frontColor.
		Color front = a.frontColor, back = a.backColor;
		BufferedImage shot = Ui.shot(a);
		// the disc at (320,200) faces the centre with its open wedge
		assertEquals(front, Ui.at(shot, 350, 200));
		assertEquals(front, Ui.at(shot, 320, 230));
		assertEquals(back, Ui.at(shot, 300, 200));
		assertEquals(back, Ui.at(shot, 200, 200));

		// the pointer 100 from the centre at 53 degrees up: the first vertex goes there
		Ui.press(a, 260, 120);
		Ui.drag(a, 260, 120);
		shot = Ui.shot(a);
		assertNotEquals(front, a.frontColor);
		// Pixels after the drag are compared with the colour read after it, not the one saved
		// earlier.
		assertEquals(a.frontColor, Ui.at(shot, 275, 100));
		assertEquals(back, Ui.at(shot, 251, 132));
		assertEquals("the old discs are gone", back, Ui.at(shot, 350, 200));
	}

	@Test
	public void manNamesThePartTheFirstClickPicksWhereTheSecondLands() throws Exception {
		// The red checks depend on foreground=ff0000, given as hex digits with no sign.
		Man a = (Man) open("Man", "width=200", "height=400", "foreground=ff0000", "background=ffffff");
		Ui.click(a, 5, 5);
		assertEquals("ether", a.word);
		// This is the second click of the "ether" pair, so the next click starts a new pick.
		Ui.click(a, 100, 300);

		Ui.click(a, 90, 40);
		assertEquals("head", a.word);
		// After only the first click of a pair nothing red is painted; the second click draws at
		// both points and returns state to 0.
		assertEquals(0, all(Ui.shot(a), Color.red));
		Ui.click(a, 60, 300);
		BufferedImage shot = Ui.shot(a);
		assertEquals(Color.red, Ui.at(shot, 90, 40));
		assertTrue(Ui.count(shot, Color.red, 60, 285, 60, 16) > 0);
		assertEquals(0, a.state);
		// the host stops the applet and starts it again
		a.stop();
		// The test passes if stop and start both return without throwing.
		a.start();
	}

	@Test
	public void momDrawsThreeDottedLinesOnEveryThirdClick() throws Exception {
		Mom a = (Mom) open("Mom", "width=400", "height=400");
		// Two clicks leave nothing black; the third draws, and each check box starts at or near
		// one of the three clicks.
		Ui.click(a, 50, 50);
		Ui.click(a, 300, 100);
		assertEquals(0, all(Ui.shot(a), Color.black));
		Ui.click(a, 150, 350);
		BufferedImage shot = Ui.shot(a);
		assertTrue(Ui.count(shot, Color.black, 50, 50, 13, 13) > 0);
		assertTrue(Ui.count(shot, Color.black, 150, 350, 13, 13) > 0);
		assertTrue(Ui.count(shot, Color.black, 285, 90, 20, 20) > 0);

		// A fourth click begins a new cycle: the picture is clear, and stage holds 1.
		Ui.click(a, 200, 200);
		assertEquals("the next cycle starts clear", 0, all(Ui.shot(a), Color.black));
		assertEquals(1, a.stage);
	}

	@Test
	public void rumbaClosesTheRectanglesInOnThePressedPoint() throws Exception {
		Rumba a = (Rumba) open("Rumba", "width=300", "height=300");
		int[][] presses = {{80, 200}, {250, 40}};
		// Both presses run on one applet, so the second press also checks that the rectangles move
		// away from the first layout.
		for (int[] p : presses) {
			Ui.press(a, p[0], p[1]);
			BufferedImage shot = Ui.shot(a);
			for (int i = 0; i < 14; i++)
				assertEquals(Color.black, Ui.at(shot, a.x[i], a.y[i] + 1));
			// Rectangle 13 must contain the pressed point and sit more than 30 pixels right of
			// rectangle 0.
			assertTrue(a.x[13] <= p[0] && p[0] <= a.x[13] + a.ww[13]);
			assertTrue(a.y[13] <= p[1] && p[1] <= a.y[13] + a.hh[13]);
			assertTrue(a.x[13] - a.x[0] > 30);
		}
	}

	@Test
	public void sqr2MovesASquareByItsInsideAndScalesItByItsHandle() throws Exception {
		Sqr2 a = (Sqr2) open("Sqr2", "width=400", "height=400");
		Ui.press(a, 290, 40);
		Ui.drag(a, 300, 45);
		// The press at (290,40) and the drag by (10,5) give a top left of (210,25), so joey1 must
		// have started at (200,20).
		assertEquals(210, a.joey1.x[0]);
		assertEquals(25, a.joey1.y[0]);
		BufferedImage shot = Ui.shot(a);
		assertEquals(Color.black, Ui.at(shot, 210, 80));
		// the shaded outline of both follows the moved square's top left
		assertEquals(new Color(240, 247, 255), Ui.at(shot, 250, 30));

		Ui.press(a, 259, 200);
		Ui.drag(a, 269, 200);
		// Dragging 10 to the right from (259,200) moves x[1] to 270 while x[0] stays at 10, so
		// this press scales joey2 instead of moving it.
		assertEquals(270, a.joey2.x[1]);
		assertEquals(10, a.joey2.x[0]);
		assertEquals(Color.red, Ui.at(Ui.shot(a), 267, 200));
	}

	@Test
	public void thales4MarksTheClickRedWhileHeld() throws Exception {
		Applet a = open("Thales4", "width=400", "height=400");
		Ui.press(a, 80, 200);
		// The box from (80,190), 10 wide and 11 high, must hold some red while the button is down.
		assertTrue(Ui.count(Ui.shot(a), Color.red, 80, 190, 10, 11) > 0);
		Ui.release(a, 200, 100);
		BufferedImage shot = Ui.shot(a);
		assertEquals(0, all(shot, Color.red));
		assertTrue(Ui.count(shot, Color.darkGray, 200, 90, 10, 11) > 0);
	}

	@Test
	public void thales5WritesTheSentenceLetterByLetterRoundThePointer() throws Exception {
		// With a sentence of two letters, the wait can see the first slot change to 'b'.
		Thales5 a = (Thales5) open("Thales5", "width=400", "height=400", "sentence=ab");
		Ui.move(a, 120, 200);
		Ui.waitFor("the letters cycle", () -> a.word[0] == 'b');
		BufferedImage shot = Ui.shot(a);
		Color letter = new Color(220, 220, 220);
		assertEquals(new Color(200, 200, 200), Ui.at(shot, 60, 300));
		// Each of the four 65 by 70 boxes near the pointer at (120,200) must show at least one
		// pixel in the letter colour.
		for (int[] box : new int[][] {{50, 125}, {125, 125}, {50, 205}, {125, 205}})
			assertTrue(Ui.count(shot, letter, box[0], box[1], 65, 70) > 0);

		Thales5 plain = (Thales5) open("Thales5", "width=400", "height=400");
		assertEquals("...", plain.sentence);
		Ui.waitFor("dots without a sentence", () -> plain.word[0] == '.');
	}

	@Test
	public void thales6BunchesItsOvalsTowardThePointer() throws Exception {
		Thales6 a = (Thales6) open("Thales6", "width=400", "height=400");
		Color ring = new Color(200, 200, 200);
		Ui.move(a, 100, 120);
		BufferedImage shot = Ui.shot(a);
		assertRing(shot, ring, a.x6, a.y6, a.w6, a.h6, 100, 120);
		assertRing(shot, ring, a.x1, a.y1, a.w1, a.h1, 100, 120);
		assertEquals(86, a.x6);
		Ui.move(a, 300, 300);
		assertRing(Ui.shot(a), ring, a.x6, a.y6, a.w6, a.h6, 300, 300);
	}

	@Test
	public void thales7RespacesItsRingsAroundTheClick() throws Exception {
		Thales7 a = (Thales7) open("Thales7", "width=400", "height=400");
		int[][] clicks = {{100, 120}, {300, 300}};
		// Two clicks far apart show that the rings are placed anew for each click.
		for (int[] c : clicks) {
			Ui.click(a, c[0], c[1]);
			// the carpet lies 10 pixels in from the corner marks
			assertRing(Ui.shot(a), Color.black, a.x[13], a.y[13], a.ww[13], a.hh[13], c[0] + 10, c[1] + 10);
		}
	}

	@Test
	public void thales8MovesItsRingsWithThePointer() throws Exception {
		Thales8 a = (Thales8) open("Thales8", "width=400", "height=400");
		int[][] moves = {{100, 120}, {300, 300}};
		for (int[] m : moves) {
			Ui.move(a, m[0], m[1]);
			assertRing(Ui.shot(a), Color.black, a.x[13], a.y[13], a.ww[13], a.hh[13], m[0], m[1]);
		}
	}

	@Test
	public void thales9ShowsItsRingsFromTheFirstClickOn() throws Exception {
		Thales9 a = (Thales9) open("Thales9", "width=400", "height=400");
		// Nothing is black before the first click.
		assertEquals(0, all(Ui.shot(a), Color.black));
		int[][] clicks = {{300, 120}, {60, 330}};
		for (int[] c : clicks) {
			Ui.click(a, c[0], c[1]);
			assertRing(Ui.shot(a), Color.black, a.x[13], a.y[13], a.ww[13], a.hh[13], c[0], c[1]);
		}
	}

	@Test
	public void threeTakesThreePointsThenOutlinesThenFillsThenClears() throws Exception {
		Three a = (Three) open("Three", "width=400", "height=400");
		Ui.click(a, 100, 150);
		Ui.click(a, 250, 80);
		// Two clicks draw nothing yet.
		assertEquals(0, all(Ui.shot(a), Color.black));
		Ui.click(a, 200, 300);
		BufferedImage shot = Ui.shot(a);
		assertEquals("the band", Color.black, Ui.at(shot, 100, 62));
		assertEquals("inside the band", Color.white, Ui.at(shot, 100, 10));
		// the lower band's corner is the middle click (100,150), not the third click's x
		assertEquals("the band meets the middle click", Color.black, Ui.at(shot, 100, 151));
		// A fourth click, at any point, fills the shape: (100,10) turns black and the corner at
		// the middle click turns solid.
		Ui.click(a, 10, 10);
		shot = Ui.shot(a);
		assertEquals(Color.black, Ui.at(shot, 100, 62));
		assertEquals(Color.black, Ui.at(shot, 100, 10));
		assertEquals("the solid corner at the middle click", Color.black, Ui.at(shot, 100, 152));
		assertEquals("above that corner", Color.white, Ui.at(shot, 100, 147));
		// A fifth click clears the picture and resets counter2 to 0.
		Ui.click(a, 10, 10);
		assertEquals(0, all(Ui.shot(a), Color.black));
		assertEquals(0, a.counter2);
	}
}
