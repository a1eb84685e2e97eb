/**
 * Holds only the owning applet reference and has no other members.
 */
class Processor {

  AmericanBingo owner;

  public Processor(AmericanBingo owner) {
    this.owner = owner;
  }

} // end of class processor
