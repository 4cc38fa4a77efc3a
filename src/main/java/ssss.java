import greenfoot.Actor;

public class ssss extends Actor
{
    /**
     * Actor with an empty act that sets no image of its own.
     */
    public void act() 
    {
    }    
}
