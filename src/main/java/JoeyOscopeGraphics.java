/*
 * Wraps a caller-supplied Graphics and, by integer id, draws a line from x1,y1 to a point computed
 * from x1 or y1. Every pattern ignores x2,y2. One end coordinate is fixed at 400 and the other
 * comes from a sine or cosine, so fanned lines form wave shapes. Ids 4 to 12 all use the same
 * formula, and any other id draws a plain line.
 */
import java.awt.Color;
import java.awt.Graphics;

public class JoeyOscopeGraphics {

	Graphics g;


	public JoeyOscopeGraphics(Graphics gr) {
		g = gr;
	}

	public void setColor(Color c) {
		g.setColor(c);
	}

	public void drawIdLine(int id, int x1, int y1, int x2, int y2) {

		switch (id) {

			case 0:  drawOscope0Line(x1,y1,x2,y2); break;
			case 1:  drawOscope1Line(x1,y1,x2,y2); break;
			case 2:  drawOscope2Line(x1,y1,x2,y2); break;
			case 3:  drawOscope3Line(x1,y1,x2,y2); break;
			case 4:  drawOscope4Line(x1,y1,x2,y2); break;
			case 5:  drawOscope5Line(x1,y1,x2,y2); break;
			case 6:  drawOscope6Line(x1,y1,x2,y2); break;
			case 7:  drawOscope7Line(x1,y1,x2,y2); break;
			case 8:  drawOscope8Line(x1,y1,x2,y2); break;
			case 9:  drawOscope9Line(x1,y1,x2,y2); break;
			case 10: drawOscope10Line(x1,y1,x2,y2); break;
			case 11: drawOscope11Line(x1,y1,x2,y2); break;
			case 12: drawOscope12Line(x1,y1,x2,y2); break;
			default: g.drawLine(x1,y1,x2,y2); break;

		}


	}

	public void drawOscope0Line(int x1, int y1, int x2, int y2) {

				// The end sits on x=400 and its y swings between -400 and 400 with x1+y1. A sum of
				// 0 gives (400, 400), and a sum near 628 gives y≈0.
				float ytick = (float)(400* Math.cos((double)(x1+y1)/400));
				g.drawLine(x1,y1,400,(int)ytick);
	  }

		public void drawOscope1Line(int x1, int y1, int x2, int y2) {

				// cos² keeps the end x between 0 and 400 on the line y=400. x1=0 gives 400.
				float xtick = (float)(400 * Math.cos((double)x1/400) * Math.cos((double)x1/400));
				g.drawLine(x1,y1,(int)xtick,400);
	 	 }

		 public void drawOscope2Line(int x1, int y1, int x2, int y2) {

				 // The sine term is not scaled, so it moves the end by at most one pixel around
				 // 200cos(x1/200).
				 float xtick = (float)(200 * Math.cos((double)x1/200) + Math.sin((double)x1/200));
				 g.drawLine(x1,y1,(int)xtick,400);
	  	}

		 public void drawOscope3Line(int x1, int y1, int x2, int y2) {

				 // The end x follows y1 through 300sin(y1/300), and x1 adds only the unscaled
				 // sine.
				 float xtick = (float)(300 * Math.sin((double)y1/300) + Math.sin((double)x1/300));
				 g.drawLine(x1,y1,(int)xtick,400);
	  		}


		/**
		 * x1=0 gives an end x of 400, while x1=157 gives cos≈0 and sin≈1, so the end x is about 1.
		 */
		public void drawOscope4Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	  		}

		public void drawOscope5Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	   	}

		public void drawOscope6Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	  	}

		public void drawOscope7Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	  	}

		public void drawOscope8Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	  	}

		public void drawOscope9Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	  	}

		public void drawOscope10Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	  	}

		public void drawOscope11Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	  	}

		public void drawOscope12Line(int x1, int y1, int x2, int y2) {

				float xtick = (float)(400 * Math.cos((double)x1/100) + Math.sin((double)x1/100));
				g.drawLine(x1,y1,(int)xtick,400);
	  	}


}
