import java.awt.Color;
import java.util.Vector;

public class DrawingLine {
	long startTime;
	long currentTime;
	int startX, startY;
	int r, g, b;
	int R, G, B;
	Color c;
	boolean dead = false;
	Vector linePoints= new Vector(200);
	Color lineColor;
	int id;
	
	public DrawingLine(long startTime,int x, int y, Color c, int id){
		/** this line can be paired with id that corresponds to it's id*/
		this.id=id;
		this.startTime = startTime;
		this.startX = x;
		this.startY = y;
		this.c = c;
		this.r = c.getRed();
		this.g = c.getGreen();
		this.b = c.getBlue();
		
	}
	public Color lighterColor( long currentTime){
		this.currentTime = currentTime;
		// Adds the elapsed time times 0.0003 to each channel on every call, so the brightening
		// speeds up over time. For example, 10000 elapsed units adds 3 per call.
		int timeElapsed = (int)(.0003*(currentTime- startTime));
		r+=timeElapsed; if(r>255)r=255;
		g+=timeElapsed; if(g>255)g=255;
		b+=timeElapsed; if(b>255)b=255;
		
		// The line only becomes dead once all three channels reach 255, that is, once it has faded
		// to white.
		if((r==255)&(g==255)&(b==255)){
			dead= true;
		}
		lineColor = new Color(r, g, b);
		return lineColor;
	}
	
	public void paintLine(JoeyGrids grids, Color c, int step){
		int size = linePoints.size();
		grids.setColor(c);
		
		// The loop runs once, joining point size-1-step to the last point. For example, with
		// 10 points and step 3 it draws from point 6 to point 9.
		if (size>step+1){
			
			for(int i = size-1-step; i<size-step; i++){
				
				grids.drawIdLine(id, ((DrawingPoint)linePoints.elementAt(i)).x, ((DrawingPoint)linePoints.elementAt(i)).y,
									((DrawingPoint)linePoints.elementAt(i+step)).x, ((DrawingPoint)linePoints.elementAt(i+step)).y);
			}
		
		}
	}
}
