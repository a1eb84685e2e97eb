import java.awt.Color;
import java.awt.Graphics;

// Class represents one column at Bingo card
class Column implements GameState{
    int x,y,w,h;
    Number number;
    Line myLine;
    int blinkCounter;
    /**
     * Six shades from white to mid-blue, picked by blinkCounter-1: shade 255 for i=0, 149 for i=5.
     */
    Color[] bgColor=new Color[6];
    String bingo="BINGO";

    public Column(int _x,int _y,int _w,int _h,int line,int column,Line parent){
	x=_x; y=_y; w=_w; h=_h;
	myLine=parent;
	for(int i=0;i<6;i++){
	    int shade=255-i*255/12;
	    bgColor[i]=new Color(shade,shade,255);
	}
	number=new Number(this);
	blinkCounter=0; // off
	if(line==0) number.caption=""+bingo.charAt(column); // so that Bingo draws itself
	else if((line==3)&&(column==2)) number.caption="*"; // star in the middle of the card
    }
    
    public void paint(Graphics g){
	Color bg,fg;
	// Header letters are found in "BINGO"; two-digit numbers and "*" are not, so they fall through
	// to the number colors.
	if(bingo.indexOf(number.caption)>=0){
	    // simbol that means this is only to draw "bingo"
	    bg=Color.black;
	    fg=Color.white;
	}else{ // this is standard number-column, to draw number, visible/blinking
	    // A blink overrides every color except a marked number.
	    if((blinkCounter!=0)&&(!number.marked)){
		bg=bgColor[blinkCounter-1];
		fg=Color.black;
	    }else{
		if(number.caption.equals("*")){
		    bg=Color.orange;
		    fg=Color.red;
		}else if(number.marked){
		    // different colors depending on the game state
		    if(myLine.myCard.mySeries.myGamePanel.myGame.gameState==WAITING){
			bg=Color.orange;
			fg=Color.blue;
		    }else{
			bg=Color.red;
			fg=Color.white;
		    }
		}else if(number.warned){
		    bg=Color.green;
		    fg=Color.yellow;
		}else{
		    bg=Color.white;
		    fg=Color.black;
		}
	    }
	    // Counts down once per paint, so a blink started at 6 lasts six paints.
	    if(blinkCounter>0) blinkCounter--;
	}
	
	// background of the field
	g.setColor(bg);
	g.fillRect(x,y,w,h);
	g.setColor(Color.black);
	g.drawRect(x,y,w,h);
	
	g.setColor(fg);
	g.setFont(myLine.myCard.myFont);
	int w2=g.getFontMetrics(myLine.myCard.myFont).stringWidth(number.caption);
	// h2 is descent minus ascent and so is negative; y+(h-h2)/2 puts the baseline below the middle
	// to center the text, e.g. h=30, ascent 12, descent 3 gives y+19.
	int h2=g.getFontMetrics(myLine.myCard.myFont).getDescent()-
	       g.getFontMetrics(myLine.myCard.myFont).getAscent();
	g.drawString(number.caption,
		     x+(w-w2)/2,y+(h-h2)/2);
    }
}
