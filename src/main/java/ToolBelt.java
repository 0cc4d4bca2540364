/*
 * Keeps four 100-pixel tiles in a two-by-two grid over a picture taken from the Color4 it is built
 * with, and tracks which tile is chosen. A press picks the tile under the point. paint shows the
 * picture with a white frame inside that tile, and beltChangeColors passes a point to the chosen
 * tile's changeColors.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

/* The toolbelt contains 4 SelectedRectangles, only one of which
   can be selected for use at a time.  The ToolBelt is used for selecting colors. */

class ToolBelt extends  Applet {

   SelectedRectangle one;
   SelectedRectangle two;
   SelectedRectangle three;
   SelectedRectangle four;

   SelectedRectangle selectedTool;

   Image selectPanel;

   int x;
   int y;

   ToolBelt(Color4 color) {

      selectPanel = color.selectPanel;

      one = new SelectedRectangle(0, 0, 100, 100, 0, 1, 0, 6, color);
      two = new SelectedRectangle(100, 0, 100, 100, 1, 1, 2, 0, color);
      three = new SelectedRectangle(0, 100, 100, 100, 5, 0, 0, 1, color);
      four = new SelectedRectangle(100, 100, 100, 100, -4, 3, 4, 3, color);

      // dummy SelectedRectangle to avoid null pointer exception in paint
      selectedTool = new SelectedRectangle(100, 100, 100, 100, -4, 3, 4, 3, color); 

      repaint();        
   }

   /**
    * Tests the tiles in order. Any point outside the first three returns four, even if it lies
    * outside four as well.
    */
   private SelectedRectangle findRect(int x, int y){
      
      if (one.inside(x,y)) return one;
      if (two.inside(x,y)) return two;
      if (three.inside(x,y)) return three; 
      return four; 
   }

   /**
    * Uses the point stored by the last mouseDown, not an argument.
    */
   private boolean isSelected(SelectedRectangle s) { 
     if (s.inside(x,y)) return true;
     else return false;
   }

   public  boolean beltChangeColors(int x, int y) {

      return (selectedTool.changeColors(x,y));

   }

   public void paint(Graphics g) {
          
      g.drawImage(selectPanel, 0, 0, this);

      g.setColor(Color.white);
      // The frame is inset one pixel on the left and top and two on the right and bottom of the
      // chosen tile.
      g.drawRect(selectedTool.x+1, selectedTool.y+1, selectedTool.width-3, selectedTool.height -3);

   }

   public  void update(Graphics g) {

      paint(g);
   }

   public boolean mouseDown(Event evt, int x, int y) {
      this.x = x;
      this.y = y;
            
      selectedTool = findRect(x,y);
      repaint();

      return true;
   }
}
