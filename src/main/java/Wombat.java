import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

/**
 * Falling figure that zigzags down in stages of 100 pixels toward random x targets.
 */
public class Wombat extends Egg{
	int etappe=1;
	int tx=150;
	CatchTheEggWorld w;
	boolean alive=true;
	public Wombat(String s){
		neueEtappe();
		// The strings are compared with ==, which matches only the same String instance, not just
		// equal text.
		if(s=="Fruechte"){
			setImage("fly.png");
		}
		if(s=="Pac-Man"){
			setImage("eat blue ghost.png");
		}
		if(s=="Q-Raum"){
			setImage("figur_q.png");
		}
		if(s=="Catch The Slav"){
			setImage("slav figur.png");
			GreenfootImage img = getImage();
	        img.scale(60, 60);
		}
	}

	public void act()
	{
		w=(CatchTheEggWorld) getWorld();
		if(w.gameover==false){
			int ty=100*etappe;
			turnTowards(tx, ty);//Wombat auf das aktuelle Etappenziel ausrichten
			move(w.speed+1);//Wombat bewegen
			// Reaching the bottom costs the basket one life and removes the figure.
			if(getY()>=549)
			{
				w.basket.leben=w.basket.leben-1;
				getWorld().removeObject(this);
				alive=false;
				
			}
			// After removal getWorld is null, so further steps run only while alive.
			if(alive==true){
				if(getY()>=549)
				{
					w.removeObject(this);//remove wombat, wenn er ganz nach unten durch ist
					w=(CatchTheEggWorld) getWorld();
				}
				// Passing y = etappe*100 picks a new x target and moves the goal 100 pixels lower.
				if(w!=null && getY()>=etappe*100)
				{
				//Etappe ist vorbei --> lege neues Etappenziel fest
					neueEtappe();
					etappe++;
					
				}
			}
		}
	}
	
	public void neueEtappe(){
		// The x target lies from 0 to 300 inclusive.
		tx=Greenfoot.getRandomNumber(301);
	}
}
