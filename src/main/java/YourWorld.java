import greenfoot.World;

/**
 * 13x13 world with 60 pixel cells that holds one Spiel.
 */
public class YourWorld extends World
{

    /**
     * Constructor for objects of class YourWorld.
     * 
     */
    public YourWorld()
    {    
        // Create a new world with 13x13 cells with a cell size of 60x60 pixels.
        super(13, 13, 60); 
        prepare();
    }

    /**
     * Prepare the world for the start of the program.
     * That is: create the initial objects and add them to the world.
     */
    private void prepare()
    {
        Spiel s1 = new Spiel();
        // x = 13 is outside the 0..12 columns; Greenfoot moves it to the edge unless the world is
        // unbounded.
        addObject(s1,13,0);

    }
}
