/*
 * Lets the user pick one of twenty colours from a column of boxes and a line kind from ten
 * numbered boxes, then draw by pressing and dragging on a canvas. The three inner listeners share
 * state only through the outer fields drawingColor and lineNumber. ChoiceListener and LineListener
 * write those fields, and DrawingListener reads them on each press to build a new line and append
 * it to the canvas. Drags then extend whichever line was appended last. The constructor builds the
 * palette and widgets, wires the listeners and lays everything out, and main hosts the applet in a
 * Frame.
 */
package express;

import express.awt.ColumnOfBoxes;
import express.awt.ColumnOfNumberBoxes;
import express.awt.GBconstraints;
import express.awt.RedrawingCanvas;
import express.lines.Line000;
import express.lines.Line001;
import express.lines.Line002;
import express.lines.Line003;
import express.lines.Line004;
import express.lines.Line005;
import express.lines.Line006;
import express.lines.Line007;
import express.lines.Line008;
import express.lines.Line009;
import express.lines.RedrawableLine;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DrawingProgram extends java.applet.Applet {
	/**
	 * The canvas keeps the drawn lines in v, and DrawingListener treats its last element as the
	 * line being drawn.
	 */
	RedrawingCanvas drawingSurface;
	ColumnOfBoxes columnOfChoiceBoxes;
	int xPos;
	int yPos;
	
	/** Method mousePressed.
	 * Start drawing a new Line and add it
	 * to RedrawingCanvas. The choice of Line depends on
	 * the lineNumber chosen using LineListener.
	 */

	class DrawingListener implements MouseMotionListener, MouseListener{
		
		public void mouseDragged(MouseEvent event){
			// Relies on mousePressed having appended a line before any drag arrives. Only the most
			// recent line gets the point and event time, and only while its living() check holds.
			if (((RedrawableLine)drawingSurface.v.lastElement()).living())
				((RedrawableLine)drawingSurface.v.lastElement()).addPoint( event.getX(), event.getY(),event.getWhen());
		}
		public void mouseMoved(MouseEvent event){
		}
		/**
		 * Each press starts a new line at the press point and time, using the colour in effect at
		 * that moment. Appending it makes it the last element that mouseDragged extends.
		 */
		public void mousePressed(MouseEvent event){
			// Values 0 to 9 map straight to Line000 through Line009. Any other value reaches
			// default and builds a Line002. For example, the initial lineNumber of 1 gives a
			// Line001.
			switch (lineNumber){
				case 0:
					drawingSurface.addRedrawableLine(new Line000(event.getX(),event.getY(),event.getWhen(),drawingColor));				
					break;
										
				case 1:
					drawingSurface.addRedrawableLine(new Line001(event.getX(),event.getY(),event.getWhen(),drawingColor));				
					break;
										
				case 2 :
					drawingSurface.addRedrawableLine(new Line002(event.getX(),event.getY(),event.getWhen(),drawingColor));				
					break;
					
				case 3 :
					drawingSurface.addRedrawableLine(new Line003(event.getX(),event.getY(),event.getWhen(),drawingColor));				
					break;

				case 4 :
					drawingSurface.addRedrawableLine(new Line004(event.getX(),event.getY(),event.getWhen(),drawingColor));				
					break;
				
				case 5 :
					drawingSurface.addRedrawableLine(new Line005(event.getX(),event.getY(),event.getWhen(),drawingColor));				
					break;
					
				case 6 :
					drawingSurface.addRedrawableLine(new Line006(event.getX(),event.getY(),event.getWhen(),drawingColor));
					break;

				case 7 :
					drawingSurface.addRedrawableLine(new Line007(event.getX(),event.getY(),event.getWhen(),drawingColor));
					break;
					
				case 8 :
					drawingSurface.addRedrawableLine(new Line008(event.getX(),event.getY(),event.getWhen(),drawingColor));
					break;
				
				case 9 :
					drawingSurface.addRedrawableLine(new Line009(event.getX(),event.getY(),event.getWhen(),drawingColor));
					break;
					
				default :
					drawingSurface.addRedrawableLine(new Line002(event.getX(),event.getY(),event.getWhen(),drawingColor));				
			}
		}

			public void mouseReleased(MouseEvent event){}
			public void mouseEntered(MouseEvent event){}
			public void mouseExited(MouseEvent event){}
			public void mouseClicked(MouseEvent event){}	
	 };
	

	/**
	 * Pick the drawing color from the clicked box
	 */
	
	class ChoiceListener implements MouseListener{
		/**
		 * Color objects are immutable and the field is only reassigned, so lines already built
		 * keep the colour they were given; only later presses use the new one.
		 */
		public void mousePressed(MouseEvent event){
			// setColor sets theColor as a side effect, so it must run before theColor is read on
			// the next line.
			columnOfChoiceBoxes.setColor(event.getY());
			drawingColor = columnOfChoiceBoxes.theColor;
		}
		public void mouseReleased(MouseEvent event){}
		public void mouseEntered(MouseEvent event){}
		public void mouseExited(MouseEvent event){}
		public void mouseClicked(MouseEvent event){}	
	}
	
	/** The drawing color
	 */

	Color drawingColor=Color.black;
	ColumnOfNumberBoxes columnOfLineBoxes;

	/**
	 * Get the number of the Line to use
	 */
	
	class LineListener implements MouseListener{
		public void mousePressed(MouseEvent event){
			// The choice comes from the X position, not Y, unlike the colour column.
			lineNumber = columnOfLineBoxes.getNumber(event.getX());
			// Repainted right after getNumber so the column redraws with whatever state that call
			// left behind.
			columnOfLineBoxes.repaint();
		}
		public void mouseReleased(MouseEvent event){}
		public void mouseEntered(MouseEvent event){}
		public void mouseExited(MouseEvent event){}
		public void mouseClicked(MouseEvent event){}	
		
	}
	
	/**
	 * Because this starts at 1, presses made before any number box is clicked create Line001
	 * objects.
	 */
	int lineNumber=1;

	/**
	 * Add panels to applet
	 */
	
	public DrawingProgram(){
		setBackground(Color.black);
		// Hue rises by 0.05 per entry from 0.20 to 0.95, then wraps to 0.00 through 0.15, so the
		// twenty entries go once around the hue circle. Saturation and brightness vary from entry
		// to entry, and the array order is the order handed to ColumnOfBoxes.
		Color[] colors = new Color[20];
		colors[0] = Color.getHSBColor(0.20F, 0.80F, 0.85F);
		colors[1] = Color.getHSBColor(0.25F, 0.65F, 0.65F);
		colors[2] = Color.getHSBColor(0.30F, 0.80F, 0.45F);
		colors[3] = Color.getHSBColor(0.35F, 0.60F, 0.75F);
		colors[4] = Color.getHSBColor(0.40F, 0.45F, 0.55F);
		colors[5] = Color.getHSBColor(0.45F, 0.70F, 0.55F);
		colors[6] = Color.getHSBColor(0.50F, 0.35F, 0.65F);
		colors[7] = Color.getHSBColor(0.55F, 0.65F, 0.75F);
		colors[8] = Color.getHSBColor(0.60F, 0.55F, 0.45F);
		colors[9] = Color.getHSBColor(0.65F, 0.50F, 0.85F);
		colors[10] = Color.getHSBColor(0.70F, 0.90F, 0.75F);
		colors[11] = Color.getHSBColor(0.75F, 0.80F, 0.65F);
		colors[12] = Color.getHSBColor(0.80F, 0.45F, 0.85F);
		colors[13] = Color.getHSBColor(0.85F, 0.60F, 0.75F);
		colors[14] = Color.getHSBColor(0.90F, 0.35F, 0.95F);
		colors[15] = Color.getHSBColor(0.95F, 0.50F, 0.65F);
		colors[16] = Color.getHSBColor(0.00F, 0.75F, 0.85F);
		colors[17] = Color.getHSBColor(0.05F, 0.60F, 0.75F);
		colors[18] = Color.getHSBColor(0.10F, 0.45F, 0.85F);
		colors[19] = Color.getHSBColor(0.15F, 0.80F, 0.75F);

		ChoiceListener choiceListener= new ChoiceListener();
		columnOfChoiceBoxes=new ColumnOfBoxes(colors);
		columnOfChoiceBoxes.addMouseListener(choiceListener);
		
		LineListener lineListener = new LineListener();
		columnOfLineBoxes=new ColumnOfNumberBoxes(10);
		columnOfLineBoxes.addMouseListener(lineListener);
		
		// One DrawingListener is registered as both motion and mouse listener, so the press and
		// drag handlers see the same canvas list.
		DrawingListener drawingListener = new DrawingListener();
		drawingSurface=new RedrawingCanvas();
		drawingSurface.addMouseMotionListener(drawingListener);
		drawingSurface.addMouseListener(drawingListener);
		
		// Constraints are set on each component before it is added. The three calls differ only in
		// their first two numbers and their two weights, and the canvas gets the 0.9 and 0.9 pair.
		GridBagLayout g=new GridBagLayout();
		setLayout(g);
		g.setConstraints(columnOfChoiceBoxes,GBconstraints.constrain(0,0,1,1,0.1,0.9,GridBagConstraints.BOTH,10,0,0,0,0));
		g.setConstraints(drawingSurface,GBconstraints.constrain(1,0,1,1,0.9,0.9,GridBagConstraints.BOTH,10,0,0,0,0));
		g.setConstraints(columnOfLineBoxes,GBconstraints.constrain(1,1,1,1,0.90,0.10,GridBagConstraints.BOTH,10,0,0,0,0));
		add(columnOfChoiceBoxes);
		add(drawingSurface);

		add(columnOfLineBoxes);
		
	}
	
	/**
	 * Runs the applet as a standalone program in an 800 by 400 frame, where only the constructor's
	 * setup applies. Closing the window ends the process with exit status 0.
	 */
	public static void main(String s[]) {
		WindowAdapter listener=new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		};
		Frame f=new Frame("Click");
		f.addWindowListener(listener);
		f.add(new DrawingProgram());
		f.setSize(800,400);
		f.show();
	}
	
	/**
	 * Returning null tells an applet host that no parameters are described.
	 */
	public String[][] getParameterInfo() {
		return null;
	}
}
