/*
 * Checks a GamePanel built with no owner: its default cards, its pattern and its number formats.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PanelsTest {

  GamePanel gamePanel = new GamePanel(0, 0, 640, 480, null);

  @Test
  public void loadSeriesFillsEachCardColumnByColumn() {
    for (int c = 0; c < 4; c++) {
      Card card = gamePanel.series.card[c];
      assertEquals(c+1, card.cardId);
      for (int i = 0; i < 5; i++) {
        for (int k = 1; k < 6; k++) {
          Number n = card.line[k].column[i].number;
          if (i == 2 && k == 3) {
            assertEquals("*", n.caption);
            assertFalse(n.isNumeric);
          } else {
            // Column i holds 15*i+1 to 15*i+5, e.g. column 1, row 2 is 17.
            assertEquals(gamePanel.history.fXX(15*i+k), n.caption);
            assertTrue(n.isNumeric);
          }
        }
      }
    }
  }

  @Test
  public void loadPatternPutsEachCharacterOnTheCardFieldOfItsIndex() {
    String pattern = "--+---+++--++--+++---+--";
    StringBuilder data = new StringBuilder();
    // Captions 00 to 23 make each field's number equal to its index in loadCard's load order,
    // which the pattern string shares.
    for (int n = 0; n < 24; n++) data.append(gamePanel.history.fXX(n));
    Card card = new Card(0, 0, 100, 120, null);
    card.loadCard(1, data.toString());
    for (int i = 0; i < 5; i++) {
      for (int k = 1; k < 6; k++) {
        if (i == 2 && k == 3) continue;
        int index = Integer.parseInt(card.line[k].column[i].number.caption);
        assertEquals(pattern.charAt(index) == '+', gamePanel.pattern.field[i*5+k-1]);
      }
    }
  }

  @Test
  public void numberFormats() {
    assertEquals("   122,768", gamePanel.gameInfo.fSS_SSS_SSX(122768));
    assertEquals("     1,254", gamePanel.gameInfo.fSS_SSS_SSX(1254));
    // fSSS_SSX_XX takes hundredths, so 500000 becomes 5,000.00, right-aligned in ten characters.
    assertEquals("    100.00", gamePanel.gameInfo.fSSS_SSX_XX(10000));
    assertEquals("  5,000.00", gamePanel.gameInfo.fSSS_SSX_XX(500000));
    assertEquals("000,000,001", gamePanel.series.card[0].fXXXXXXXXX(1));
    // 3723000 ms before ms0 is 1 hour, 2 minutes and 3 seconds.
    assertEquals("01:02:03", gamePanel.clock.fXX_XX_XX(gamePanel.clock.ms0 - 3723000L));
  }

} // end of class PanelsTest
