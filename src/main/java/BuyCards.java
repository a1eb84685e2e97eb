/*
 * Shows a "How Many Cards?" panel with choices 0 to 4 in its lower half and frames the current
 * choice. select maps a click's x offset within the panel to one of the five equal slots.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

// Class represents panel for choosing the # of cards


class BuyCards {
    int x,y,w,h;
    boolean isPressed;
    String caption;
    Font myFont;
    int fontHeigth;
    int charsWidth;
    int selected;

    boolean visible;
    GamePanel myGamePanel;

    
    public BuyCards(int _x,int _y,int _w,int _h,GamePanel parent){
	// width is rounded down to a multiple of 5 and height to a multiple of 3, so the slots divide
	// evenly.
	x=_x; y=_y; w=(_w/5)*5; h=(_h/3)*3;
	caption=caption;
	myGamePanel=parent;
	isPressed=false;
	// font height is the smaller of 2*(w/15) and h/3.
	fontHeigth=Math.min((_w/15)*2,(_h/3));
	myFont=new Font("Monospaced",Font.BOLD,fontHeigth);
	
	visible=true;
	selected=0;
	charsWidth=0;
    }
    
    public void show(){ visible=true; }
    public void hide(){ visible=false; }
    public void select(int _x,int _y){
	// e.g. w=100 gives slots 20 wide; x=45 picks 2, and x=100 gives 5, clamped to 4.
	selected=Math.min(_x/(w/5),4);
    }
    public void paint(Graphics g){
       if(!visible) return;
       // a digit width is measured on the first paint, when a Graphics exists, and then cached.
       if(charsWidth==0) charsWidth=g.getFontMetrics(myFont).stringWidth("0");
       g.setColor(Color.black);
       g.setFont(myFont);
       // centring takes the prompt as 15 monospaced digit widths, its character count.
       g.drawString("How Many Cards?",
		    x+(w-15*charsWidth)/2,y+h/2-2);
       for(int i=0;i<5;i++)
        g.drawString(""+i,
		     x+i*w/5+(w/5-charsWidth)/2,
		     y+h-(h-fontHeigth)/4);
       // two nested rectangles frame the selected slot inside the lower half.
       g.drawRect(x+selected*w/5+3,y+h/2+3,w/5-6,h/2-6);
       g.drawRect(x+selected*w/5+4,y+h/2+4,w/5-8,h/2-8);
       g.drawRect(x,y,w,h);
       g.drawRect(x+1,y+1,w-2,h-2);
    }

}
