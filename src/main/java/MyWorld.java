import greenfoot.Greenfoot;
import greenfoot.World;

public class MyWorld extends World
{
    /**
     * Constructor for objects of class MyWorld.
     * 
     */
    public MyWorld()
    {    
        // Create a new world with 800x500 cells with a cell size of 1x1 pixels.
        super(800, 500, 1); 
        prepare();
        // This Manager is never added to the world, so its act never runs.
        new Manager();

        setBackground("spielesprogrammierung.png");

        
    }
    
    private void prepare(){
        addObject(new Button(1),270,170);
        addObject(new Button(2),380,170);
        addObject(new Button(3),490,170);
        addObject(new Button(4),270,280);
        addObject(new Button(5),380,280);
        addObject(new Button(6),490,280);
        addObject(new Button(7),270,400);
        addObject(new Button(8),375,400);

        // Starts the run loop so the menu reacts without pressing Run.
        Greenfoot.start();
    }
}
