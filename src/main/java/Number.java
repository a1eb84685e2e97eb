/**
 * One cell's caption and flags; it starts as "??" with every flag false.
 */
class Number {

  public String caption;
  public boolean called;
  public boolean marked;
  public boolean warned;
  public boolean isNumeric;
  Object owner;

  public Number(Object owner) {
    this.owner = owner;
    caption = "??";
    called = false;
    marked = false;
    warned = false;
    isNumeric = false;
  }

} // end of class Number
