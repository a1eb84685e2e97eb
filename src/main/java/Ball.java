// Class describes one "ball"

class Ball {
    Number number;
    Object owner;
    
    public Ball(int n,Object o){ // owner=object that holds ball
	owner=o;
	number=new Number(this);
	number.caption=fXX(n);
    }
    public boolean wasCalled(){
	return number.called;
    }
    public void call(){
	number.called=true;
    }
    /**
     * Two-digit zero-padded caption, e.g. 7 gives "07"; only the last two digits are kept.
     */
    public String fXX(int i){
	String s="00"+i;
	s=s.substring(s.length()-2);
	return s;
    }
}
