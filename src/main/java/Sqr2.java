/*
 * Lets the user move and resize two squares by dragging, and draws one outline around both, padded
 * by 5 pixels. The mouse handlers pass each move to the first square whose hit test accepts the
 * previous pointer position. update redraws everything into an off-screen image and copies it to
 * the screen. findUnion reads corners 0 and 2 of both squares and leaves its nine outline points
 * in xUnion and yUnion, which update then reads for the corner handles.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;

public class Sqr2 extends Applet {

    Canvas hereCanvas;
	Button touchMe;
    Image oImage;
	Graphics oGraphics;
	mySquare joey1, joey2;
	/**
	 * Pointer position of the previous mouse event; each drag is measured from here.
	 */
	int posx;
	int posy;
	int distx, disty;
	int w, h;
   	long cTime;

	int [] xInter; 
	int [] yInter;    
    
    int [] xUnion; 
	int [] yUnion;
	
	Polygon inter ;
    
	public void init (){
        
		Dimension dim = size();
		
		w = dim.width;
		h = dim.height;
		oImage=createImage(w,h);
		oGraphics=oImage.getGraphics();

		setBackground (Color.white);
		setForeground (Color.black); 
        
        // These local arrays shadow the posx and posy fields. findUnion takes index 0 as the
        // top-left corner and index 2 as the bottom-right, here (200,20)-(330,150) and
        // (20,60)-(260,300).
        int [] posx = {200, 330, 330, 200, 200};
        int [] posy = {20 ,  20, 150, 150, 20};
        int [] x = {20, 260, 260, 20, 20};
        int [] y = {60,  60, 300, 300, 60};
        
		joey1 = new mySquare (1L, posx, posy, 5);
		joey2 = new mySquare (1L, x, y, 5);
        
        repaint ();
		
	}
	
	 public boolean mouseDown (Event evt, int x, int y)
    {      
    posx = x;
    posy = y;
    return true;
    }
    public boolean mouseDrag (Event evt, int x, int y)
    {    
        // Pressing at (100,100) and dragging to (104,98) gives 4 and -2; a next event at (107,98)
        // gives 3 and 0.
        distx = x - posx;
        disty = y - posy;
        
        // Only the first accepting test acts: x-scale zones, then y-scale zones, then drag areas,
        // with joey1 before joey2 at each level.
        if(joey1.inXscale(posx, posy)){
            joey1.scale(distx);
        } else if(joey2.inXscale(posx, posy)){
            joey2.scale(distx);
        } else if(joey1.inYscale(posx, posy)){
            joey1.scale(disty);
        } else if(joey2.inYscale(posx, posy)){
            joey2.scale(disty); 
        } else if(joey1.inDrag(posx, posy)){
            joey1.drag(distx, disty);
        } else if(joey2.inDrag(posx, posy)){
            joey2.drag(distx, disty); 
        } 
        
        repaint();
        // Without this step each event would reapply the whole distance since the press.
        posx = x;
        posy = y;
    return true;
    }

    public void paint (Graphics g){
      
        update(g);
    }

    public void update( Graphics g )
    {
		oGraphics.setColor(Color.white);
		oGraphics.fillRect(0,0,w,h);
     
		if(findUnion(joey1,joey2) != null){
			oGraphics.setColor(new Color(240,247,255));
			oGraphics.fillPolygon(findUnion(joey1,joey2));
			oGraphics.setColor(Color.black);
			oGraphics.drawPolygon(findUnion(joey1,joey2));
		}
		
		joey1.paint(oGraphics);
		joey2.paint(oGraphics);
		
		if(findUnion(joey1,joey2) != null){
			oGraphics.setColor(Color.black);
            
			// Handles are 16-pixel squares centred on the points that the last findUnion call left
			// in the fields; point 8 repeats point 0.
			oGraphics.drawRect(xUnion[1] - 8, yUnion[1] - 8, 16, 16);
			oGraphics.drawRect(xUnion[2] - 8, yUnion[2] - 8, 16, 16);
			oGraphics.drawRect(xUnion[3] - 8, yUnion[3] - 8, 16, 16);
			oGraphics.drawRect(xUnion[4] - 8, yUnion[4] - 8, 16, 16);
			oGraphics.drawRect(xUnion[5] - 8, yUnion[5] - 8, 16, 16);
			oGraphics.drawRect(xUnion[6] - 8, yUnion[6] - 8, 16, 16);
			oGraphics.drawRect(xUnion[7] - 8, yUnion[7] - 8, 16, 16);
			oGraphics.drawRect(xUnion[8] - 8, yUnion[8] - 8, 16, 16);
			oGraphics.drawRect(xUnion[0] - 8, yUnion[0] - 8, 16, 16);

		}

        g.drawImage(oImage,0,0,this);	
    }
  
  
 public Polygon findUnion(mySquare joeySquare1, mySquare joeySquare2){
        
        int px1 ;
        int py1;
        int px2;
        int py2;
           
        int px3 ;
        int py3;
        int px4;
        int py4;
     
        // Example: index-0 x values of 200 and 20 give px1 20 and px2 200, and the padded px1Poly
        // and px2Poly below become 15 and 195.
        px1 = Math.min(joeySquare1.x[0], joeySquare2.x[0]);  
        px2 = Math.max(joeySquare1.x[0], joeySquare2.x[0]);  
        // px1 and px2 are the smaller and larger left edges, and px3 and px4 the smaller and
        // larger right edges; py1 to py4 work the same way for top and bottom.
        px3 = Math.min(joeySquare1.x[2], joeySquare2.x[2]); 
        px4 = Math.max(joeySquare1.x[2], joeySquare2.x[2]); 
        
        py1 = Math.min(joeySquare1.y[0], joeySquare2.y[0]);  
        py2 = Math.max(joeySquare1.y[0], joeySquare2.y[0]);  
        py3 = Math.min(joeySquare1.y[2], joeySquare2.y[2]); 
        py4 = Math.max(joeySquare1.y[2], joeySquare2.y[2]);        
        
       
        int px1Poly ;
        int px2Poly;
        int px3Poly;
        int px4Poly;
           
        int py1Poly ;
        int py2Poly;
        int py3Poly;
        int py4Poly;    
        
        // corner values of both squares, pushed 5 pixels outwards
        px1Poly = (Math.min(joeySquare1.x[0], joeySquare2.x[0])-5);  
        // With the init squares the padded x values come to 15, 195, 265 and 335, and the y values
        // to 15, 55, 155 and 305.
        px2Poly = (Math.max(joeySquare1.x[0], joeySquare2.x[0])-5);  
        px3Poly = (Math.min(joeySquare1.x[2], joeySquare2.x[2])+5); 
        px4Poly = (Math.max(joeySquare1.x[2], joeySquare2.x[2])+5); 
        
        py1Poly = (Math.min(joeySquare1.y[0], joeySquare2.y[0])-5);  
        py2Poly = (Math.max(joeySquare1.y[0], joeySquare2.y[0])-5);  
        py3Poly = (Math.min(joeySquare1.y[2], joeySquare2.y[2])+5); 
        py4Poly = (Math.max(joeySquare1.y[2], joeySquare2.y[2])+5);               
        
       // one square holds the top-left extremes, the other the bottom-right ones
       if((px1 == joeySquare1.x[0] && px4 == joeySquare2.x[2] && py1 == joeySquare1.y[0] && py4 == joeySquare2.y[2]) ||
       	(px1 == joeySquare2.x[0] && px4 == joeySquare1.x[2] && py1 == joeySquare2.y[0] && py4 == joeySquare1.y[2]) ){ 
            // Traces a staircase outline along the top-left square's top and right side, down to
            // the other square's top, around the other's right, bottom and left, then back along
            // the first square's bottom and left side.
            xUnion = new  int [] {px1Poly, px3Poly, px3Poly, px4Poly , px4Poly, px2Poly, px2Poly, px1Poly, px1Poly };  
            yUnion = new  int [] {py1Poly,  py1Poly, py2Poly,  py2Poly , py4Poly, py4Poly, py3Poly, py3Poly, py1Poly };
            inter = new Polygon(xUnion, yUnion, 9);
        } else if((px1 == joeySquare1.x[0] && px4 == joeySquare2.x[2] && py1 == joeySquare2.y[0] && py4 == joeySquare1.y[2]) ||
       			  (px1 == joeySquare2.x[0] && px4 == joeySquare1.x[2] && py1 == joeySquare1.y[0] && py4 == joeySquare2.y[2] )){
       
        // With the init squares the points are (15,55), (195,55), (195,15), (335,15), (335,155),
        // (265,155), (265,305), (15,305) and back to (15,55).
        xUnion = new  int [] {px1Poly, px2Poly, px2Poly, px4Poly , px4Poly, px3Poly, px3Poly, px1Poly, px1Poly };  
        yUnion = new  int [] {py2Poly,  py2Poly, py1Poly,  py1Poly , py3Poly, py3Poly, py4Poly, py4Poly, py2Poly };
        inter = new Polygon(xUnion, yUnion, 9);
        } else {
        // One square spans the other in x (or in y): its outline, with a notch out to the other's
        // far side where that sticks out above or below (left or right of) it.
        mySquare wide = (px1 == joeySquare1.x[0] && px4 == joeySquare1.x[2]) || (py1 == joeySquare1.y[0] && py4 == joeySquare1.y[2]) ? joeySquare1 : joeySquare2;
        mySquare other = wide == joeySquare1 ? joeySquare2 : joeySquare1;
        if(px1 == wide.x[0] && px4 == wide.x[2]){
            // edge is the spanning square's bottom or top pushed out 5, and far is the other
            // square's outer side. The outline follows edge to the other's left, goes out to far,
            // crosses over and comes back, then closes around the spanning square via near.
            boolean below = other.y[2] > wide.y[2];
            int edge = below ? wide.y[2] + 5 : wide.y[0] - 5;
            int far = below ? py4Poly : py1Poly;
            int near = below ? py1Poly : py4Poly;
            xUnion = new  int [] {px1Poly, px2Poly, px2Poly, px3Poly, px3Poly, px4Poly, px4Poly, px1Poly, px1Poly };
            yUnion = new  int [] {edge, edge, far, far, edge, edge, near, near, edge };
        } else {
            // Same shape turned sideways, using right edges and the other square's top and bottom.
            boolean right = other.x[2] > wide.x[2];
            int edge = right ? wide.x[2] + 5 : wide.x[0] - 5;
            int far = right ? px4Poly : px1Poly;
            int near = right ? px1Poly : px4Poly;
            xUnion = new  int [] {edge, edge, far, far, edge, edge, near, near, edge };
            yUnion = new  int [] {py1Poly, py2Poly, py2Poly, py3Poly, py3Poly, py4Poly, py4Poly, py1Poly, py1Poly };
        }
        inter = new Polygon(xUnion, yUnion, 9);
        }         
    return inter;
 }
 
}
