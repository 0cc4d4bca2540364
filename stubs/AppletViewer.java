// Stand-in for the applet host (a browser or the JDK's appletviewer, which no JDK from 11 on has).
// It does the host's part and no more:
//   java -cp target/classes AppletViewer <Class> [width=W] [height=H] [name=value ...]
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class AppletViewer implements AppletStub, AppletContext {

	Hashtable params = new Hashtable();

	public static void main(String args[]) throws Exception {
		String params[] = new String[args.length - 1];
		System.arraycopy(args, 1, params, 0, params.length);
		open(args[0], params);
	}

	/**
	 * Makes the applet and lays it out at width by height (400 where not given). It is hidden
	 * while init() and start() run, before the frame is shown, so that no paint comes first;
	 * once shown it gets the keyboard focus.
	 */
	public static Applet open(String className, String params[]) throws Exception {
		AppletViewer viewer = new AppletViewer();
		for (int i = 0; i < params.length; i++) {
			int eq = params[i].indexOf('=');
			viewer.params.put(params[i].substring(0, eq).toLowerCase(), params[i].substring(eq + 1));
		}
		int w = Integer.parseInt((String) viewer.params.getOrDefault("width", "400"));
		int h = Integer.parseInt((String) viewer.params.getOrDefault("height", "400"));

		final Applet applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
		applet.setStub(viewer);
		applet.setPreferredSize(new Dimension(w, h));
		Frame frame = new Frame(className);
		frame.add("Center", applet);
		frame.pack();
		applet.setVisible(false);
		applet.init();
		applet.start();
		applet.setVisible(true);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
		applet.requestFocus();
		return applet;
	}

	// AppletStub

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		try {
			return new File(System.getProperty("user.dir")).toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}

	public URL getCodeBase() {
		return getDocumentBase();
	}

	public String getParameter(String name) {
		return (String) params.get(name.toLowerCase());
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public void appletResize(int width, int height) {
	}

	// AppletContext: images load through the AWT toolkit; the rest does nothing.

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public AudioClip getAudioClip(URL url) {
		return null;
	}

	public Applet getApplet(String name) {
		return null;
	}

	public Enumeration getApplets() {
		return null;
	}

	public void showDocument(URL url) {
	}

	public void showDocument(URL url, String target) {
	}

	public void showStatus(String status) {
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator getStreamKeys() {
		return null;
	}
}
