import greenfoot.Actor;
import greenfoot.Greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Player
 * Ein Spieler: laeuft, schwingt sein Schwert, wirft Granaten und verliert Herzen,
 * wenn ihn das Schwert des Gegners oder eine Explosion trifft.
 */
public class Player extends Actor
{
    /**
     * Only "links" is tested with equals; any other value counts as right when throwing grenades.
     */
    public String blickRichtung;                // "rechts" oder "links"
    public boolean tot = false;

    /**
     * Hearts are removed from the end: leben 3 to 2 removes herzen[2], the last one removes
     * herzen[0].
     */
    public hearth[] herzen = {new hearth(), new hearth(), new hearth()};
    private int leben = 3;

    private Schwert schwert;
    /**
     * Counting swings lets a hit be tied to one swing; the first swing makes it 1, so the starting
     * 0 of getroffenBeiSchlag matches none.
     */
    private int schlaege = 0;                   // Zahl der Schlaege, die der Spieler begonnen hat
    private int getroffenBeiSchlag = 0;         // Schlag des Gegners, der zuletzt getroffen hat
    /**
     * Each Explosion object costs at most one heart, because it stays in this list once it has
     * hit.
     */
    private List<Explosion> getroffenVon = new ArrayList<Explosion>();
    private int granatenPause = 0;

    // Tasten des Spielers
    private String tasteLinks;
    private String tasteRechts;
    private String tasteSchwert;
    private String tasteGranate;

    /**
     * @param nummer Spieler 1 (A/D, F, G) oder Spieler 2 (Pfeiltasten, K, L)
     * @param links  schaut am Anfang nach links
     */
    public Player(int nummer, boolean links)
    {
        // Any number other than 1 gets the second player's keys.
        if (nummer == 1) {
            tasteLinks = "a";
            tasteRechts = "d";
            tasteSchwert = "f";
            tasteGranate = "g";
        } else {
            tasteLinks = "left";
            tasteRechts = "right";
            tasteSchwert = "k";
            tasteGranate = "l";
        }
        if (links) {
            blickRichtung = "links";
        } else {
            blickRichtung = "rechts";
        }
    }

    /**
     * Gibt dem Spieler sein Schwert
     */
    public void setSchwert(Schwert dasSchwert)
    {
        schwert = dasSchwert;
    }

    public void act()
    {
        // Ein toter Spieler nimmt keine Tasten mehr an
        if (tot) {
            return;
        }
        laufen();
        angreifen();
        trefferPruefen();
    }

    /**
     * Laeuft nach links oder rechts und dreht dabei die Blickrichtung
     */
    private void laufen()
    {
        if (Greenfoot.isKeyDown(tasteLinks)) {
            blickRichtung = "links";
            // Both direction keys held cancel out at 3 pixels each, and the facing ends as
            // "rechts".
            setLocation(getX() - 3, getY());
        }
        if (Greenfoot.isKeyDown(tasteRechts)) {
            blickRichtung = "rechts";
            setLocation(getX() + 3, getY());
        }
    }

    /**
     * Schwingt das Schwert und wirft Granaten
     */
    private void angreifen()
    {
        // Ein neuer Schlag erst, wenn der alte vorbei ist
        if (Greenfoot.isKeyDown(tasteSchwert) && !schwert.schlag) {
            schwert.standartwerteMachen();
            schwert.schlag = true;
            schlaege++;
        }

        // A throw sets 100; the next 100 acts count it down to 0, so the earliest next throw is
        // 101 acts later.
        if (granatenPause > 0) {
            granatenPause--;
        } else if (Greenfoot.isKeyDown(tasteGranate)) {
            // The Granate gets +1 for right and -1 for left.
            int blickZahl = 1;
            if (blickRichtung.equals("links")) {
                blickZahl = -1;
            }
            getWorld().addObject(new Granate(blickZahl, this), getX(), getY());
            // Erst nach 100 Acts fliegt die naechste Granate
            granatenPause = 100;
        }
    }

    /**
     * Zieht ein Herz ab, wenn das schwingende Schwert des Gegners oder eine Explosion den Spieler
     * beruehrt, hoechstens einmal pro Schlag und pro Explosion
     */
    private void trefferPruefen()
    {
        // Collected once per act and reused for every opponent.
        List<Schwert> schwerter = getIntersectingObjects(Schwert.class);
        for (Player gegner : getWorld().getObjects(Player.class)) {
            // Skips this player's own sword; counts only a swinging sword whose current swing has
            // not hit yet.
            if (gegner != this && gegner.schwert.schlag && schwerter.contains(gegner.schwert)
                    && gegner.schlaege != getroffenBeiSchlag) {
                getroffenBeiSchlag = gegner.schlaege;
                herzVerlieren();
            }
        }

        for (Explosion explosion : getIntersectingObjects(Explosion.class)) {
            if (!getroffenVon.contains(explosion)) {
                getroffenVon.add(explosion);
                herzVerlieren();
            }
        }
    }

    /**
     * Nimmt ein Herz weg; beim letzten faellt der Spieler um
     */
    private void herzVerlieren()
    {
        // trefferPruefen can call this several times in one act; without the guard leben would go
        // below 0 and herzen[-1] would throw.
        if (tot) {
            return;
        }
        leben--;
        getWorld().removeObject(herzen[leben]);
        if (leben == 0) {
            tot = true;
            // A dead player stays turned 90 degrees, since act returns before any movement.
            setRotation(90);
        }
    }
}
