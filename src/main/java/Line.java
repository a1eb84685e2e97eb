/*
 * Divides one card row into five equal columns and gives each its row and column index; paint
 * draws them in order.
 */
import java.awt.Graphics;

class Line {

  int x;
  int y;
  int w;
  int h;
  Column[] column = new Column[5];
  Card myCard;

  public Line(int x, int y, int w, int h, int theLine, Card owner) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    myCard = owner;
    // Integer division leaves any remainder of w unused at the right.
    int columnWidth = w/5;
    for (int i = 0; i < 5; i++) {
      column[i] = new Column(x + i*columnWidth, y, columnWidth, h, theLine, i, this);
    }
  }

  public void paint(Graphics g) {
    for (int i = 0; i < 5; i++) {
      column[i].paint(g);
    }
  }

} // end of Line
