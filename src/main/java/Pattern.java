/*
 * Draws the winning pattern as a BINGO header row above a 5-by-5 grid, with red fields where the
 * pattern is set and a starred middle. loadPattern fills the flags that paint reads, so the grid
 * shows white until a pattern is loaded.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

// Class represents panel with the winning pattern

class Pattern {

  int x;
  int y;
  int w;
  int h;
  /**
   * Indexed column*5 + row-1, so column 2, row 3 is index 12, the middle.
   */
  boolean[] field = new boolean[25];
  Font theFont;
  String bingo = "BINGO";
  GamePanel myGamePanel;

  public Pattern(int x, int y, int w, int h, GamePanel owner) {
    this.x = x;
    this.y = y;
    // Rounded down to whole cells, e.g. a width of 103 becomes 100 with 20-pixel columns, so the
    // grid matches the frame drawn at the end.
    this.w = w/5*5;
    this.h = h/6*6;
    myGamePanel = owner;
    theFont = new Font("Arial", Font.BOLD, h/9);
  }

  // one '+' or '-' a field, in the order of Card.loadCard; the middle field (index 12) has none
  public void loadPattern(String thePattern) {
    for (int i = 0; i < 25; i++) {
      if (i < 12) {
        field[i] = (thePattern.charAt(i) == '+');
      } else if (i > 12) {
        field[i] = (thePattern.charAt(i-1) == '+');
      }
    }
  }

  public void paint(Graphics g) {
    int fieldW = w/5;
    int fieldH = h/6;
    g.setFont(theFont);
    for (int i = 0; i < 5; i++) {
      for (int k = 0; k < 6; k++) {
        String caption = "";
        Color bg = Color.white;
        Color fg = Color.white;
        if (k == 0) {
          caption = "" + bingo.charAt(i);
          bg = Color.black;
        } else if (i*5+k-1 == 12) {
          caption = "*";
          bg = Color.orange;
          fg = Color.red;
        } else if (field[i*5+k-1]) {
          bg = Color.red;
        }
        g.setColor(bg);
        g.fillRect(x + i*fieldW, y + k*fieldH, fieldW, fieldH);
        g.setColor(Color.black);
        g.drawRect(x + i*fieldW, y + k*fieldH, fieldW, fieldH);
        g.setColor(fg);
        // Centres the caption: in a 20-pixel row with ascent 12 and descent 3, the baseline falls
        // (20+12-3)/2 = 14 pixels down.
        g.drawString(caption, x + i*fieldW + (fieldW - g.getFontMetrics(theFont).stringWidth(caption))/2,
                     y + k*fieldH + (fieldH + g.getFontMetrics(theFont).getAscent() - g.getFontMetrics(theFont).getDescent())/2);
      }
    }
    g.setColor(Color.black);
    g.drawRect(x, y, w, h);
    g.drawRect(x+1, y+1, w-2, h-2);
  }

} // end of class Pattern
