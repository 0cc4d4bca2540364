/*
 * Wraps a caller-supplied Graphics and draws decorated lines, choosing a pattern by integer id.
 * Ids 0 to 9 go to their drawGridNNLine method and any other id draws a plain line. Each pattern
 * starts its lines at points spaced at fractions of the segment x1,y1 to x2,y2. It ends them at
 * points built from sines and cosines of the step index, either scaled to absolute coordinates or
 * multiplied with the step position. setColor sets the colour on the wrapped Graphics, so it
 * applies to every later draw.
 */
import java.awt.Color;
import java.awt.Graphics;

public class JoeyGrids {

	Graphics g;


	public JoeyGrids(Graphics gr) {
		g = gr;
	}

	public void setColor(Color c) {
		g.setColor(c);
	}

	public void drawIdLine(int id, int x1, int y1, int x2, int y2) {

		switch (id) {

			case 0: drawGrid00Line(x1,y1,x2,y2); break;
			case 1: drawGrid01Line(x1,y1,x2,y2); break;
			case 2: drawGrid02Line(x1,y1,x2,y2); break;
			case 3: drawGrid03Line(x1,y1,x2,y2); break;
			case 4: drawGrid04Line(x1,y1,x2,y2); break;
			case 5: drawGrid05Line(x1,y1,x2,y2); break;
			case 6: drawGrid06Line(x1,y1,x2,y2); break;
			case 7: drawGrid07Line(x1,y1,x2,y2); break;
			case 8: drawGrid08Line(x1,y1,x2,y2); break;
			case 9: drawGrid09Line(x1,y1,x2,y2); break;
			default: g.drawLine(x1,y1,x2,y2); break;

		}


	}

	/**
	 * Four lines start at 0, 1/4, 2/4 and 3/4 of the segment, each nudged by (3sin²i, 3cos²i).
	 * Because sin²+cos²=1, both xt2+yt2 and xt+yt equal 3, so each line ends near (3*xpos,
	 * 3*ypos). For i=0 the start is (x1, y1+3) and the end is (3*x1, 3*y1).
	 */
	public void drawGrid00Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 4; i++) {

	      float t = i;
	      float t2 = i + 1;

	      float xt = (float) (3 * Math.sin(t) * Math.sin(t));
	      float yt = (float) (3 * Math.cos(t) * Math.cos(t));

	      float xt2 = (float) (3 * Math.sin(t2) * Math.sin(t2));
	      float yt2 = (float) (3 * Math.cos(t2) * Math.cos(t2));


	      float xpos = x1+(float)(x2 - x1) * i/(float)4;
	      float ypos = y1+(float)(y2 - y1) * i/(float)4;

	      g.drawLine((int)(xpos+xt),(int)(ypos+yt),(int)(xpos*(xt2+yt2)),(int)(ypos*(xt+yt)));
	    }
	 }


	 /**
	  * Two lines start at x1,y1 and at the midpoint, and their ends ignore the input points. For
	  * i=0 both trig terms are 0, so the first line goes to the origin. For i=1, 300*7sin²1 and
	  * 300*5cos1·sin1 give roughly (1486, 681).
	  */
	 public void drawGrid01Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 2; i++) {

	      float t = i;

	      float xt = (float) (7 * Math.sin(t) * Math.sin(t)) ;
	      float yt = (float) (5 * Math.cos(t) * Math.sin(t));


	      g.drawLine((int)(x1+(float)(x2 - x1) * i/(float)2),(int)(y1+(float)(y2 - y1) * i/(float)2),(int)((float)3 * 100 *xt),(int)((float)3 * 100*yt));
	    }
	 }

	 /**
	  * As with the pattern above, the first line ends at the origin. The x term 5cos2t·sin2t
	  * equals 2.5sin4t, so for i=1 the end x is 300*2.5*sin4, which is about -567.
	  */
	 public void drawGrid02Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 2; i++) {

	      float t = i;

	      float xt = (float) (5 * Math.cos(2*t) * Math.sin(2*t)) ;
	      float yt = (float) (5 * Math.cos(t) * Math.sin(t));


	      g.drawLine((int)(x1+(float)(x2 - x1) * i/(float)2),(int)(y1+(float)(y2 - y1) * i/(float)2),(int)((float)3 * 100 *xt),(int)((float)3 * 100*yt));
	    }
	 }


	 /**
	  * Three lines start at thirds of the segment. For i=0 the cubed sine is 0, so the first one
	  * again ends at the origin.
	  */
	 public void drawGrid03Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 3; i++) {

	      float t = i;

	      float xt = (float) (Math.sin(t) * Math.sin(t) * Math.sin(t));
	      float yt = (float) (Math.cos(t) * Math.sin(t) * Math.sin(t));


	      g.drawLine((int)(x1+(float)(x2 - x1) * i/(float)3),(int)(y1+(float)(y2 - y1) * i/(float)3),(int)((float)3 * 100 *xt),(int)((float)3 * 100*yt));
	    }
	 }


	 /**
	  * Four lines but a divisor of 5, so the starts sit at 0 to 3/5 of the segment. For i=0, xt=3
	  * and yt=0, giving an end at (900, 0).
	  */
	 public void drawGrid04Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 4; i++) {

	      float t = i;

	      float xt = (float) (3 * Math.cos(5*t) * Math.cos(3*t));
	      float yt = (float) (5 * (Math.cos(2*t) * Math.sin(t)));


	      g.drawLine((int)(x1+(float)(x2 - x1) * i/(float)5),(int)(y1+(float)(y2 - y1) * i/(float)5),(int)((float)3 * 100 *xt),(int)((float)3 * 100*yt));
	    }
	 }


	 /**
	  * Five lines at sixths give starts from 0 to 4/6 of the segment. The first ends at (900, 0),
	  * as in pattern 4.
	  */
	 public void drawGrid05Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 5; i++) {

	      float t = i;

	      float xt = (float) (3 * Math.cos(t) * Math.cos(t));
	      float yt = (float) (5 * Math.cos(t) * Math.sin(t));


	      g.drawLine((int)(x1+(float)(x2 - x1) * i/(float)6),(int)(y1+(float)(y2 - y1) * i/(float)6),(int)((float)3 * 100 *xt),(int)((float)3 * 100*yt));
	    }
	 }


	 /**
	  * Steps are thirds of a radian. The start is shifted by at most 3 pixels and the end uses the
	  * next step's values times 400. With divisor 4 and six lines, the starts run from 0 to 5/4,
	  * so the last ones lie past x2,y2 on the same line.
	  */
	 public void drawGrid06Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 6; i++) {

	      float t = i/(float)3;
	      float t2 = (i+1)/(float)3;

	      float xt = (float) (3 * Math.sin(t) * Math.cos(t));
	      float yt = (float) (3 * Math.sin(t) * Math.sin(t));

	      float xt2 = (float) (3 * Math.sin(t2) * Math.cos(t2));
	      float yt2 = (float) (3 * Math.sin(t2) * Math.sin(t2));


	      g.drawLine((int)(x1+(float)(x2 - x1) * i/(float)4+xt),(int)(y1+(float)(y2 - y1) * i/(float)4+yt),(int)((float)4 * 100 *xt2),(int)((float)4 * 100*yt2));
	    }
	 }


	 /**
	  * The end x is the negated start x scaled by 5cos²t. For i=0 the line runs from (x1, y1) to
	  * (-5*x1, 0).
	  */
	 public void drawGrid07Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 7; i++) {

	      float t = i/(float)3;

	      float xt = (float) (5 * Math.cos(t) * Math.cos(t));
	      float yt = (float) (5 * Math.cos(t) * Math.sin(t));

	      float xpos = x1+(float)(x2 - x1) * i/(float)8;
	      float ypos = y1+(float)(y2 - y1) * i/(float)8;


	      g.drawLine((int)(xpos),(int)(ypos),(int)(-xpos*xt),(int)(ypos*yt));
	    }
	 }


	 /**
	  * Eight lines at elevenths place the starts between 0 and 7/11 of the segment.
	  */
	 public void drawGrid08Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 8; i++) {

	      float t = i/(float)3;

	      float xt = (float) (Math.sin(t) * Math.sin(t));
	      float yt = (float) (Math.cos(t) * Math.sin(t));


	      g.drawLine((int)(x1+(float)(x2 - x1) * i/(float)11),(int)(y1+(float)(y2 - y1) * i/(float)11),(int)((float)3 * 100 *xt),(int)((float)3 * 100*yt));
	    }
	 }


	 /**
	  * Nine lines at eighths bring the last start exactly onto x2,y2. Each end scales the start
	  * position by the next step's trig values.
	  */
	 public void drawGrid09Line(int x1, int y1, int x2, int y2) {
	    int i;

	    for (i = 0; i < 9; i++) {

	      float t = i/(float)3;
	      float t2 = (i+1)/(float)3;

	      float xt = (float) (3 * Math.cos(t) * Math.cos(t));
	      float yt = (float) (3 * Math.cos(t) * Math.sin(t));

	      float xt2 = (float) (3 * Math.cos(t2) * Math.cos(t2));
	      float yt2 = (float) (3 * Math.cos(t2) * Math.sin(t2));


	      float xpos = x1+(float)(x2 - x1) * i/(float)8;
	      float ypos = y1+(float)(y2 - y1) * i/(float)8;


	      g.drawLine((int)(xpos+xt),(int)(ypos+yt),(int)(xpos*xt2),(int)(ypos*yt2));
	    }
	 }




}
