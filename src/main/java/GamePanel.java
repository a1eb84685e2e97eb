/*
 * Builds every part of the board, each sized as a fraction of the panel and placed from origin 0,0
 * rather than from x,y. It then loads fixed demo cards, a pattern and info values. Calls and
 * painting are forwarded to the parts.
 */
import java.awt.Color;
import java.awt.Graphics;

class GamePanel {

  int x;
  int y;
  int w;
  int h;
  Series series;
  Balls balls;
  History history;
  Button button;
  Pattern pattern;
  GameInfo gameInfo;
  Splash splash;
  Clock clock;
  BuyCards buyCards;

  Game myGame;

  public GamePanel(int x, int y, int w, int h, Game owner) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    myGame = owner;
    // The row unit below, subH*5/8/13, is a 13th of the series height; subH*2*5/104 equals two of
    // these units.
    int subX = 0, subY = 0, subW = w-subX, subH = h-subY;
    series = new Series(subX+subW*15/64, subY+subH*5/16, subW*6/8, subH*5/8, this);
    balls = new Balls(subX+subW*1/32, subY+subH*1/24, subW*11/16, subH*6/24, this);
    pattern = new Pattern(subX+subW*23/32, subY+subH*1/24, subW*4/16, subH*6/24, this);
    history = new History(subX+subW*1/32, subY+subH*5/16, subW*15/64, subH*2*5/104, this);
    // button and buyCards use the same rectangle, as do splash and clock.
    button = new Button(subX+subW*1/32, subY+subH*5/16+4*(subH*5)/8/13, subW*15/64, subH*2*5/104, "NOTHING", this);
    buyCards = new BuyCards(subX+subW*1/32, subY+subH*5/16+4*(subH*5)/8/13, subW*15/64, subH*2*5/104, this);
    splash = new Splash(subX+subW*1/32, subY+subH*5/16+2*(subH*5)/8/13, subW*15/64, subH*2*5/104, "NoWinner", this);
    clock = new Clock(subX+subW*1/32, subY+subH*5/16+2*(subH*5)/8/13, subW*15/64, subH*2*5/104, this);
    gameInfo = new GameInfo(subX+subW*1/32, subY+subH*5/16+7*(subH*5)/8/13, subW*15/64, 6*(subH*5)/8/13, this);
    clock.setTime(30);
    // Four cards, each an id, a colon, 48 digits and a semicolon, which is the format
    // Series.loadSeries reads.
    series.loadSeries("1:010203040516171819203132343546474849506162636465;2:010203040516171819203132343546474849506162636465;3:010203040516171819203132343546474849506162636465;4:010203040516171819203132343546474849506162636465;");
    pattern.loadPattern("--+---+++--++--+++---+--");
    // In hundredths, as GameInfo formats them: 10000 shows as 100.00.
    gameInfo.account = 10000;
    gameInfo.bigPrize = 15000;
    gameInfo.prize = 5000;
    gameInfo.userID = "demouser";
    gameInfo.gameID = 122768;
    gameInfo.numCards = 1254;
    button.hide();
    splash.hide();
    clock.show();
    buyCards.show();
  }

  public boolean wasCalled(int theNumber) {
    return balls.wasCalled(theNumber);
  }

  public void call(int theNumber) {
    balls.call(theNumber);
    history.call(theNumber);
  }

  /**
   * Later parts draw over earlier ones; clock is painted last, over splash's shared area.
   */
  public void paint(Graphics g) {
    g.setColor(Color.white);
    g.fillRect(x, y, w, h);
    series.paint(g);
    balls.paint(g);
    history.paint(g);
    button.paint(g);
    buyCards.paint(g);
    pattern.paint(g);
    gameInfo.paint(g);
    splash.paint(g);
    clock.paint(g);
  }

} // end of class GamePanel
