/*
 * Draws its caption centred in its box, but only while visible; show and hide toggle that.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class Splash {

  int x;
  int y;
  int w;
  int h;
  String caption;
  Font theFont;
  int fontHeigth;
  boolean visible;
  GamePanel myGamePanel;


  public Splash(int x, int y, int w, int h, String caption, GamePanel owner) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    this.caption = caption;
    myGamePanel = owner;
    visible = true;
    // Size w/12*2, so w=120 gives 20; fontHeigth keeps the same value for vertical centring.
    theFont = new Font("Monospaced", Font.BOLD, w/12*2);
    fontHeigth = w/12*2;
  }

  public void show() {
    visible = true;
  }
  public void hide() {
    visible = false;
  }

  public void paint(Graphics g) {
    if (!visible) return;
    g.setColor(Color.black);
    g.setFont(theFont);
    // Centred horizontally by the measured width; the baseline sits (h-fontHeigth)/2 above the
    // bottom.
    g.drawString(caption, x + (w - g.getFontMetrics(theFont).stringWidth(caption)) / 2, y + h - (h - fontHeigth)/2);
  }

} // end class Splash
