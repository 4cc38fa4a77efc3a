import greenfoot.Actor;

/**
 * Actor with no behaviour of its own; placement is handled elsewhere.
 */
public class Apfel extends Actor{

    public Apfel(){

    }

    /**
     * Act - do whatever the Apfel wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
    }
}
