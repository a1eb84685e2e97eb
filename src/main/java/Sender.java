/**
 * Holds only the owning applet reference and has no other members.
 */
class Sender {

  AmericanBingo owner;

  public Sender(AmericanBingo owner) {
    this.owner = owner;
  }

} // end of class sender
