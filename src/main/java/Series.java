/*
 * Lays out four cards in a two-by-two grid on an 11-by-13 unit plan. It fills them from a series
 * string.
 */
import java.awt.Graphics;

class Series {

  int MAXCARDS;

  int x;
  int y;
  int w;
  int h;
  Card[] card = new Card[4];
  GamePanel myGamePanel;

  public Series(int x, int y, int w, int h, GamePanel owner) {
    this.x = x;
    this.y = y;
    // The stored size is rounded down to whole units.
    this.w = w/11*11;
    this.h = h/13*13;
    myGamePanel = owner;
    int horizontalUnit = w/11;
    int verticalUnit = h/13;
    for (int i = 0; i < 4; i++) {
      // i/2 selects the column and i%2 the row. The left column is shifted 3/4 unit right, and the
      // right column starts at 6 units. Each card is 5 by 6 units.
      card[i] = new Card(x + (i/2)*6*horizontalUnit + ((i/2 == 0) ? 3*horizontalUnit/4: 0), y+i%2*7*verticalUnit, 5*horizontalUnit, 6*verticalUnit, this);
    }
  }

  public void paint(Graphics g) {
    for (int i = 0; i < 4; i++) {
      card[i].paint(g);
    }
  }

  // entries look like "id:<48 digits>;"
  public void loadSeries(String theSeries) {
    // Each pass reads the id before ':', takes the next 48 characters, and drops everything
    // through the separator after them. The loop stops when no ':' is left; a fifth entry would
    // throw ArrayIndexOutOfBoundsException.
    int pos, cardCtr = 0;
    int nextId;
    String nextCard;
    while ( true ) {
      pos = theSeries.indexOf(':');
      if (pos < 0) break;
      nextId = Integer.parseInt(theSeries.substring(0,pos));
      nextCard = theSeries.substring(pos+1,pos+1+48);
      theSeries = theSeries.substring(pos+1+48+1);
      card[cardCtr++].loadCard(nextId, nextCard);
    }
  }

} // end of class Series
