/*
 * Actor whose act is empty, so it only sits in the world.
 */
import greenfoot.Actor;

public class Link2 extends Actor{

    public void act(){

        
        
    }

}
