/*
 * A checkbox tool that, when asked, picks three colours from its parent's palette grid. It takes
 * the colour at a given cell plus two others at fixed offsets, then hands all three to the
 * parent's swatches.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;

class Tool extends Checkbox {
	Color4 parent;
	int x2, x3;
	int y2, y3;
	String name;
	Tool(int dx2, int dy2, int dx3, int dy3, 
		 String N, Color4 P, CheckboxGroup g, boolean b){
		super(N, g, b);
		parent = P;
		int w = parent.array_Width;
		// Adding w first keeps a negative offset in range: w=10, dx2=-3 gives 7, so a column step
		// left wraps around.
		x2 = (w + dx2) % w;
		x3 = (w + dx3) % w;
		y2 = dy2;
		y3 = dy3;
		name = N;
 	}

	public boolean changeColors(int x, int y){
		int w = parent.array_Width;
		int h = parent.array_Height;
		// Rows do not wrap, so any offset row off the grid rejects the pick and leaves the
		// swatches unchanged.
		if(y + y2 >= h || y + y3 >= h 
			|| y + y2 < 0 || y + y3 < 0)
			return false;
		Color[][] pc = parent.getPalletteColors();
		parent.setSwatchColors(pc[x][y], 
					pc[(x + x2) % w][y + y2], 
					pc[(x + x3) % w][y + y3]);
		return true;
	}
}
