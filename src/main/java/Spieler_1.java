import greenfoot.Greenfoot;

/**
 * Linker Schläger, bewegt sich mit W und S
 */
public class Spieler_1 extends Spieler
{
    /**
     * W bewegt den Schläger hoch, S runter
     */
    public void act() 
    {
        if(Greenfoot.isKeyDown("w")){
            // 5 pixels per act; holding both keys leaves the paddle where it is.
            setLocation(getX(), getY()-5);
        }
        if(Greenfoot.isKeyDown("s")){
            setLocation(getX(), getY()+5);
        }
    }    
}
