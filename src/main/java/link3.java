import greenfoot.Actor;

/**
 * Actor showing the menu button image; it has no click behaviour of its own.
 */
public class link3 extends Actor
{

    public link3()
    {
        setImage ("menuebutton.png");
    }
    /**
     * Act - do whatever the link3 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        
    }    
}
