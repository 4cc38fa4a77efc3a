/*
 * Title world of 850 by 850 cells: clicking the Link2 actor opens a CopyOfsteuerung world, holding
 * Escape and q returns to MyWorld, and each act sets the game speed to 40.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class SnakeTitelbildschirm extends World
{
    private Link2 t;

    public SnakeTitelbildschirm()
    {    
        super(850,850, 1); 
        
        t = new Link2();
        addObject(t, 425,600);
        Button lobbyButton = new Button(99);
        addObject(lobbyButton, 800,800);
    }
     public void act()
    {
        if (Greenfoot.mouseClicked(t))
        {
            Greenfoot.setWorld(new  CopyOfsteuerung(1));
        }
        
        if (Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q")) {
            Greenfoot.setWorld(new MyWorld());
        }
        
        Greenfoot.setSpeed(40);
        
    }

}
