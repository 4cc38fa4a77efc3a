/*
 * Tests Run Gun and Fun: the help toggle in the Hauptmenue, sword and grenade hits in the Spielb
 * arena, the winner-name dialog and the end screen. A player's hearts are counted as the entries
 * of its herzen array still in a world, so a lost heart means that heart actor has been removed.
 * Key holds are measured in cycles, so the asserted counts depend on the game's timing.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.Arrays;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/**
 * Run Gun and Fun: vom Hauptmenü in die Arena, Treffer mit Schwert und Granate, das Ende im
 * Endbildschirm.
 */
public class RunGunAndFunTest
{
    /** Die Herzen, die der Spieler noch zeigt. */
    private static long herzen(Player p)
    {
        // Counts only hearts whose actor is still in a world.
        return Arrays.stream(p.herzen).filter(h -> h.getWorld() != null).count();
    }

    /** Hält die Taste n Zyklen lang gedrückt. */
    private static void halten(String taste, int n)
    {
        Spielhilfe.taste(taste, true);
        Spielhilfe.schritte(n);
        Spielhilfe.taste(taste, false);
    }

    @Test
    public void dreiSchwerthiebeBeendenDasSpiel()
    {
        Spielhilfe.zeigen(new MyWorld());
        // The lobby button that opens the Hauptmenue.
        Spielhilfe.klick(380, 170);
        Spielhilfe.schritt();
        Hauptmenue menue = (Hauptmenue) Spielhilfe.welt();
        // Holding h for 5 cycles shows the help; a second h press followed by 70 cycles must have
        // removed it.
        halten("h", 5);
        assertNotNull(menue.hilfe.getWorld());
        Spielhilfe.schritte(25);
        halten("h", 5);
        Spielhilfe.schritte(70);
        assertNull(menue.hilfe.getWorld());

        // The menu button that opens the Spielb arena.
        Spielhilfe.klick(491, 303);
        Spielhilfe.schritt();
        Spielb arena = (Spielb) Spielhilfe.welt();
        // d and left are held together for 60 cycles, moving both players toward each other.
        Spielhilfe.taste("d", true);
        halten("left", 60);                     // beide laufen aufeinander zu, bis 40 px Abstand
        Spielhilfe.taste("d", false);
        for (int i = 2; i >= 0; i--) {
            // Each f press held for 30 cycles is one blow; player 2 goes from 3 hearts to 2, 1 and
            // 0.
            halten("f", 30);                    // ein Schlag dauert 30 Zyklen
            assertEquals(i, herzen(arena.spieler2));
        }
        assertTrue(arena.spieler2.tot);
        // Rotation 90 marks the fallen player lying down.
        assertEquals(90, arena.spieler2.getRotation());

        // Der Gefallene nimmt keine Tasten mehr an; das Spiel wartet noch
        int x = arena.spieler2.getX();
        halten("left", 5);
        assertEquals(x, arena.spieler2.getX());
        assertEquals(Spielb.class, Spielhilfe.welt().getClass());

        // Supplies the name for the winner dialog; 60 cycles later the Endbildschirm is shown.
        Spielhilfe.antwortenMit("Anna");
        Spielhilfe.schritte(60);
        Endbildschirm ende = (Endbildschirm) Spielhilfe.welt();
        Spielhilfe.klick(ende.getObjects(Menuebutton.class).get(0));
        Spielhilfe.schritt();
        assertEquals(Hauptmenue.class, Spielhilfe.welt().getClass());
    }

    @Test
    public void abgebrochenerNamensdialogZeigtKeinNull()
    {
        // A background thread waits for a showing JDialog and clicks its cancel button, found by
        // the look and feel's cancel text, on the event thread. This cancels the dialog opened
        // while the Endbildschirm below is being constructed.
        new Thread(() -> {
            Window dialog = Spielhilfe.warten(() -> Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null));
            EventQueue.invokeLater(() -> Spielhilfe.suchen(dialog, AbstractButton.class,
                UIManager.getString("OptionPane.cancelButtonText")).doClick());
        }).start();
        String[] text = new String[1];
        new Endbildschirm() {
            // Captures the text instead of drawing it.
            public void showText(String t, int x, int y) {
                text[0] = t;
            }
        };
        // Cancelling must give an empty name, not the text null.
        assertEquals("Gewinner: \n", text[0]);
    }

    @Test
    public void schwertTrifftNurSchwingendUndEinmalProSchlag()
    {
        Spielb arena = Spielhilfe.zeigen(new Spielb(false, true));
        arena.spieler2.setLocation(290, 340);   // die ruhenden Schwerter berühren den anderen
        Spielhilfe.schritte(5);
        assertEquals(3, herzen(arena.spieler1));
        assertEquals(3, herzen(arena.spieler2));

        // Beide schlagen zugleich: jeder verliert ein Herz, keiner durch das eigene Schwert
        Spielhilfe.taste("f", true);
        halten("k", 30);
        Spielhilfe.taste("f", false);
        assertEquals(2, herzen(arena.spieler1));
        assertEquals(2, herzen(arena.spieler2));
    }

    @Test
    public void granateExplodiertBeimGegnerUndKostetEinHerz()
    {
        Spielb arena = Spielhilfe.zeigen(new Spielb(false, false));
        // Holding g for 20 cycles throws one grenade. After 135 cycles it has exploded, and 40
        // cycles later the explosion is gone, having cost player 2 one heart and player 1 none.
        halten("g", 20);
        assertEquals(1, arena.getObjects(Granate.class).size());
        Spielhilfe.schritte(135);
        assertEquals(1, arena.getObjects(Explosion.class).size());
        Spielhilfe.schritte(40);
        assertEquals(0, arena.getObjects(Explosion.class).size());
        assertEquals(2, herzen(arena.spieler2));
        assertEquals(3, herzen(arena.spieler1));
    }
}
