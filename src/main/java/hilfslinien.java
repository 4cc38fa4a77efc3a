import greenfoot.Actor;

/**
 * Empty actor that only shows an image placed in a world.
 */
public class hilfslinien extends Actor
{
    /**
     * Act - do whatever the hilfslinien wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
