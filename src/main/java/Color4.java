import java.applet.Applet;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;

/**
 * The palette applet: a Pallette, a Swatch and a ToolBelt side by side, 200 by 200 each. The
 * tool picked in the belt relates a clicked palette cell to two others, and the Swatch shows all
 * three.
 */
public class Color4 extends Applet {
    int array_Width = 10;
    int array_Height = 9;
    Image selectPanel;
    Pallette pallette;
    Swatch swatch;
    ToolBelt toolBelt;

    public void init() {
        // the picture of the four tools, which the ToolBelt draws
        selectPanel = getImage(getDocumentBase(), getParameter("image"));
        pallette = new Pallette(this);
        swatch = new Swatch();
        toolBelt = new ToolBelt(this);
        setLayout(new GridLayout(1, 3));
        add(pallette);
        add(swatch);
        add(toolBelt);
    }

    public Color[][] getPalletteColors() {
        return pallette.getColors();
    }

    public void setSwatchColors(Color c1, Color c2, Color c3) {
        swatch.setColors(c1, c2, c3);
    }

    /**
     * Takes cells; the Pallette outlines them at 20 pixels a cell.
     */
    public void drawPaletteSquares(int x1, int y1, int x2, int y2, int x3, int y3) {
        pallette.drawSquares(x1*20, y1*20, x2*20, y2*20, x3*20, y3*20);
    }
}
