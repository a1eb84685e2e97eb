/*
 * Draws the called-balls board as 5 rows by 16 cells. Cell 0 of each row shows a letter of BINGO,
 * and cell j of row i holds ball i*15+j, so row 0 holds 1–15 and row 4 holds 61–75. Called balls
 * get a dark cell with a white number. The last call is drawn yellow on only half of the ticks, so
 * it blinks.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

// Class represents panel with the called balls

class Balls {
    int x,y,w,h;
    Ball[] ball=new Ball[76];
    int lastCall;
    GamePanel myGamePanel;
    Font myFont;
    String bingo="BINGO";

    
    public Balls(int _x,int _y,int _w,int _h,GamePanel parent){
	// w and h are rounded down to multiples of 16 and 5, e.g. w=170 gives 160 and cells 10 wide.
	x=_x;y=_y;w=(_w/16)*16;h=(_h/5)*5;
	myGamePanel=parent;
	lastCall=-1;
	myFont=new Font("Monospaced",Font.BOLD,_h/7);
	// 76 balls so that the index equals the number; index 0 stands only for the header cells.
	for(int i=0;i<76;i++) ball[i]=new Ball(i,this);
    }
    public boolean wasCalled(int v){
	return ball[v].wasCalled();
    }
    public void call(int v){
	ball[v].call();
	// lastCall marks the ball to blink; -1 means nothing called yet.
	lastCall=v;
    }
    public void paint(Graphics g){
	int charWidth=g.getFontMetrics(myFont).stringWidth("00");
	// dx centres a two-digit caption; dx2 centres a single letter, taken as half that width.
	int dx=(w/16-charWidth)/2;
	int dx2=(w/16-charWidth/2)/2;

	g.setColor(Color.white);
	g.fillRect(x,y,w,h);
	for(int i=0;i<5;i++){
	    for(int j=0;j<16;j++){
		int k;
		if(j==0) k=0;
		else k=i*15+j;
		if(ball[k].wasCalled()||(j==0)){
		    String l;boolean print=false;
		    if(j==0){			
			g.setColor(Color.black);
			g.fillRect(x,y+i*(h/5),w/16,h/5);
		    }else{
			g.setColor(Color.blue.darker().darker());
			g.fillRect(x+j*w/16+1,y+i*(h/5)+2,w/16-2,h/5-3);
		    }
		    if(k==lastCall){
			// (cycles & 3) >= 2 holds on two of every four ticks; on the others nothing is
			// printed.
			if((myGamePanel.myGame.owner.cycles&0x03)>=2){
			    // this one should be colored yellow!
			    g.setColor(Color.yellow);
			    print=true;
			}
		    }else{
			// this other one should be white
			g.setColor(Color.white);
			print=true;
		    }

		    if(print){
			g.setFont(myFont);
			if(j==0){
			    l=""+bingo.charAt(i);
			    g.drawString(l,x+dx2,y+h/7+i*h/5);
			}else{
			    l=ball[k].number.caption;
			    g.drawString(l,x+j*w/16+dx,y+h/7+i*h/5);
			}
		    }
		}
	    }
	    // separate lines:
	    g.setColor(Color.black);
	    g.drawLine(x,y+i*h/5,x+w,y+i*h/5);
	}
	g.setColor(Color.black);
	g.drawRect(x,y,w,h);
	g.drawRect(x+1,y+1,w-2,h-2);
    }
}
