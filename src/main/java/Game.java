/*
 * Loads the announcer's audio clips, keeps a GamePanel that holds the board, and speaks each
 * called number. call marks the number on the panel and passes its two-digit form to say(String).
 * That method plays a single clip for 00–19. For 20 and up it plays only the tens clip and stores
 * the units digit and a timestamp in nextDigit and lastTime. When say() is polled at least 500 ms
 * later, it plays that stored digit once.
 */
import java.applet.AudioClip;
import java.awt.Graphics;

class Game implements GameState {

  /**
   * Stay null from the first failed load onward. ninetySound is assigned last, so call uses it as
   * the sign that loading reached the end.
   */
  public AudioClip buttonSound,
                   clickSound,
                   winSound,
                   zeroSound,
                   oneSound,
                   twoSound,
                   threeSound,
                   fourSound,
                   fiveSound,
                   sixSound,
                   sevenSound,
                   eightSound,
                   nineSound,
                   tenSound,
                   elevenSound,
                   twelveSound,
                   thirteenSound,
                   fourteenSound,
                   fifteenSound,
                   sixteenSound,
                   seventeenSound,
                   eighteenSound,
                   nineteenSound,
                   twentySound,
                   thirtySound,
                   fourtySound,
                   fiftySound,
                   sixtySound,
                   seventySound,
                   eightySound,
                   ninetySound;         
                             
  /**
   * Panel rectangle, passed on unchanged to GamePanel.
   */
  int x;
  int y;
  int w;
  int h;
  /**
   * Time the tens clip was played; -1 means no units digit is pending.
   */
  long lastTime;
  /**
   * Units digit to play after the pause; one character or empty.
   */
  String nextDigit; 

  GamePanel gamePanel;

  AmericanBingo owner;

  int gameState;



  /**
   * Builds the clips first and the panel after, so the board exists even when audio fails.
   */
  public Game (int x, int y, int w, int h, AmericanBingo owner) {

    // Any failure while loading or playing is caught as Throwable and logged, and construction
    // goes on.
    try {
      // Clip paths are relative to the applet's code base.
      buttonSound = owner.getAudioClip(owner.getCodeBase(), "botao.au");
      clickSound = owner.getAudioClip(owner.getCodeBase(), "clique.au");
      winSound = owner.getAudioClip(owner.getCodeBase(), "ganha.au");
      // Number clips are named by two digits: 00 to 20, then each tens value from 30 to 90.
      zeroSound = owner.getAudioClip(owner.getCodeBase(), "english_man/00.au");
      oneSound = owner.getAudioClip(owner.getCodeBase(), "english_man/01.au");
      twoSound = owner.getAudioClip(owner.getCodeBase(), "english_man/02.au");
      threeSound = owner.getAudioClip(owner.getCodeBase(), "english_man/03.au");
      fourSound = owner.getAudioClip(owner.getCodeBase(), "english_man/04.au");
      fiveSound = owner.getAudioClip(owner.getCodeBase(), "english_man/05.au");
      sixSound = owner.getAudioClip(owner.getCodeBase(), "english_man/06.au");
      sevenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/07.au");
      eightSound = owner.getAudioClip(owner.getCodeBase(), "english_man/08.au");
      nineSound = owner.getAudioClip(owner.getCodeBase(), "english_man/09.au");
      tenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/10.au");
      elevenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/11.au");
      twelveSound = owner.getAudioClip(owner.getCodeBase(), "english_man/12.au");
      thirteenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/13.au");
      fourteenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/14.au");
      fifteenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/15.au");
      sixteenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/16.au");
      seventeenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/17.au");
      eighteenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/18.au");
      nineteenSound = owner.getAudioClip(owner.getCodeBase(), "english_man/19.au");
      twentySound = owner.getAudioClip(owner.getCodeBase(), "english_man/20.au");
      thirtySound = owner.getAudioClip(owner.getCodeBase(), "english_man/30.au");
      fourtySound = owner.getAudioClip(owner.getCodeBase(), "english_man/40.au");
      fiftySound = owner.getAudioClip(owner.getCodeBase(), "english_man/50.au");
      sixtySound = owner.getAudioClip(owner.getCodeBase(), "english_man/60.au");
      seventySound = owner.getAudioClip(owner.getCodeBase(), "english_man/70.au");
      eightySound = owner.getAudioClip(owner.getCodeBase(), "english_man/80.au");
      ninetySound = owner.getAudioClip(owner.getCodeBase(), "english_man/90.au");
      // Each clip is started once here; a null clip throws NullPointerException, which the catch
      // below handles.
      buttonSound.play();
      clickSound.play();
      winSound.play();
      zeroSound.play();
      oneSound.play();
      twoSound.play();
      threeSound.play();
      fourSound.play();
      fiveSound.play();
      sixSound.play();
      sevenSound.play();
      eightSound.play();
      nineSound.play();
      tenSound.play();
      elevenSound.play();
      twelveSound.play();
      thirteenSound.play();
      fourteenSound.play();
      fifteenSound.play();
      sixteenSound.play();
      seventeenSound.play();
      eighteenSound.play();
      nineteenSound.play();
      twentySound.play();
      thirtySound.play();
      fourtySound.play();
      fiftySound.play();
      sixtySound.play();
      seventySound.play();
      eightySound.play();
      ninetySound.play();
      // Stops each clip right after starting it, so this start-up pass is cut short.
      buttonSound.stop();
      clickSound.stop();
      winSound.stop();
      zeroSound.stop();
      oneSound.stop();
      twoSound.stop();
      threeSound.stop();
      fourSound.stop();
      fiveSound.stop();
      sixSound.stop();
      sevenSound.stop();
      eightSound.stop();
      nineSound.stop();
      tenSound.stop();
      elevenSound.stop();
      twelveSound.stop();
      thirteenSound.stop();
      fourteenSound.stop();
      fifteenSound.stop();
      sixteenSound.stop();
      seventeenSound.stop();
      eighteenSound.stop();
      nineteenSound.stop();
      twentySound.stop();
      thirtySound.stop();
      fourtySound.stop();
      fiftySound.stop();
      sixtySound.stop();
      seventySound.stop();
      eightySound.stop();
      ninetySound.stop();
    } catch (Throwable t) {
      owner.log("Game()\n"+t);
    }
    // Set outside the try, so they hold even if loading failed.
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    this.owner = owner;
    gamePanel = new GamePanel(x, y, w, h, this);
    // With an empty nextDigit, the first say() after 500 ms calls say(""), which plays nothing and
    // sets lastTime to -1.
    lastTime = System.currentTimeMillis();
    nextDigit = "";
    gameState = WAITING;
  }

  /**
   * Answered by the panel's balls.
   */
  public boolean wasCalled(int theNumber) {
    return gamePanel.wasCalled(theNumber);
  }

  /**
   * The panel updates balls and history before the number is announced.
   */
  public void call(int theNumber) {
    gamePanel.call(theNumber);
    if (ninetySound != null) say(fXX(theNumber)); // announced only when the sounds loaded
  }
  /**
   * Keeps the last two digits after zero-padding: 7 gives "007", then "07"; 123 gives "23".
   */
  public String fXX(int n) {
    String temp = "00"+n;
    temp = temp.substring(temp.length()-2);
    return temp;
  }

  public void buttonClicked() {
  }

  public void paint(Graphics g) {
    gamePanel.paint(g);
  }


  /**
   * Example: after "47" at t=1000, a poll at 1400 does nothing. A poll at 1500 plays "7", and
   * say("7") sets lastTime to -1, so it is not repeated.
   */
  public void say() {
    long currentTime = System.currentTimeMillis();
    // A negative lastTime means nothing is pending.
    if (lastTime >= 0) {
      if ((currentTime - lastTime) >= 500L) {
        say(nextDigit);
      }
    }
  }

  /**
   * Strings of two characters and of one character are handled. Any other length plays nothing,
   * and it clears the pending digit.
   */
  public void say(String d) {
    if (d.length() == 2) {
      // A first digit of 0 picks a clip from 0 to 9, and 1 picks a clip from 10 to 19. From 2 up,
      // only the tens clip is played.
      switch (d.charAt(0)) {
        case '0' :
          switch (d.charAt(1)) {
            case '0' :
              zeroSound.play();
              break;                         
            case '1' :
              oneSound.play();
              break;
            case '2' :
              twoSound.play();
              break;
            case '3' :
              threeSound.play();
              break;
            case '4' :
              fourSound.play();
              break;                        
            case '5' :
              fiveSound.play();
              break;
            case '6' :
              sixSound.play();
              break;
            case '7' :
              sevenSound.play();
              break;
            case '8' :
              eightSound.play();
              break;                         
            case '9' :
              nineSound.play();
              break;
          }
          break;                           
        case '1' :
          switch (d.charAt(1)) {
            case '0' :
              tenSound.play();
              break;
            case '1' :
              elevenSound.play();
              break;
            case '2' :
              twelveSound.play();
              break;                        
            case '3' :
              thirteenSound.play();
              break;
            case '4' :
              fourteenSound.play();
              break;
            case '5' :
              fifteenSound.play();
              break;                        
            case '6' :
              sixteenSound.play();
              break;
            case '7' :
              seventeenSound.play();
              break;
            case '8' :
              eighteenSound.play();
              break;                        
            case '9' :
              nineteenSound.play();
              break;
          }
          break;                           
        // The units digit of 21–99 is stored below and spoken later by say().
        case '2' :
          twentySound.play();
          break;
        case '3' :
          thirtySound.play();
          break;                           
        case '4' :
          fourtySound.play();
          break;
        case '5' :
          fiftySound.play();
          break;
        case '6' :
          sixtySound.play();
          break;                           
        case '7' :
          seventySound.play();
          break;
        case '8' :
          eightySound.play();
          break;
        case '9' :
          ninetySound.play();
          break;                           
      }
    } else if (d.length() == 1) {
      switch (d.charAt(0)) {
        case '1' :
          oneSound.play();
          break;
        case '2' :
          twoSound.play();
          break;
        case '3' :
          threeSound.play();
          break;                           
        case '4' :
          fourSound.play();
          break;
        case '5' :
          fiveSound.play();
          break;
        case '6' :
          sixSound.play();
          break;
        case '7' :
          sevenSound.play();
          break;
        case '8' :
          eightSound.play();
          break;
        case '9' :
          nineSound.play();
          break;                           
      }
    }
    // tens from twenty up are followed by the units digit after a pause
    if ((d.length() == 2) && (Integer.parseInt(d) > 19) &&  (d.charAt(0) != '0') && (d.charAt(0) != '1')) {
      // Starts the 500 ms wait; "47" stores "7".
      lastTime = System.currentTimeMillis();
      nextDigit = "" + d.charAt(1);
    } else {
      // Also runs after a units digit is played, so that digit is spoken only once.
      lastTime = -1L;
    }
  }

} // end class Game
