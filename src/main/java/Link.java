/*
 * Actor with no behaviour; its act does nothing.
 */
import greenfoot.Actor;

public class Link extends Actor
{
    public void act() 
    {
        
    } 
}
