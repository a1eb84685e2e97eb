/*
 * Draws a white box of six labelled rows: game number, card count, small and big prize, user and
 * balance. Each value is formatted into a right-aligned field 10 characters wide. The values are
 * plain fields that GamePanel sets directly.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class GameInfo {

  int x;
  int y;
  int w;
  int h;
  int account;
  String userID;
  int numCards;
  int gameID;
  int prize;
  int bigPrize;

  Font myFont;
  Font myFontBOLD;
  int fontHeigth;
  GamePanel myGamePanel;


  public GameInfo(int x, int y, int w, int h, GamePanel owner) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    myGamePanel = owner;
    // Row pitch: the height less a margin, split into 7.
    fontHeigth = (h - 10)/7;
    myFont = new Font("Monospaced", Font.PLAIN, fontHeigth);
    // Both columns use this bold font, sized from the width, while the rows are spaced by
    // fontHeigth+2.
    myFontBOLD = new Font("Monospaced", Font.BOLD, w/10);
  }

  public void paint(Graphics g) {
    g.setColor(Color.white);
    g.fillRect(x, y, w, h);

    g.setColor(Color.black);
    g.setFont(myFontBOLD);
    g.drawString("Game#", x+4, y+1*(fontHeigth+2)+0);
    g.drawString("Cards", x+4, y+2*(fontHeigth+2)+0);
    // The 4 and 8 pixel offsets push each pair of rows below the divider lines drawn at h/3 and
    // 2h/3.
    g.drawString("Small", x+4, y+3*(fontHeigth+2)+4);
    g.drawString("  BIG", x+4, y+4*(fontHeigth+2)+4);
    g.drawString(" User", x+4, y+5*(fontHeigth+2)+8);
    g.drawString("  US$", x+4, y+6*(fontHeigth+2)+8);
    g.setColor(Color.blue.darker().darker());
    g.setFont(myFontBOLD);
    g.drawString("      "+fSS_SSS_SSX(gameID), x+4, y+1*(fontHeigth+2)+0);
    g.drawString("      "+fSS_SSS_SSX(numCards), x+4, y+2*(fontHeigth+2)+0);
    g.drawString("      "+fSSS_SSX_XX(prize), x+4, y+3*(fontHeigth+2)+4);
    g.drawString("      "+fSSS_SSX_XX(bigPrize), x+4, y+4*(fontHeigth+2)+4);
    g.drawString("      "+fSSSSSSSSSX(userID), x+4, y+5*(fontHeigth+2)+8);
    g.drawString("      "+fSSS_SSX_XX(account), x+4, y+6*(fontHeigth+2)+8);
    g.setColor(Color.black);
    g.drawRect(x,y+h/3, w, 1);
    g.drawRect(x,y+2*h/3, w, 1);
    g.drawRect(x,y, w, h);
    g.drawRect(x+1,y+1, w-2, h-2);
  }
  /**
   * Right-aligns the string in 10 characters and keeps only the last 10 if it is longer.
   */
  public String fSSSSSSSSSX(String s) {
    String temp = "          "+s;
    temp = temp.substring(temp.length()-10);
    return temp;
  }
  /**
   * Pads the count to 8 characters and inserts commas as "SS,SSS,SSS". The blank comma slots are
   * then blanked out. 1254 becomes "  ,  1,254" and then "     1,254"; 50 becomes "        50".
   * Counts longer than 8 characters lose their leading digits.
   */
  public String fSS_SSS_SSX(int count) {
    String temp = "        "+count;
    temp = temp.substring(temp.length()-8);
    temp = temp.substring(0,2)+","+temp.substring(2,5)+","+temp.substring(5);
    if (temp.charAt(5) == ' ') {
      temp = "       "+temp.substring(7);
    } else if (temp.charAt(1) == ' ') {
      temp = "   "+temp.substring(3);
    }
    return temp;
  }
  /**
   * Reads the value as hundredths and shows it as "SSS,SSS.XX". 5000 becomes "   , 50.00" and then
   * "     50.00"; 10000 shows "100.00".
   */
  public String fSSS_SSX_XX(int value) {
    String temp = "        "+value;
    temp = temp.substring(temp.length()-8);
    temp = temp.substring(0,3)+","+temp.substring(3,6)+"."+temp.substring(6);
    if (temp.charAt(2) == ' ') {
      temp = "    "+temp.substring(4);
    }
    return temp;
  }

} // end class GameInfo
