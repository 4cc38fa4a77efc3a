import greenfoot.Greenfoot;
import greenfoot.World;

/**
 * Spielb
 * Die Spielwelt: zwei Spieler kaempfen mit Schwert und Granaten gegeneinander,
 * bis einer keine Herzen mehr hat.
 */
public class Spielb extends World
{
    public Player spieler1;
    public Player spieler2;

    // Wartezeit nach dem Tod eines Spielers, damit man das liegende Schwert noch sieht
    private int pause = 60;

    /**
     * @param links1 Spieler 1 schaut am Anfang nach links
     * @param links2 Spieler 2 schaut am Anfang nach links
     */
    public Spielb(boolean links1, boolean links2)
    {
        super(900, 400, 1);
        spieler1 = new Player(1, links1);
        spieler2 = new Player(2, links2);
        prepare();
    }

    /**
     * Setzt die Spieler mit ihren Schwertern und Herzen in die Welt
     */
    private void prepare()
    {
        // Spieler 1 steht links, Spieler 2 rechts; y unter 360, sonst fliegt keine Granate
        addObject(spieler1, 250, 340);
        // Both players on the same height, 400 pixels apart.
        addObject(spieler2, 650, 340);

        // Each sword starts on its player and is linked to it before the game runs.
        Schwert schwert1 = new Schwert(spieler1);
        spieler1.setSchwert(schwert1);
        addObject(schwert1, spieler1.getX(), spieler1.getY());
        Schwert schwert2 = new Schwert(spieler2);
        spieler2.setSchwert(schwert2);
        addObject(schwert2, spieler2.getX(), spieler2.getY());

        // Die Herzen von Spieler 1 oben links, die von Spieler 2 oben rechts
        for (int x = 0; x < 3; x++) {
            // Player 1's hearts at x 30, 70, 110; player 2's mirrored at 870, 830, 790.
            addObject(spieler1.herzen[x], 30 + 40 * x, 30);
            addObject(spieler2.herzen[x], 870 - 40 * x, 30);
        }

        // Earlier classes paint on top: explosions over everything, hearts at the bottom.
        setPaintOrder(Explosion.class, Granate.class, Schwert.class, Player.class, hearth.class);
    }

    /**
     * Act, prueft die Tasten zum Verlassen und beendet das Spiel, wenn ein Spieler tot ist
     */
    public void act()
    {
        if(Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q"))
        {
            Greenfoot.setWorld(new MyWorld());
        }
        if (spieler1.tot || spieler2.tot)
        {
            // Counts down every act once either player is dead; after 60 acts the end screen
            // follows.
            pause--;
            // Nach der Pause fragt der Endbildschirm nach dem Namen des Gewinners
            if (pause == 0)
            {
                Greenfoot.setWorld(new Endbildschirm());
            }
        }
    }
}
