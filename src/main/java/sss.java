import greenfoot.Actor;

public class sss extends Actor
{

    /**
     * Actor with an empty act; steuerung places one at the centre of its world.
     */
    public void act() 
    {
    }    
}
