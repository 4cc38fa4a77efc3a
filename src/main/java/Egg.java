import greenfoot.Actor;

/**
 * Common type for falling objects, so the basket can remove any of them with removeTouching.
 */
public abstract class Egg extends Actor
{
    /**
     * Act - do whatever the Egg wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
