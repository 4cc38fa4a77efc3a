/**
 * KleinerGegner
 * 
 * Das ist die Klasse des kleinen Gegners, der von der Super Klasse Gegner erbt.
 */
public class KleinerGegner extends Gegner
{
    
    public KleinerGegner()
    {
        // Only the image sets it apart from the other opponents.
        setImage("kleiner gegner.png");       
    }    

    /**
     * Act - bewegt den Gegner und entfernt ihn am Rand der Welt
     */
    public void act() 
    {
        // Movement and removal come from Gegner; a small opponent has no behaviour of its own.
        super.bewegen();
        super.verschwinden();
    }    
}
