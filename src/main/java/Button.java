/*
 * Draws a push button as a caption with a bevelled frame, while isPressed and visible are set from
 * outside. When pressed, the caption moves 2 px down and right and the light and dark edges swap,
 * so it looks pushed in.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

// Class represents a "game-button"

class Button {
    int x,y,w,h;
    boolean isPressed; // is it pressed?
    String caption;
    Font theFont;
    int fontHeigth;
    boolean visible;

    GamePanel myGamePanel;

    
    public Button(int _x,int _y,int _w,int _h,String _caption,GamePanel parent){
	x=_x; y=_y; w=_w; h=_h;
	caption=_caption;
	myGamePanel=parent;
	isPressed=false;
	visible=true;
	// font size is twice w/12, e.g. w=120 gives 20.
	theFont=new Font("Monospaced",Font.BOLD,(w/12)*2);
	fontHeigth=(w/12)*2;
    }
    
    public void show(){ visible=true; }
    public void hide(){ visible=false; }
    
    public void paint(Graphics g){
       if(!visible) return;
       g.setColor(Color.black);
       g.setFont(theFont);
       int dx,dy;
       if(isPressed){ dx=2;dy=2; }
       else{ dx=0;dy=0; }
       g.drawString(caption,
		    x+dx+(w-g.getFontMetrics(theFont).stringWidth(caption))/2,
		    y+dy+h-(h-fontHeigth)/2);
       // top and left edges are light when up and dark when pressed; bottom and right do the
       // opposite.
       if(isPressed) g.setColor(Color.black);
       else g.setColor(Color.lightGray);
       g.drawRect(x,y,w,1);
       g.drawRect(x,y,1,h);
       if(isPressed) g.setColor(Color.lightGray);
       else g.setColor(Color.black);
       g.drawRect(x+w-1,y,1,h);
       g.drawRect(x,y+h-1,w,1);
    }
}
