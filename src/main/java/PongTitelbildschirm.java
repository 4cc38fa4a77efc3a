import greenfoot.Greenfoot;
import greenfoot.World;

public class PongTitelbildschirm extends World
{
    private Link t;

    public PongTitelbildschirm()
    {    
        super(850,850, 1); 
        
        t = new Link();
        addObject(t, 425,600);
        Button lobbyButton = new Button(99);
        addObject(lobbyButton, 800,800);
    }
    public void act()
    {
        // True only for a click on the link actor itself.
        if (Greenfoot.mouseClicked(t))
        {
            // Ein Klick auf den Link startet den Countdown, 0 heißt Pong
            Greenfoot.setWorld(new CopyOfsteuerung(0));
        }
        
        // Escape und q zusammen führen zurück in die Lobby
        if (Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q")) {
            Greenfoot.setWorld(new MyWorld());
        }
        
        // Called every act, so any speed chosen elsewhere is reset to 40 while this screen is
        // shown.
        Greenfoot.setSpeed(40);
        
    }

}
