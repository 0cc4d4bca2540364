/*
 * Runs a 481 by 481 drawing applet where dragging inside a 400 by 400 area records strokes and
 * paints each new segment onto an art image. Hovering, not clicking, over a side swatch picks the
 * colour, over a number label picks the line id, and over the strip below clears the art. Each
 * press appends an OscopeLine to lineObjects, and each drag point goes to the newest line.
 * makeLastLine then draws that line's newest segment through JoeyOscopeGraphics. A background
 * thread refreshes currentTime every 50 ms to stamp new lines, and screen points are shifted by 40
 * into art coordinates.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Vector;

public class Oscope extends Applet implements Runnable {
   private Thread design;
   Image dee;
   int w, h;
   int posx, posy;
   long currentTime;
   Vector lineObjects = new Vector(200);
   int step = 1;
   /**
    * Manhattan distance in pixels that a drag must exceed before a point is recorded.
    */
   int drawingInterval = 15;
   int id;
   Color drawingColor = new Color(90,90,90);
   /**
    * Hover strip below the drawing area; entering it wipes the art image.
    */
   Rectangle clear = new Rectangle(80, 460, 400, 10);
   /**
    * Matches where paint places artImage, which is why mouse points are reduced by 40.
    */
   Rectangle drawingArea = new Rectangle(40, 40, 400, 400);
   Color interfaceColor = new Color(30,30,90);
   ColorSelectionRectangle[] colorRectangles = new ColorSelectionRectangle[10];
   LittleNumber[] numbers = new LittleNumber[13]; 
   private Image offImage;
   private Graphics offGraphics;
   private Image artImage;
   private Graphics artGraphics;
   private JoeyOscopeGraphics joeyGraphics;
   boolean drawing; // the last press began a line in the drawing area

   public void init() {
      // The image named by the applet's image parameter is drawn at (320, 0) on each paint.
      dee = getImage(getDocumentBase(), getParameter("image"));
      resize(481, 481);
      Dimension dim = size();
      w = dim.width;
      h = dim.height;
      setBackground(Color.white);
      offImage = createImage(w, h);
      offGraphics = offImage.getGraphics();
      artImage = createImage(400, 400);
      artGraphics = artImage.getGraphics();
      joeyGraphics = new JoeyOscopeGraphics(artGraphics);
   
      // Labels 0 to 12 sit in one column at x 450, from y 50 down to y 314 in steps of 22.
      for ( int i = 0; i < 13; i++ )
         numbers[i] = new LittleNumber(Integer.toString(i), 450, 50 + i * 22);
         
      // Swatch 0 shares the starting drawing colour; the ten swatches stack in 40 pixel slots from
      // y 60 to 460.
      colorRectangles[0] = new ColorSelectionRectangle(drawingColor, 0, 60, 20, 40);
      colorRectangles[1] = new ColorSelectionRectangle(new Color(177,95,130), 0, 100, 20, 40);
      colorRectangles[2] = new ColorSelectionRectangle(new Color(87,77,163), 0, 140, 20, 40);
      colorRectangles[3] = new ColorSelectionRectangle(new Color(220,200,43), 0, 180, 20, 40);
      colorRectangles[4] = new ColorSelectionRectangle(new Color(33,135,96), 0, 220, 20, 40);
      colorRectangles[5] = new ColorSelectionRectangle(new Color(235,155,243), 0, 260, 20, 40);
      colorRectangles[6] = new ColorSelectionRectangle(new Color(212,127,13), 0, 300, 20, 40);
      colorRectangles[7] = new ColorSelectionRectangle(new Color(112,123,83), 0, 340, 20, 40);
      colorRectangles[8] = new ColorSelectionRectangle(new Color(82,123,243), 0, 380, 20, 40);
      colorRectangles[9] = new ColorSelectionRectangle(new Color(129,184,13), 0, 420, 20, 40);
      // The art image starts light grey with a lighter border, the same as the clear strip
      // produces.
      drawInterface();
      artGraphics.setColor( Color.lightGray );
      artGraphics.fillRect( 0, 0, 399, 399 );
      artGraphics.setColor( new Color(230,230,230) );
      artGraphics.drawRect( 0, 0, 399, 399 );
   }

   public void start() {
      if (design == null) {
         design = new Thread(this);
         design.start();
      }
   }

   public void stop() {
      if (design != null) {
         design.stop();
         design = null;
      }
   }

   public void destroy() {
      if (design != null) {
         design.stop();
         design = null;
      }
   }

   public void paint(Graphics g) {
      // The interface drawn in init stays in offImage, so each paint only redraws the picture and
      // the art on top before copying the whole buffer out.
      offGraphics.drawImage(dee, 320, 0, this);
      offGraphics.drawImage(artImage, 40, 40, this);
      g.drawImage(offImage, 0, 0, this);
   }

   public void update(Graphics g) {
      paint(g);
   }

   public void drawInterface() { // draws interface
      offGraphics.setColor(Color.white);
      offGraphics.drawRect(0, 0, 480, 480);
      
      for ( int i = 0; i < 10; i++ )
         colorRectangles[i].drawColorSelectionRectangle(offGraphics);
      for ( int i = 0; i < 13; i++ )
         numbers[i].drawLittleNumber(offGraphics);
      offGraphics.setColor(interfaceColor);
      offGraphics.drawRect(clear.x, clear.y, clear.width, clear.height);
      offGraphics.drawRect(0, 0, 480, 480);
      repaint();
   }
   
   /**
    * Needs at least one line in lineObjects, since lastElement throws on an empty vector; the
    * segment is drawn in the current drawingColor, not a colour stored in the line.
    */
   public void makeLastLine() { 
      ((OscopeLine)lineObjects.lastElement()).paintLine(joeyGraphics, drawingColor, step);
      repaint();
   }
   
   public void run() { // refreshes currentTime every 50 ms while this is the running thread
      while (Thread.currentThread() == design) {
         currentTime = System.currentTimeMillis();
         try {
            Thread.sleep(50);
         }
         catch (InterruptedException e) {
            stop();
         }
      }
   }

   public boolean mouseDown(Event e, int x, int y) { // make new line
      // Remembered so that mouseDrag and mouseUp touch the last line only when this press created
      // it.
      drawing = drawingArea.inside (x, y);
      if ( drawing ) {
         // The id picked on the labels sets the stride between joined points: ids 4, 5, 7 and 8
         // join points 5 apart, 9 joins points 4 apart, and other ids join neighbours.
         switch (id) {
            case 4:
               step = 5;
               break;
            case 5:
               step = 5;
               break;
            case 7:
               step = 5;
               break;
            case 8:
               step = 5;
               break;
            case 9:
               step = 4;
               break;
            case 14:
               step = 10;
               break;
            default:
               step = 1;
         }
         // The press point becomes the line's start in art coordinates but is not added to
         // linePoints, so drawing begins from the first drag point.
         lineObjects.addElement(new OscopeLine(currentTime, x - 40, y - 40, Color.blue, id));
         posx = x; posy = y;
      }
      return true;
   }
   /**
    * A release after a press outside the drawing area touches no line.
    */
   public boolean mouseUp(Event e, int x, int y) { // set startTime to the release time
      if ( drawing )
         ((OscopeLine)lineObjects.lastElement()).startTime = e.when;
      return true;
   }
   public boolean mouseDrag(Event e, int x, int y) { // add points to line
      // A point is added only once the pointer has moved more than drawingInterval in x plus y.
      // For example, 10 right and 6 down (16) adds one, while 10 and 5 (15) does not.
      // A drag from a press outside the drawing area adds nothing.
      if ( drawing && Math.abs(posx - x) + Math.abs(posy - y) > drawingInterval ) {
         ((OscopeLine)lineObjects.lastElement()).linePoints.addElement( new DrawingPoint( e.when, x - 40, y - 40 ) );
         ((OscopeLine)lineObjects.lastElement()).startTime = currentTime;
         posx = x; posy = y;
         makeLastLine();
         repaint();
      }
      return true;
   }
   public boolean mouseMove(Event e, int x, int y) {
      // In each loop a later match wins if rectangles overlap; moving over nothing leaves the
      // colour and id unchanged.
      for (int i = 0; i < 10; i++)
         if ( colorRectangles[i].rect.inside(x, y) )
            drawingColor = colorRectangles[i].c;
      for ( int i = 0; i < 13; i++ )
         if ( numbers[i].rect.inside(x, y) )
            id = i;
      if ( clear.inside(x, y) ) {
         artGraphics.setColor( Color.lightGray );
         artGraphics.fillRect( 0, 0, 399, 399 );
         artGraphics.setColor( new Color(230,230,230) );
         artGraphics.drawRect( 0, 0, 399, 399 );
         repaint();
      }
      return true;
   } 
}
