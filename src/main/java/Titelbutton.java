/*
 * Button whose act switches to a new MyWorld on every act, without waiting for a click.
 */
import greenfoot.Greenfoot;

public class Titelbutton extends Buttons{
    public Titelbutton() {
	setImage("titelbutton.png");
    }
    public void act(){
    	Greenfoot.setWorld(new MyWorld()); 	
    }    
}
