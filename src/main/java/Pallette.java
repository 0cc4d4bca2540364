/*
 * Shows a 10 by 9 grid of colour swatches on a black canvas, outlines three chosen cells in white
 * and passes clicked cells to the parent's tool belt. The constructor flips each column of the
 * colour table top to bottom and sizes the canvas to 200 by 200, leaving a 20 pixel strip under
 * the grid. Painting is double buffered: update draws into an offscreen image sized from myDim,
 * and reshape discards that image so the next update builds one at the new size. drawSquares
 * stores the outline positions and asks for a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

class Pallette extends Canvas {
    Image offScreen;
    Graphics offGraphics;
    /**
     * Pixel positions of the three outlined cells' top-left corners, not cell indexes.
     */
    int x1,x2,x3,y1,y2,y3;
    protected Dimension myDim = new Dimension(200, 200);
    /**
     * Indexed as [column][row].
     */
    Color[][] colors= {{new Color(12,0,3), new Color(29,0,6), new Color(61,0,8), new Color(104,4,13), new Color(185,0,18), new Color(223,23,38), new Color(239,63,73), new Color(245,116,128), new Color(234,186,209)},
                       {new Color(9,1,0), new Color(21,4,0), new Color(42,9,0), new Color(69,19,3), new Color(114,31,3), new Color(173,48,2), new Color(234,73,9), new Color(237,125,79), new Color(241,187,182)},
                       {new Color(4,3,1), new Color(12,7,0), new Color(23,16,3), new Color(44,29,1), new Color(70,48,6), new Color(108,73,3), new Color(150,106,12), new Color(207,146,7), new Color(249,197,72)},
                       {new Color(3,3,2), new Color(6,9,2), new Color(13,20,0), new Color(25,36,3), new Color(41,60,0), new Color(66,90,6), new Color(94,130,1), new Color(134,175,11), new Color(183,230,20)},
                       {new Color(0,4,2), new Color(0,11,5), new Color(3,23,11), new Color(1,44,19), new Color(0,73,30), new Color(10,107,49), new Color(8,156,66), new Color(22,209,94), new Color(85,253,149)},
                       {new Color(1,4,4), new Color(1,10,11), new Color(5,21,22), new Color(3,40,40), new Color(1,68,66), new Color(10,101,95), new Color(6,148,135), new Color(22,199,178), new Color(62,253,227)},
                       {new Color(1,3,6), new Color(1,9,17), new Color(5,20,33), new Color(5,37,64), new Color(3,62,111), new Color(14,92,152), new Color(31,130,201), new Color(103,162,209), new Color(179,204,243)},
                       {new Color(0,3,16), new Color(0,7,39), new Color(1,16,76), new Color(3,29,128), new Color(5,49,206), new Color(40,76,202), new Color(75,109,231), new Color(135,148,223), new Color(199,196,247)},
                       {new Color(8,0,14), new Color(18,1,33), new Color(40,0,77), new Color(71,1,139), new Color(108,7,211), new Color(123,41,213), new Color(149,79,230), new Color(170,136,211), new Color(214,190,241)},
                       {new Color(9,0,8), new Color(24,1,16), new Color(53,1,29), new Color(92,4,48), new Color(164,2,77), new Color(241,6,113), new Color(242,53,139), new Color(228,117,174), new Color(228,187,223)}
                       }; // the constructor reverses the order within each column

    Color4 parent;
      int w, h;
        int arrayWidth = 10;
        int arrayHeight= 9;



    Pallette(Color4 parent) {
       
     Color[][] newColors = new Color[arrayWidth][arrayHeight];
        for(int i=0; i < arrayWidth; i++) {
            for (int j=0; j< arrayHeight; j++) {
                // Row j takes entry 8 - j, so the last listed shade of each column ends up in the
                // top row.
                newColors[i][j] = colors[i][(arrayHeight-j-1)];
               
               }
             }
       colors = newColors;
       w = arrayWidth * 20;
        // Adds one 20 pixel row beyond the grid; clicks there give row 9 and are ignored.
        h = arrayHeight * 20 + 20;
         resize(w,h);
        this.parent = parent;

    }
    public void drawSquares(int x1,int y1,int x2,int y2,int x3,int y3) {
        this.x1=x1;
        this.x2=x2;
        this.x3=x3;
        this.y1=y1;
        this.y2=y2;
        this.y3=y3;
         repaint();
    }
    public void paint(Graphics g) {
        g.setColor(Color.black);
        g.fillRect(0,0, w, h);
        for (int i=0; i < arrayWidth; i++) {
            for (int j=0; j< arrayHeight; j++) {
                   g.setColor(colors[i][j]);
                   // Each cell is 20 pixels, with a 1 pixel black gap around an 18 pixel swatch.
                   g.fillRect(i*20 +1, j * 20 + 1, 18, 18);
                }
             }
        g.setColor(Color.white);
        // A 17 pixel outline drawn 1 pixel in fits around the swatch when the position is a
        // multiple of 20.
        g.drawRect(x1 +1,y1 +1,17,17);
        g.drawRect(x2 +1,y2 +1,17,17);
        g.drawRect(x3 +1,y3 +1,17,17);
        
    }

  public synchronized void reshape( int x, int y, int w, int h) {
     // Releases the old buffer so update recreates it at the new size.
     if(offScreen != null) {
        offScreen.flush();
        offScreen = null;
        offGraphics.dispose();
     }
     myDim.width = w; myDim.height = h;
     super.reshape(x, y, w, h);
  }


  public synchronized void update(Graphics g) {
     // A negative size skips painting, since no image can be made for it.
     if (myDim.width < 0 || myDim.height < 0)
        return;

     if (offScreen == null) {
        offScreen = createImage(myDim.width, myDim.height);
        offGraphics = offScreen.getGraphics();
     }
     paint(offGraphics);
     g.drawImage(offScreen, 0, 0, this);
  }
  public Color[][] getColors(){
        return colors;
        }
  
  public Dimension getMinimumSize(){
      return new Dimension(w,h);
      }
   public boolean mouseDown(Event evt, int x, int y)
   {   
        // Integer division maps pixels to cells, so a click at (45, 130) gives column 2, row 6.
        int column = x/20;
        int row = y/20;
        if (column < arrayWidth && row < arrayHeight){
             // beltChangeColors decides what a cell does; a false result only prints a message.
             if (!parent.toolBelt.beltChangeColors(column,row))
             System.out.println("out of bounds");
            }
            return true;
   }

   
    }
