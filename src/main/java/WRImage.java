/*
 * Actor that shows the given image, or JAVAball.png by default, and turns 5 degrees each act.
 */
import greenfoot.Actor;

public class WRImage extends Actor{
	public WRImage(String img){
		setImage(img);
	}
	public WRImage(){
		setImage("JAVAball.png");
	}
	public void act(){
		turn(5);
	}
}
