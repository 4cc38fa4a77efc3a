import greenfoot.Actor;

/**
 * Actor with no behaviour of its own.
 */
public class Buttons extends Actor
{
    
    /**
     * Act - do whatever the Buttons wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
       
    }    
}
