import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

// Class represents one Bingo card

class Card {
    int x,y,w,h, cardId;
    Line[] line=new Line[6];
    Series mySeries;
    Font myFont,smallFont;
    FontMetrics myFontMetrics;
    
    public Card(int _x,int _y,int _w,int _h,Series parent){
	x=_x; y=_y; w=_w; h=_h;
	mySeries=parent;
	
	// Six equal rows: the BINGO header plus five number rows.
	int h0=h/6;
	myFont=new Font("Arial",Font.BOLD,h/9);
	smallFont=new Font("Monospaced",Font.BOLD,h/12);
	line[0]=new Line(x,y,w,h0,0,this); // 0 is a special line, because it is only showing "bingo"!
	for(int i=1;i<6;i++){ // from 1 to 5
	    line[i]=new Line(x,y+i*h0,w,h0,i,this);
	}
    }
    
    
    public void paint(Graphics g){
	line[0].paint(g);
	for(int i=1;i<6;i++) line[i].paint(g);
	
	g.setFont(smallFont);
	g.setColor(Color.black);
	g.drawString("CARD#:"+fXXXXXXXXX(cardId),
	x,y+h+h/13-1);
	// draw frame:
	g.drawRect(x,y,w,h);
	g.drawRect(x+1,y+1,w-2,h-2);
    }


    
    /**
     * Nine digits with separators, e.g. 12345 gives "000,012,345"; longer ids keep only their last
     * nine digits.
     */
    public String fXXXXXXXXX(int cardid){
	String ret="000000000"+cardid;
	ret=ret.substring(ret.length()-9);
	ret=ret.substring(0,3)+","
	    +ret.substring(3,6)+","
	    +ret.substring(6);
	return ret;
    }
    
    /**
     * cardData holds 24 two-character numbers, column by column: i is the column and k the row.
     * Cell index i*5+k-1 runs 0..24.
     */
    public void loadCard(int cardNumber,String cardData){
	cardId=cardNumber;
	for(int i=0;i<5;i++){
	    for(int k=1;k<6;k++){
		// each number takes two characters of the raw data;
		// the middle field (index 12) has no number
		if(i*5+k-1<12){
		    line[k].column[i].number.caption=
			cardData.substring((i*5+k-1)*2,(i*5+k-1)*2+2);
		    line[k].column[i].number.isNumeric=true;
		}else if(i*5+k-1==12){ // this is [2,2], means no number
		}else{
		    // Cells after the free centre (index 12) read one slot earlier, e.g. i=2, k=4 is cell
		    // 13 and reads characters 24..25.
		    line[k].column[i].number.caption=
			cardData.substring((i*5+k-1-1)*2,(i*5+k-1-1)*2+2);
		    line[k].column[i].number.isNumeric=true;
		}
		
	    }
	}
    }
}
