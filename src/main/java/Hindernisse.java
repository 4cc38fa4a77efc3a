import greenfoot.Actor;

/**
 * Hindernisse
 */
public class Hindernisse extends Actor
{
    /**
     * Bewegt das Hindernis in jedem Schritt um 4 nach links
     */
    public void bewegen(){

     // Hindernisse move 4 pixels per act, faster than the background.
     move(-4);

    }

    /**
     * Entfernt das Hindernis am Rand der Welt
     */
    public void verschwinden(){
     if(isAtEdge()){
      // Leaving the world removes the obstacle.
      getWorld().removeObject(this);
     }
    }
}
