/*
 * An applet in which particles move inside a square box, with motion slowed by damping each frame.
 * Particles are drawn as dots snapped to the cells of a 30-pixel grid. A background thread loops
 * forever: it removes dead particles, steps and damps the rest, renders the off-screen image, and
 * sleeps for frameDelay. A mouse press shows a preview dot. The release adds a particle with a
 * random velocity at the press point. particles and particleColors are parallel vectors matched by
 * index.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Vector;

public class FishSpots extends Applet implements Runnable {
	//off screen drawing...
	private Image offImage;
	private Dimension offDimension;
	private Graphics offGraphics;
		
	//particles vector...
	Vector particles = new Vector(50);
	Vector particleColors = new Vector(50);
	
	protected Thread design;
	int frameDelay =30;
	Rectangle box;
	/**
	 * Grid cell size in pixels, used both for drawing the grid and for snapping positions.
	 */
	static final int res = 30;
	int size, w, h;
	boolean mousePressed = false;
	int posX, posY;
	
	public void start() { 
		 // A new thread is made only when none is running, so repeated start calls do not run two
		 // loops.
		 if (design == null) {
      			design = new Thread(this);
            			design.start();
       }
	}
	public void stop() { 
		if (design != null){
			if (design.isAlive())
				design.stop();
	 	 }
	 	 design = null;
	}
	
	public void destroy(){

		if (design != null){
			if (design.isAlive())
				design.stop();
	 	 }
	 	 design = null;
	}
	
	public void init() {
		Dimension offDimension = size();
		w = offDimension.width;
		h= offDimension.height;
		
		if ( offImage == null || w != this.offDimension.width || h != this.offDimension.height) { 
				offImage = createImage(w,h);
				this.offDimension = offDimension; 
				offGraphics = offImage.getGraphics(); 
		}
		// The box is square and uses the width for both sides.
		size =offDimension.width;
		box = new Rectangle(0, 0, size, size);
				
		particles.addElement(new Particle(box, 
							30, 
 	  						30, 
		 					12, 
  		 					-13, 
  		 					0,
  		 					1 ));	
		particles.addElement(new Particle(box, 
							150, 
							90, 
							-13, 
							11.5, 
							0,
							1 ));		
		// Each colour has red and green in 80 to 119 and blue in 20 to 59.
		particleColors.addElement(new Color(
							(int)(Math.random()*40)+80, 
							(int)(Math.random()*40)+80, 
							(int)(Math.random()*40)+20));
		particleColors.addElement(new Color(
							(int)(Math.random()*40)+80, 
							(int)(Math.random()*40)+80, 
							(int)(Math.random()*40)+20));

		renderImage();
		design = new Thread(this);
		// Started once the image exists; design is set, so start() does not start a second thread.
		design.start();
		}
		
	 
	public void update(Graphics g) { paint(g); }
	
	public void paint(Graphics g) {g.drawImage(offImage, 0, 0, this); }
		
	/*
	 *  For each time step, renderImage draws the grid and
	 *  the particles, snapped to grid cells, into the off-screen image.
	 */	
	
	public void renderImage() {
				
		offGraphics.setColor(Color.black);
		offGraphics.fillRect(0, 0, offDimension.width, offDimension.height);
		
		for (int i=0; i<size; i+=res ) {
			for (int j =0; j<size; j+=res){
				offGraphics.setColor(Color.darkGray);
				offGraphics.drawRect(i, j, res, res);
			}
		}
		
		int k= particles.size();
		
		if( k!=0){
			for (int i=0; i< k; i++){	
				offGraphics.setColor((Color)particleColors.elementAt(i));
				// Positions are snapped to their cell with an inset of 5: x=95 gives
				// (95/30)*30+5=95, and the dot is 20 pixels wide.
				offGraphics.fillOval((int)(((Particle)particles.elementAt(i)).x/res)*res+5, (int)(((Particle)particles.elementAt(i)).y/res)*res+5, res-10, res-10);
			}
		}
		
		if(mousePressed){
			// mouseDown has already appended the colour for the pending particle, so the last
			// colour belongs to the preview dot.
			offGraphics.setColor((Color)particleColors.lastElement());
			offGraphics.fillOval((posX/res)*res+5, (posY/res)*res+5, res-10, res-10);
		}
		
		repaint();
		
	}

	public void run() {
		// The loop ends once stop, destroy or the space key clears or replaces design.
		while (Thread.currentThread() == design) {
			
			//update particles	
			int k = particles.size();
			
			if (k!=0){
				
				//erase dead particles - update positions
				for (int i=0; i<k; i++){		
					
					// Both vectors drop index i together so they stay aligned. k is reduced so the
					// loop stays within the shorter vectors. The element that shifts into slot i
					// is handled on the next frame.
					if (((Particle)particles.elementAt(i)).dead){
						particles.removeElementAt(i);
						particleColors.removeElementAt(i);
						k--;
					}
					else{
						((Particle)particles.elementAt(i)).step(2);
						applyForces(((Particle)particles.elementAt(i)));
					}	
				}
			//particles updated.
			}				
					 renderImage();
	
				 	try {
					     Thread.sleep(frameDelay);
					} catch (InterruptedException e) {
				  		 System.out.println("Sleep Interrupted??");
				 	}
							 

		 }
	}			
	
	public void applyForces(Particle p){
		// Velocity is multiplied by 0.993 each frame, so 12 falls to about 5.9 after 100 frames.
		p.vx *= .993;
		p.vy *= .993;
	}
					

	
	//event Setting.....
	public boolean mouseDown(Event c, int x, int y){
		particleColors.addElement(new Color(
						(int)(Math.random()*40)+80, 
						(int)(Math.random()*40)+80, 
						(int)(Math.random()*40)+20));
		posX = x;
		posY = y;
		mousePressed = true;
		return true;
	}
	public boolean mouseUp(Event c, int x, int y){
		
		mousePressed = false;	
		// Both velocity components are random in [0, 17), so new particles start moving right and
		// down. Their colour was added in mouseDown.
		particles.addElement(new Particle(box, posX, posY, (Math.random()*17), (Math.random()*17), 0, 1 ));	
		return true;
	}

	public boolean keyDown(Event e, int key) {

		char keyPressed = (char)key;
		
		// Space toggles the animation thread: it starts one if none exists and stops it otherwise.
		if(keyPressed==' '){
			if (design == null){
				design = new Thread(this);
       			design.start();
       		 }
       		else{
				design.stop();
				design= null;
		 	}
		}
		return true;
	}

}
