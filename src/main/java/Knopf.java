import greenfoot.Actor;

/**
 * Ist für super viele Knöpfe, die verschiedene Dinge bewirken
 * 
 */
public class Knopf extends Actor
{
    /**
     * Act - do whatever the Knopf wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act(){
    }
}
