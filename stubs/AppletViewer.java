// Stand-in for the web browser that hosted the applet: it creates AmericanBingo, hands it
// its code base, the page's parameters (NAME=value arguments) and its audio clips, and
// shows it in a window, as a browser's applet host did.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

public class AppletViewer implements AppletStub, AppletContext {

  Properties parameters = new Properties();
  Applet applet;
  Frame frame;

  public AppletViewer(String[] args) {
    for (String arg : args) {
      int pos = arg.indexOf('=');
      parameters.setProperty(arg.substring(0, pos), arg.substring(pos+1));
    }
  }

  public static void main(String[] args) {
    AppletViewer viewer = new AppletViewer(args);
    viewer.start(new AmericanBingo());
    viewer.frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
  }

  public void start(Applet applet) {
    this.applet = applet;
    applet.setStub(this);
    applet.setPreferredSize(new Dimension(640, 480));
    frame = new Frame("AmericanBingo");
    frame.add(applet);
    frame.pack();
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  // AppletStub
  public boolean isActive() {
    // Always true here, whereas a browser's stub turns false just before stop is called.
    return true;
  }
  public URL getDocumentBase() {
    // Returns the code base here, whereas a browser gives the URL of the page holding the applet.
    return getCodeBase();
  }
  public URL getCodeBase() {
    return AmericanBingo.class.getProtectionDomain().getCodeSource().getLocation();
  }
  public String getParameter(String name) {
    return parameters.getProperty(name);
  }
  public AppletContext getAppletContext() {
    return this;
  }
  public void appletResize(int width, int height) {
    applet.setSize(width, height);
  }

  // AppletContext
  public AudioClip getAudioClip(URL url) {
    return Applet.newAudioClip(url);
  }
  public Image getImage(URL url) {
    // Null here, unlike a browser, which returns an image for the URL.
    return null;
  }
  public Applet getApplet(String name) {
    return null;
  }
  public Enumeration<Applet> getApplets() {
    return Collections.emptyEnumeration();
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
  public Iterator<String> getStreamKeys() {
    return Collections.emptyIterator();
  }

} // end of class AppletViewer
