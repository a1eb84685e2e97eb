/*
 * Keeps the three most recent called numbers, newest first. Each is drawn centred in one third of
 * the box, in a smaller font from left to right.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class History {

  int x;
  int y;
  int w;
  int h;
  /**
   * A slot of 0 counts as empty and is not drawn.
   */
  int[] last = new int[3];
  Ball[] ball = new Ball[3];
  Font[] theFont = new Font[3];
  int[] fontHeigth = new int[3];
  int[] fontWidth = new int[3];
  GamePanel myGamePanel;

  public History(int x, int y, int w, int h, GamePanel owner) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    myGamePanel = owner;
    for (int i = 0; i < 3; i++) {
      // Font sizes h/2, h/3 and h/4.
      fontHeigth[i] = h/(2+i);
      theFont[i] = new Font("Monospaced", Font.BOLD, fontHeigth[i]);
    }
    // A zero here marks the widths as not yet measured; they need a Graphics, so the first paint
    // measures them.
    fontWidth[0] = 0;
  }

  public void call(int theNumber) {
    last[2] = last[1];
    last[1] = last[0];
    last[0] = theNumber;
  }

  public void paint(Graphics g) {
    if (fontWidth[0] == 0) {
      for (int i = 0; i < 3; i++) {
        fontWidth[i] = g.getFontMetrics(theFont[i]).stringWidth("00");
      }
    }

    for (int i = 0; i < 3; i++) {
      if (last[i] > 0) {
        g.setColor(Color.black);
        g.setFont(theFont[i]);
        // Centres a two-digit width in its third, with the baseline placed so the text sits in the
        // middle of the height.
        g.drawString(fXX(last[i]), x + i*w/3 + (w/3 - fontWidth[i]) / 2, y + h - (h - fontHeigth[i])/2);
      }
    }
    g.drawRect(x,y, w, h);
    g.drawRect(x+1,y+1, w-2, h-2);
  }

  public String fXX(int n) {
    String temp = "00"+n;
    temp = temp.substring(temp.length()-2);
    return temp;
  }

} // end of class History
