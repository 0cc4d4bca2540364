/*
 * Keeps a colour that changes with elapsed time, for a line that began at a given time and point.
 * Each colour call adds the whole time since start again, so the change speeds up; a gap of 10000
 * adds 3 per call in lighterColor. The object is marked dead once the colour hits its end value.
 */
import java.awt.Color;
import java.util.Vector;

class FadingLineObject {
	long startTime;
	long currentTime;
	int startX, startY;
	int r, g, b;
	int R, G, B;
	Color c;
	public boolean dead = false;
	Vector linePoints= new Vector(200);
	Color lineColor;
	
	public FadingLineObject(long startTime,int x, int y, Color c){
		this.startTime = startTime;
		this.startX = x;
		this.startY = y;
		this.c = c;
		this.r = c.getRed();
		this.g = c.getGreen();
		this.b = c.getBlue();
		this.R = r*100;
		this.G = g*100;
		this.B = b*100;
	}
	public Color lighterColor( long currentTime){
		this.currentTime = currentTime;
		int timeElapsed = (int)(.0003*(currentTime- startTime));
		r+=timeElapsed; if(r>255)r=255;
		g+=timeElapsed; if(g>255)g=255;
		b+=timeElapsed; if(b>255)b=255;
		
		if((r==255)&(g==255)&(b==255)){
			dead= true;
		}
		lineColor = new Color(r, g, b);
		return lineColor;
	}
	
	public Color redderColor( long currentTime){
		this.currentTime = currentTime;
		int timeElapsed = (int)(.0007*(currentTime- startTime));
		// Red snaps to 255 once above 245, and that end state sets dead; green and blue stop at
		// 50.
		r+=timeElapsed; if(r>245)r=255;
		g-=timeElapsed; if(g<50)g=50;
		b-=timeElapsed; if(b<50)b=50;
		
		if(r==255){
			dead= true;
		}
		lineColor = new Color(r, g, b);
		return lineColor;
	}
	
}
