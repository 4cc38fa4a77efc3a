/**
 * GrosserGegner
 * großer Gegner
 */
public class GrosserGegner extends Gegner
{

	  /**
	     * Konstruktor, setzt das Bild des großen Gegners
	     * 
	     */
    public GrosserGegner()
    {
        // The large opponent differs only in its image.
        setImage("großerGegner.png");

    }

    /**
     * bewege und verschwinde (Methoden in Super(Gegner))
     */
    public void act() 
    {
    	// Movement comes before the edge check, so removal follows the last step.
    	super.bewegen();
        // Last step of act: once the actor is removed, getWorld() returns null for anything after
        // it.
        super.verschwinden();
    }    
}
