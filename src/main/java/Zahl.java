import greenfoot.Actor;

/**
 * Empty actor whose image is set from outside, used by the countdown.
 */
public class Zahl extends Actor{
	
	/**
	 * Act - do whatever the Zahl wants to do. This method is called whenever
	 * the 'Act' or 'Run' button gets pressed in the environment.
	 */
	public void act() 
	{
    }
    
}
