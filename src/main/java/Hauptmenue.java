import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

/**
 * Hauptmenue
 * Klasse bindet Hauptmenue Button, durch den man die Welten starten kann
 * 
 * 
 */
public class Hauptmenue extends World
{
    public boolean links1;
    public boolean links2;

    public GreenfootImage bild = new GreenfootImage("herz.png");

    public boolean isHda;
    boolean aAktiviert = false;

    public helpy hilfe = new helpy();

    int i = 20;
    int a = 70;

    public Hauptmenue()
        {  
            super(900, 400, 1); 
            setBackground("title screen.png");
            
            // Das Hilfsfenster ist anfangs nicht da:
            isHda = false;
            
            // Setup der Grafiken, Buttons ect, wie üblich
            prepare();
        }
    
    /**
     * Wechselt je nach links-ist-Booleanwert zur SpielWelt.
     * Die Spielmechaniken sind in Spielb.java programmiert
     */

    public void changeWorld()
        {
            Greenfoot.setWorld(new Spielb(links1,links2));
        }

    /**
     * Fügt die Buttons des Hauptmenüs hinzu
     * 
     *
     */
    private void prepare()
        {
            addObject(new Startbutton(), 491,303);
            addObject(new Button(99), 850,350);
        }

    /**
     * Act, wartet, dass "H" gedrückt wird, damit das Hilfe fenster aktiviert und deaktiviert werden kann.
     * 
     *
     */
    public void act() 
        { 
        	
        	
            // Abfrage von Tastatureingaben:
            if(Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q"))
                {
                    // Escape and q together switch to MyWorld.
                    Greenfoot.setWorld(new MyWorld());
                }
            // Hilfefenster anzeigen
            if (Greenfoot.isKeyDown("h") && !isHda && i == 20)
                {
                   
                	addObject(hilfe, 450,200);
                   
                    isHda =true;
                    // i is a cooldown: from -10 it takes 30 acts to reach 20, so holding h does
                    // not toggle the help window every frame.
                    i = -10;

                } else
                    {
                    if(Greenfoot.isKeyDown("h") && i == 20 && isHda)
                        {
                 
                        	// A second press does not close at once; it starts a countdown of 70
                        	// acts.
                        	hAktivieren();
                        }
                   
                        new helpy();

                    }
            if(i < 20)
                {
                    i++;
                }
            // Hilfefenster schließen:
            if(aAktiviert)
                {
                    a--;
                }
            // When the countdown ends, the help window is closed and the state is reset for the
            // next press.
            if(a == 0)
                {
                    isHda = false;

                    removeObject(hilfe);
                    a = 70;
                    aAktiviert = false;

                }

            
        }

    public void hAktivieren()
        {
            aAktiviert = true;

        }

}
