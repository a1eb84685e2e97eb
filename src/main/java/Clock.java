/*
 * Shows a countdown as HH:MM:SS. setTime sets the end moment as now plus the given seconds. paint
 * clamps the current time to that end, so the clock stops at 00:00:00 instead of going negative.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

// Class represents panel with a countdown clock

class Clock {
    int x,y,w,h;
    long ms0; // time the countdown ends
    Font myFont;
    int fontHeigth;
    int charsWidth;

    boolean visible;
    GamePanel myGamePanel;

    
    public Clock(int _x,int _y,int _w,int _h,GamePanel parent){
	x=_x; y=_y; w=_w; h=_h;
	fontHeigth=h/2;
	myFont=new Font("Monospaced",Font.PLAIN,fontHeigth);
	charsWidth=0;
	
	visible=true;
	// the end starts as the construction time, so the clock first shows zero.
	ms0=System.currentTimeMillis();
	
	myGamePanel=parent;
    }
    
    public void show(){ visible=true; }
    public void hide(){ visible=false; }
    public void setTime(int seconds){
	ms0=System.currentTimeMillis()+seconds*1000;
    }
    
    public void paint(Graphics g){
       if(!visible) return;
       long currentTime=System.currentTimeMillis();
       // past the end, remaining time is held at zero.
       if(currentTime>ms0) currentTime=ms0;       
       if(charsWidth==0) charsWidth=g.getFontMetrics(myFont).stringWidth("00:00:00");
       g.setColor(Color.black);
       g.setFont(myFont);
       g.drawString(fXX_XX_XX(currentTime),
		    x+(w-charsWidth)/2,y+h-(h-fontHeigth)/4);
       g.drawRect(x,y+2,w,h-4);
       g.drawRect(x+1,y+3,w-2,h-6);
    }
    
    public String fXX_XX_XX(long currentTime){ 
	// e.g. 3725000 ms left gives 3725 s, which becomes 01:02:05.
	int elapsed=(int)(ms0-currentTime);
	// divide it to # of secondes:
	elapsed/=1000;
	
	int hours=(elapsed/3600);
	int minutes=(elapsed%3600)/60;
	int seconds=(elapsed%3600)%60;
	
	return fXX(hours)+":"+fXX(minutes)+":"+fXX(seconds);
    }
    
    public String fXX(int i){
	String s="00"+i;
	// keeps the last two digits, so 7 gives "07" and 123 gives "23".
	s=s.substring(s.length()-2);
	return s;
    }

}
