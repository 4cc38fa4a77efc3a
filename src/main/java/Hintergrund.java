import greenfoot.Actor;

/**
 * Hintergrund
 * 
 * 
 */
public class Hintergrund extends Actor
{
    /**
     * Bewegt den Hintergrund um 1 nach links
     */
    public void bewegen(){

       // The slow background moves 1 pixel per act, against 4 for obstacles.
       move(-1);

    }

    /**
     * Entfernt den Hintergrund am Rand der Welt
     */
    public void verschwinden(){
       // Removal at the edge keeps old background pieces from piling up.
       if(isAtEdge()){
            getWorld().removeObject(this);
       }
    }

    
}
