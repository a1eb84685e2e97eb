/*
 * Runs a bingo applet whose work is done on its own thread: init starts the thread, and initThread
 * then builds the Game, Receiver, Sender and Processor and an offscreen image. It also tries to
 * open a socket to localhost on the PORT parameter. The loop in run ticks every 125 ms, lets the
 * game speak, repaints every second tick, and every sixteenth tick calls a random number from 1 to
 * 75 that was not yet called. paint draws the game into the offscreen image and copies it out.
 * handleEvent turns mouse coordinates into hits on the game button, on card fields or on the
 * card-count panel.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.net.Socket;
import java.util.Date;
import java.util.Random;

public class AmericanBingo extends Applet implements Runnable {
    /**
     * cycles is incremented once per loop tick; its low bits pace repaints and number calls.
     */
    int x,y,w,h,cycles;
    Game game;
    Receiver receiver;
    Sender sender;
    Processor processor;
    Socket socket;
    int port;

    Image buffer;
    Graphics osg;
    boolean isAlive;
    Thread me;

    public void log(String thing){
	System.out.println((new Date())+">"+thing);
    }
	
    public void init(){
	// init only starts the thread; Game, buffer and socket are created in initThread on that
	// thread.
	me=new Thread(this);
	me.start();
    }

    public void destroy(){
	// the loop sees the cleared flag at its next check, after up to one 125 ms sleep.
	isAlive=false;
    }
    
    public void update(Graphics g){
	// calls paint directly without clearing first, because each frame is copied whole from the
	// offscreen buffer.
	paint(g);
    }

    public void initThread(){
	x=0;y=0;
	w=this.getSize().width;
	h=this.getSize().height;
	game=new Game(x,y,w,h,this);
	receiver=new Receiver(this);
	sender=new Sender(this);
	processor=new Processor(this);
	// until this runs osg is null, and paint returns without drawing.
	buffer=createImage(w,h);
	osg=buffer.getGraphics();
	try{
	    // a missing or non-numeric PORT, or a failed connect, is caught and logged; socket then
	    // stays null.
	    port=Integer.parseInt(this.getParameter("PORT"));
	    socket=new Socket("localhost",port);
	}catch(Throwable t){
	    log("AmericanBingo()\n"+t);
	}
	
    }

    public void run(){
	initThread();
	isAlive=true;
	cycles=0;
	while(isAlive){
	    sleep(125);
	    cycles++;
	    
	    // traverse tree of objects that need to do something:
	    if(game!=null) game.say();
	    
	    
	    // even ticks only, so about every 250 ms.
	    if((cycles & 0x01)==0) repaint();
	    // all four low bits set happens on ticks 15, 31, 47..., about every 2 seconds.
	    if((cycles & 0x0f)==0x0f){
		boolean doIt=false;
		// checks numbers 1..75; if all are called, doIt stays false and the retry loop below is
		// never entered.
		for(int i=1;i<76;i++) if(game.wasCalled(i)==false){ doIt=true;break;}
		if(doIt){
		    int n;
		    Random r=new Random(System.currentTimeMillis());
		    do{
			// n % 75 + 1 maps into 1..75, e.g. 150 gives 0+1 = 1 and 74 gives 75.
			n=Math.abs(r.nextInt());
			n=n % 75 +1;
		    }while(game.wasCalled(n));
		    game.call(n);
		    
		}
	    }
	}
    }
    
    public void sleep(int milisecs){
	try{
	    java.lang.Thread.sleep(milisecs);
	}catch(Throwable e){}	
    }
    
    public void paint(Graphics g){
	if(osg==null) return;
	game.paint(osg);
	g.drawImage(buffer,0,0,null);
    }
    
    
    public boolean handleEvent(Event e){
	// before initThread has created the game, events take the default path.
	if(game==null) return super.handleEvent(e);
	int x=e.x;
	int y=e.y;
	// a click counts only if the press started on the button (isPressed is set on mouse down) and
	// the release lands inside the visible button.
	if(e.id==Event.MOUSE_UP){ // mouseUp
	    int x0,y0,w,h;
	    x0=game.gamePanel.button.x;
	    y0=game.gamePanel.button.y;
	    w=game.gamePanel.button.w;
	    h=game.gamePanel.button.h;
	    if((x>=x0)&&(game.gamePanel.button.visible)&&(x<=x0+w)&&(y>=y0)&&(y<=y0+h)){
		if(game.gamePanel.button.isPressed){
		    // start processing a button up
		    game.buttonClicked();
		    game.gamePanel.button.isPressed=false;
		    repaint();
		}
		return true;
	    }else{
		// release outside the button cancels the press without calling buttonClicked.
		if(game.gamePanel.button.isPressed&&game.gamePanel.button.visible){
		    game.gamePanel.button.isPressed=false;
		    repaint();		
		}
		return true;
	    }
	}else if(e.id==Event.MOUSE_DOWN){ // mouseDown
	    int x0,y0,w,h;
	    x0=game.gamePanel.series.x;
	    y0=game.gamePanel.series.y;
	    w=game.gamePanel.series.w;
	    h=game.gamePanel.series.h;
	    if((x>=x0)&&(x<=x0+w)&&(y>=y0)&&(y<=y0+h)){
		// inside the field of cards:
		for(int i=0;i<4;i++){
		    x0=game.gamePanel.series.card[i].x;
		    y0=game.gamePanel.series.card[i].y;
		    w=game.gamePanel.series.card[i].w;
		    h=game.gamePanel.series.card[i].h;
		    if((x<x0)||(x>x0+w)||(y<y0)||(y>y0+h)) continue; // traverse all cards
		    // force by card
		    
		    // force by line:
		    for(int j=1;j<6;j++){
			x0=game.gamePanel.series.card[i].line[j].x;
			y0=game.gamePanel.series.card[i].line[j].y;
			w=game.gamePanel.series.card[i].line[j].w;
			h=game.gamePanel.series.card[i].line[j].h;
			if((x<x0)||(x>x0+w)||(y<y0)||(y>y0+h)) continue;
			// force by line ok
			
			// force by column:
			for(int k=0;k<5;k++){
			    x0=game.gamePanel.series.card[i].line[j].column[k].x;
			    y0=game.gamePanel.series.card[i].line[j].column[k].y;
			    w=game.gamePanel.series.card[i].line[j].column[k].w;
			    h=game.gamePanel.series.card[i].line[j].column[k].h;
			    if((x<x0)||(x>x0+w)||(y<y0)||(y>y0+h)) continue;
			    // force by column ok
			    
			    Number n=game.gamePanel.series.card[i].line[j].column[k].number;
			    // is it a number?
			    if(n.isNumeric&&
			       game.gamePanel.balls.wasCalled(Integer.parseInt(n.caption))){
				// toggles the mark only on numeric fields whose number was called; the star,
				// header and uncalled fields are ignored.
				n.marked=(!n.marked);
				repaint();
				return true;
			    }
			}
		    }
		}
	    }
	    
	    // areas that are always active:
	    // - game button
	    x0=game.gamePanel.button.x;
	    y0=game.gamePanel.button.y;
	    w=game.gamePanel.button.w;
	    h=game.gamePanel.button.h;
	    // pressing only sets isPressed; the click itself is completed on MOUSE_UP.
	    if((x>=x0)&&(game.gamePanel.button.visible)&&(x<=x0+w)&&(y>=y0)&&(y<=y0+h)){
		if(!game.gamePanel.button.isPressed){
		    game.gamePanel.button.isPressed=true;
		    repaint();
		}
		return true;
	    }
	    // - buycards
	    x0=game.gamePanel.buyCards.x;
	    y0=game.gamePanel.buyCards.y;
	    w=game.gamePanel.buyCards.w;
	    h=game.gamePanel.buyCards.h;
	    // select gets coordinates relative to the panel's left and top.
	    if((x>=x0)&&(game.gamePanel.buyCards.visible)&&(x<=x0+w)&&(y>=y0)&&(y<=y0+h)){
		game.gamePanel.buyCards.select(x-x0,y-y0);
		repaint();
		return true;
	    }
	    
	    // if reached this spot, nothing found!
	    return true;
	}else if(e.id==Event.MOUSE_MOVE){ // on drag
	    int x0,y0,w,h;
	    x0=game.gamePanel.series.x;
	    y0=game.gamePanel.series.y;
	    w=game.gamePanel.series.w;
	    h=game.gamePanel.series.h;
	    // moves outside the card area are consumed without any effect.
	    if((x<x0)||(x>x0+w)||(y<y0)||(y>y0+h)){
		// out of field:
		return true;
	    }
	    
	    for(int i=0;i<4;i++){
		x0=game.gamePanel.series.card[i].x;
		y0=game.gamePanel.series.card[i].y;
		w=game.gamePanel.series.card[i].w;
		h=game.gamePanel.series.card[i].h;
		if((x<x0)||(x>x0+w)||(y<y0)||(y>y0+h)) continue;
		// force by card
		
		// force by line:
		for(int j=1;j<6;j++){
		    x0=game.gamePanel.series.card[i].line[j].x;
		    y0=game.gamePanel.series.card[i].line[j].y;
		    w=game.gamePanel.series.card[i].line[j].w;
		    h=game.gamePanel.series.card[i].line[j].h;
		    if((x<x0)||(x>x0+w)||(y<y0)||(y>y0+h)) continue;
		    // force by line ok
		    
		    // force by column:
		    for(int k=0;k<5;k++){
			x0=game.gamePanel.series.card[i].line[j].column[k].x;
			y0=game.gamePanel.series.card[i].line[j].column[k].y;
			w=game.gamePanel.series.card[i].line[j].column[k].w;
			h=game.gamePanel.series.card[i].line[j].column[k].h;
			if((x<x0)||(x>x0+w)||(y<y0)||(y>y0+h)) continue;
			// force by column ok
						
			Number n=game.gamePanel.series.card[i].line[j].column[k].number;
			// is it a number?
			if(n.isNumeric){
			    // clicks were handled on mouseDown; here it's for dragging:
			    
			    if(game.gamePanel.balls.wasCalled(Integer.parseInt(n.caption))){
				// starts a six-step blink only when none is running, so hovering does not restart
				// it; Column.paint counts it down once per paint.
				if(game.gamePanel.series.card[i].line[j].column[k].blinkCounter==0){
				    game.gamePanel.series.card[i].line[j].column[k].blinkCounter=6;
				    repaint();
				}
				return true;
			    }
			}
		    }
		}
	    }
	    // if reached this spot, nothing found!
	    return true;

	}
	// all other event types go to the Applet default handling.
	return super.handleEvent(e);
    }
    
}
