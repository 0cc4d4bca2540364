/*
 * A hit-test rectangle on a Color4 that, given a palette cell, picks two more cells at fixed
 * offsets and hands all three to its parent to show and mark.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

class SelectedRectangle extends Rectangle {
Color4 parent;
/**
 * These shadow Rectangle's fields, which stay 0, so inside builds its own Rectangle.
 */
int x;
int y;
int x2;
int y2;
int x3;
int y3;

int width;
int height;
Dimension d;


SelectedRectangle(int the_x, int the_y, int w, int h, int the_x2, int the_y2, int the_x3, int the_y3, Color4 p) {

    x=the_x;
    y=the_y;
    width=w;
    height=h;
    parent=p;


    // horizontal offsets wrap around the palette width
    x2=(the_x2+p.array_Width)%(p.array_Width);
    // With array_Width=16, an offset of -3 becomes 13, one column to the left after the later
    // modulo.
    x3=(the_x3+p.array_Width)%(p.array_Width);
    y2=(the_y2);
    y3=(the_y3);

}


public boolean inside(int px, int py) {

    Rectangle r = new Rectangle(x, y, width, height);
    if (r.inside(px, py)) return true;
    else return false;


}


// vertical offsets must stay inside the palette; horizontal ones wrap
public boolean changeColors(int this_x, int this_y) {

    boolean success = false;
    int aw = parent.array_Width;
    int ah = parent.array_Height;

    if (this_y+y2<ah && this_y+y3<ah && this_y+y2>=0 && this_y+y3>=0) {

	Color originalColors[][] = parent.getPalletteColors();
	// Columns wrap: with width 16, this_x=14 and x2=3 select column 1.
	parent.setSwatchColors(originalColors[this_x][this_y], originalColors[ (this_x+x2)%aw][this_y+y2], originalColors[ (this_x+x3)%aw][this_y+y3]);
	parent.drawPaletteSquares(this_x,this_y, (this_x+x2)%aw,this_y+y2, (this_x+x3)%aw,this_y+y3);
	success = true;
    }
    return success;
}

}
