import greenfoot.Greenfoot;

/**
 * Rechter Schläger, bewegt sich mit den Pfeiltasten hoch und runter
 */
public class Spieler_2 extends Spieler
{
    /**
     * Pfeil hoch bewegt den Schläger hoch, Pfeil runter runter
     */
    public void act() 
    {
        if(Greenfoot.isKeyDown("up")){
            // 5 pixels per act; holding both keys leaves the paddle where it is.
            setLocation(getX(), getY()-5);
        }
        if(Greenfoot.isKeyDown("down")){
            setLocation(getX(), getY()+5);
        }
    }    
}
