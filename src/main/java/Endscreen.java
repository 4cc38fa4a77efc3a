import greenfoot.Greenfoot;
import greenfoot.World;

public class Endscreen extends World
{
    private link3 r = new link3();

    /**
     * Konstruktor erzeugt den Endbildschirm
     */
    public Endscreen()
    {    
        // Each cell is 30 pixels square, so the world is 840 by 840 pixels; the link sits at cell
        // (14, 25).
        super(28, 28, 30);            // super wird verwendet für Methode aus der Oberklasse, zb Konstruktoren
        addObject(r, 14, 25);
    }

    /**
     * Act-Methode welche das Programm steuert
     */
    public void act() 
    {
        // Only a click on the link actor r counts, not a click anywhere in the world.
        if(Greenfoot.mouseClicked(r)) {
            Greenfoot.setWorld(new MyWorld());       // Wechselt zur Hauptwelt
        }

        if(Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q")) {
            Greenfoot.setWorld(new MyWorld());
        }
    } 

}
