/**
 * run() returns at once, so a started Receiver thread ends immediately.
 */
class Receiver extends Thread {

  AmericanBingo owner;

  public Receiver(AmericanBingo owner) {
    this.owner = owner;
  }

  public void run() {
  }

} // end of class Receiver
