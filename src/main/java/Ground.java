import greenfoot.Actor;

/**
 * Ground, Boden...
 * 
 * Abstrakte klasse, von der Boden erbt.
 * 
 */
public abstract class Ground extends Actor
{
    /**
     * The base class does nothing per act; name is left for subclasses to set.
     */
    public String name;

    /**
     * Act - do whatever the Ground wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        
    }    
}
