/*
 * Menu button that, when clicked, asks its world to change world; it must sit in a Hauptmenue,
 * because the cast requires one.
 */
import greenfoot.Greenfoot;

public class Startbutton extends Buttons{
    public Startbutton() {
	setImage("startButton.png");
    }

   public void act() {
	   if(Greenfoot.mouseClicked(this)) {
		Hauptmenue w=(Hauptmenue)getWorld();
		w.changeWorld();
	    }
	    Greenfoot.getMouseInfo();

	}	
}
