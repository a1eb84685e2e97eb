/*
 * Runs the applet in the recording Host. One setup starts it, waits for its first ball and stops
 * its thread. Every test then works on the same static applet, calling numbers itself and sending
 * mouse events. Because that state carries over and test order is not fixed, each card test picks
 * a field whose number is not yet called.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AmericanBingoTest {

  // the host, recording which clip is played
  static class Host extends AppletViewer {
    List<String> played = new ArrayList<String>();

    Host() {
      super(new String[0]);
    }

    /**
     * When played, each clip records its path relative to the code base, such as
     * english_man/20.au.
     */
    public AudioClip getAudioClip(final URL url) {
      return new AudioClip() {
        public void play() {
          played.add(url.toString().substring(getCodeBase().toString().length()));
        }
        public void loop() {
        }
        public void stop() {
        }
      };
    }
  }

  static Host host = new Host();
  static AmericanBingo applet = new AmericanBingo();
  static int firstBall;

  @BeforeClass
  public static void startTheApplet() throws Exception {
    host.start(applet);
    // Waits up to 50 times 100 ms for the first ball to be recorded.
    for (int i = 0; i < 50 && (applet.game == null || applet.game.gamePanel.history.last[0] == 0); i++) {
      Thread.sleep(100);
    }
    applet.isAlive = false;
    // Once me has ended, balls change only through the tests' own calls.
    applet.me.join();
    firstBall = applet.game.gamePanel.history.last[0];
  }

  @AfterClass
  public static void closeTheWindow() {
    host.frame.dispose();
  }

  @Test
  public void startCallsABallAndPaintsTheBoard() {
    assertTrue(firstBall > 0);
    assertTrue(applet.game.gamePanel.balls.wasCalled(firstBall));
    BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
    applet.paint(image.getGraphics());
    // the called ball on the board; a pattern field and a plain one
    Balls balls = applet.game.gamePanel.balls;
    // The +1 skips the board's first column, so ball 17 lies in column 2 of row 1; the 2- and
    // 3-pixel offsets stay inside the cell.
    int ballX = balls.x + ((firstBall-1)%15+1)*balls.w/16 + 2;
    int ballY = balls.y + (firstBall-1)/15*(balls.h/5) + 3;
    assertEquals(Color.blue.darker().darker().getRGB(), image.getRGB(ballX, ballY));
    Pattern pattern = applet.game.gamePanel.pattern;
    // w/10 is the centre of the first column, and 7/12 and 3/12 of the height are the middles of
    // rows 3 and 1, which hold fields 2 and 0.
    assertEquals(Color.red.getRGB(), image.getRGB(pattern.x + pattern.w/10, pattern.y + pattern.h*7/12));
    assertEquals(Color.white.getRGB(), image.getRGB(pattern.x + pattern.w/10, pattern.y + pattern.h*3/12));
  }

  @Test
  public void callAnnouncesTensThenUnits() throws Exception {
    Game game = applet.game;
    host.played.clear();
    game.call(25);
    Thread.sleep(500);
    game.say();
    // 25 plays a tens clip and a units clip, while 7 and 13 below each play a single clip named by
    // fXX.
    assertEquals(Arrays.asList("english_man/20.au", "english_man/05.au"), host.played);
    for (int n : new int[] {7, 13}) {
      host.played.clear();
      game.call(n);
      Thread.sleep(500);
      game.say();
      assertEquals(Arrays.asList("english_man/" + game.fXX(n) + ".au"), host.played);
    }
  }

  static Column field(int card, int line, int column) {
    return applet.game.gamePanel.series.card[card].line[line].column[column];
  }

  static Column uncalledField(int card) {
    for (int k = 1; k < 6; k++) {
      Column c = field(card, k, 0);
      // Searches only rows 1 to 5 of the first column.
      if (!applet.game.wasCalled(Integer.parseInt(c.number.caption))) return c;
    }
    throw new AssertionError("no uncalled field");
  }

  // handles the event on AWT's thread, as AWT would; gives the field's blinkCounter before any repaint
  static int handle(int id, Column c) throws Exception {
    int[] blinkCounter = new int[1];
    // Reads blinkCounter in the same task as the event, so no repaint queued by that event can run
    // in between.
    EventQueue.invokeAndWait(() -> {
      applet.handleEvent(new Event(applet, 0, id, c.x + c.w/2, c.y + c.h/2, 0, 0));
      blinkCounter[0] = c.blinkCounter;
    });
    return blinkCounter[0];
  }

  @Test
  public void clickMarksAndUnmarksOnlyCalledNumbers() throws Exception {
    Column c = uncalledField(0);
    handle(Event.MOUSE_DOWN, c);
    assertFalse(c.number.marked);
    applet.game.call(Integer.parseInt(c.number.caption));
    handle(Event.MOUSE_DOWN, c);
    assertTrue(c.number.marked);
    handle(Event.MOUSE_DOWN, c);
    assertFalse(c.number.marked);
  }

  @Test
  public void hoverHintsAtCalledNumbers() throws Exception {
    Column c = uncalledField(1);
    assertEquals(0, handle(Event.MOUSE_MOVE, c));
    applet.game.call(Integer.parseInt(c.number.caption));
    assertEquals(6, handle(Event.MOUSE_MOVE, c));
  }

  @Test
  public void clickOnHowManyCardsSelects() throws Exception {
    BuyCards buyCards = applet.game.gamePanel.buyCards;
    // Sent on the test thread, unlike handle. The point at 7/10 of the width and 3/4 of the height
    // selects three cards.
    applet.handleEvent(new Event(applet, 0, Event.MOUSE_DOWN, buyCards.x + buyCards.w*7/10, buyCards.y + buyCards.h*3/4, 0, 0));
    assertEquals(3, buyCards.selected);
  }

} // end of class AmericanBingoTest
