/*
 * Runs a small drawing program, either as an applet or standalone inside a DrawingFrame through
 * main. A press inside the 400x400 drawing area starts a DrawingLine. Drags past a distance
 * threshold add points and repaint the newest line onto an off-screen art image through JoeyGrids.
 * Hovering, not clicking, over the side swatches, number labels or bottom strip picks a color,
 * picks an id or wipes the canvas. A background thread only refreshes currentTime every 50 ms,
 * which stamps new lines. Painting builds a full-size off-screen buffer and copies it to the
 * screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Vector;

public class Drawing extends Applet implements Runnable {

	private Thread design;
	private boolean m_fStandAlone = false;
	int w;
	int h;
	int posx, posy;
	long currentTime;
	private Image offImage;
	private Graphics offGraphics;
	private Image artImage;
	private Graphics artGraphics;
	private JoeyGrids joeyGraphics;
	/**
	 * Every line drawn so far, in order; the last element is the line being drawn, and mouseUp,
	 * mouseDrag and makeLastLine all act on lastElement.
	 */
	Vector lineObjects = new Vector(200);
	int step = 1;
	/**
	 * Minimum Manhattan distance, in pixels, a drag must cover before a new point is recorded.
	 */
	int drawingInterval = 15;
	boolean fading = true;
	Color drawingColor = new Color(0,0,0);
	/**
	 * Index of the number label last hovered; it starts at 6 and decides the line's id and step.
	 */
	int id = 6;
	boolean drawing; // the last press began a line in the drawing area
	/**
	 * A thin strip below the drawing area; hovering over it clears the art image.
	 */
	Rectangle clear = new Rectangle (80,460,400,10);
	/**
	 * Where the art image is shown in applet coordinates; its origin (40,40) is subtracted from
	 * mouse positions.
	 */
	Rectangle drawingArea = new Rectangle (40,40,400,400);
	Color interfaceColor = new Color (30,30,90);
    ColorSelectionRectangle colorRectangles[] = new ColorSelectionRectangle[10];
    LittleNumber numbers[] = new LittleNumber[10];
    Image dee;
	
	public static void main(String args[]) {
			DrawingFrame frame = new DrawingFrame("Drawing");
			frame.show();
			frame.hide();
			// Showing and then hiding the frame gives it a native peer, so insets() returns real
			// border sizes; adding them to 481 leaves a 481x481 client area, which matches the
			// size init requests.
			frame.resize(frame.insets().left + frame.insets().right + 481, frame.insets().top + frame.insets().bottom + 481);
			Drawing applet_Drawing = new Drawing();
			// Hidden until started, so that no paint comes before init.
			applet_Drawing.hide();
			frame.add("Center", applet_Drawing);
			applet_Drawing.m_fStandAlone = true;
			applet_Drawing.init();
			applet_Drawing.start();
			applet_Drawing.show();
			frame.show();
	}

	public String getAppletInfo() {
		return "Alex Sample";
	}

	public void init() {
			// Only an applet in a host has a document base and parameters.
			if (!m_fStandAlone) dee = getImage(getDocumentBase(), getParameter("image"));
			resize(481, 481);
			Dimension d = size();
			w = d.width;
			h = d.height;
			setBackground(Color.white);
			offImage = createImage(w,h);
			offGraphics = offImage.getGraphics();
			artImage = createImage (400,400);
			artGraphics = artImage.getGraphics();
			joeyGraphics = new JoeyGrids(artGraphics);
			for (int i=0;i<10;i++) {
				// Labels 0 to 9 sit at x 450 and y 80, 102, ... 278, 22 pixels apart.
				numbers[i] = new LittleNumber(Integer.toString(i),450,80+(i*22));
			}
			// Ten 20x40 swatches are stacked down the left edge from y 60 to 460.
			colorRectangles[0] = new ColorSelectionRectangle(new Color (0,0,0), 0,60,20,40);
			colorRectangles[1] = new ColorSelectionRectangle(new Color (177,95,130), 0,100,20,40);
			colorRectangles[2] = new ColorSelectionRectangle(new Color (87,77,163), 0,140,20,40);
			colorRectangles[3] = new ColorSelectionRectangle(new Color (220,200,43), 0,180,20,40);
			colorRectangles[4] = new ColorSelectionRectangle(new Color (33,135,96), 0,220,20,40);
			colorRectangles[5] = new ColorSelectionRectangle(new Color (235,155,243), 0,260,20,40);
			colorRectangles[6] = new ColorSelectionRectangle(new Color (212,127,13), 0,300,20,40);
			colorRectangles[7] = new ColorSelectionRectangle(new Color (132,123,83), 0,340,20,40);
			colorRectangles[8] = new ColorSelectionRectangle(new Color (82,123,243), 0,380,20,40);
			colorRectangles[9] = new ColorSelectionRectangle(new Color (169,214,13), 0,420,20,40);
			drawInterface();
			artGraphics.setColor(Color.white);
			// The 399 fill leaves the last row and column unset, but drawRect's outline spans 0 to
			// 399 inclusive, so together they set every pixel of the 400x400 image.
			artGraphics.fillRect(0,0,399,399);
			artGraphics.setColor(new Color(230,230,230));
			artGraphics.drawRect(0,0,399,399);    
	}

	public void start() {
		if(design == null) {
			design = new Thread(this);
			design.start();
		}
	}


	public void stop() {
		if(design != null) {
			// Clearing design also ends the run loop, which checks it on every pass.
			design.stop();
				design = null;
		}
	}


	public void destroy() {
		if(design != null) {
			design.stop();
			design = null;
		}
	}


	public void paint(Graphics g) {
		// The picture is drawn first and the art image second, so the art covers any overlap; the
		// finished buffer then goes to the screen in one draw.
		offGraphics.drawImage(dee,320,0,this);
		offGraphics.drawImage(artImage,40,40,this);
		g.drawImage(offImage,0,0,this);
	}

	public void update(Graphics g) {
		// Skips the default update's background clear, so repaints copy the buffer without
		// flicker.
		paint(g);
	}
	
	public void drawInterface() {
		offGraphics.setColor(Color.white);
		offGraphics.drawRect(0,0,480,480);
		for (int i=0;i<10;i++) {
			colorRectangles[i].drawColorSelectionRectangle(offGraphics);
			numbers[i].drawLittleNumber(offGraphics);
		}
		offGraphics.setColor(interfaceColor);
		offGraphics.drawRect(clear.x,clear.y,clear.width,clear.height);
		offGraphics.drawRect(0,0,480,480);
		repaint();
	}

	//painting methods
	public void makeLastLine() {
		((DrawingLine)lineObjects.lastElement()).paintLine(joeyGraphics,drawingColor,step);
		// Called after each accepted drag point, with the current swatch color and the step set at
		// press time.
		repaint();
	}
	
	/**
	 * Repaints every stored line in a color from lighterColor at currentTime. A dead line has its
	 * points cleared first, so its inner loop paints nothing. A line with n points is painted n-1
	 * times. The last line's color stays in drawingColor.
	 */
	public void makeFadingLines() {
		int listSize = lineObjects.size();
		if (listSize!=0) {
			for (int i=0;i<listSize;i++) {
				if (((DrawingLine)lineObjects.elementAt(i)).dead) {
					((DrawingLine)lineObjects.elementAt(i)).linePoints.removeAllElements();
				}
				int pointsSize = ((DrawingLine)lineObjects.elementAt(i)).linePoints.size();
				drawingColor = ((DrawingLine)lineObjects.elementAt(i)).lighterColor(currentTime);
				for (int j=0; j<pointsSize-1; j++) {
					((DrawingLine)lineObjects.elementAt(i)).paintLine(joeyGraphics,drawingColor,step);
				}
			}
		}
		repaint();
	}
	
//Thread methods
	public void run() {
		// Loops until design no longer names this thread; each pass only updates the shared clock
		// that stamps lines.
		while (Thread.currentThread() == design) {
				currentTime =  System.currentTimeMillis();
				try {
						Thread.sleep(50);
				} catch (InterruptedException e) {
				// An interrupt calls stop(), which ends this thread.
				stop();
				}
		}
	}
	
//Event Handling
	public boolean mouseDown(Event event, int x, int y) {
			drawing = drawingArea.inside(x,y);
			if (drawing) {
				// Ids 4, 5, 7 and 8 use step 5, id 9 uses 4 and every other id uses 1; the default
				// label comes first, but Java still tries every case, so id 9 gives 4 and id 3
				// gives 1.
				switch(id) {
					default:
						step = 1;
						break;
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
				}
				// A press at (140,90) starts the line at (100,50) in the art image; the color
				// passed is always blue, and drawingColor is applied when painting.
				lineObjects.addElement(new DrawingLine(currentTime,x-40,y-40,Color.blue,id));
				posx = x;
				posy = y;
			}
			return true;
	}
		
	public boolean mouseUp(Event event, int x, int y) {
		// no line exists yet when the first press was outside the drawing area
		if (lineObjects.isEmpty()) {
			return true;
		}
		((DrawingLine)lineObjects.lastElement()).startTime = event.when;
		// The last line's startTime now holds the release time from the event, replacing the clock
		// time set while dragging.
		return true;
	}
	
	public boolean mouseDrag(Event event, int x, int y) {
		 // A point is added only when |dx| + |dy| exceeds 15; a move of 10 right and 6 down (16)
		 // adds one, 8 and 7 (15) does not. A drag from a press outside the area adds none.
		 if (drawing && Math.abs(posx-x)+Math.abs(posy-y)>drawingInterval) {
			((DrawingLine)lineObjects.lastElement()).linePoints.addElement(new DrawingPoint(event.when,x-40,y-40));
			((DrawingLine)lineObjects.lastElement()).startTime = currentTime;
			// posx and posy move only when a point is accepted, so the next threshold is measured
			// from the last recorded point.
			posx = x;
			posy = y;
			makeLastLine();
			repaint();
		}
		return true;
	}
	
	/**
	 * Passing over a swatch sets the color, over a label sets id, and over the clear strip
	 * repaints the art image white with its light grey border.
	 */
	public boolean mouseMove(Event event, int x, int y) {
		for (int i=0;i<10;i++) {
			if (colorRectangles[i].rect.inside(x,y)) {
				drawingColor = colorRectangles[i].c;
			}
			if (numbers[i].rect.inside(x,y)) {
				id = i;
			}
		}
		if (clear.inside(x,y)) {
			artGraphics.setColor(Color.white);
			artGraphics.fillRect(0,0,399,399);
			artGraphics.setColor(new Color(230,230,230));
			artGraphics.drawRect(0,0,399,399);
			repaint();
		}
		return true;
	}
}
