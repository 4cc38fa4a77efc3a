import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Actor;
import greenfoot.World;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SnakeTest
{
    /** Punktestand der Spielwelt (privates Feld). */
    static int punkte(World w) throws Exception {
        // The score is read by reflection from the private field named "score"; renaming that
        // field breaks every score check.
        var f = FuchsiIstGeil.class.getDeclaredField("score");
        f.setAccessible(true);
        return f.getInt(w);
    }

    /** Legt den einzigen Apfel der Welt auf (x, y); null nimmt nur alle weg. */
    static void apfel(World w, int[] xy) {
        w.removeObjects(w.getObjects(Apfel.class));
        if (xy != null) w.addObject(new Apfel(), xy[0], xy[1]);
    }

    /** Die Glieder vom Kopf bis zum Schwanz; prüft: jedes auf eigener Zelle, an das vorige grenzend. */
    static List<Actor> glieder(World w) {
        Kopf k = (Kopf) w.getObjects(Kopf.class).get(0);
        List<Actor> l = new ArrayList<>(List.of(k));
        // Walks from anfangGeben along nachfolgerGeben and stops at the first link that is not a
        // Koerper, which must be the tail.
        for (Snake s = k.anfangGeben(); s != null; s = s instanceof Koerper ? ((Koerper) s).nachfolgerGeben() : null) {
            l.add(s);
        }
        assertTrue(l.get(l.size() - 1) instanceof Schwanz);
        // The +1 is the head, which the count of Snake objects leaves out. The check holds only if
        // every Snake in the world is reached by the walk.
        assertEquals(l.size(), w.getObjects(Snake.class).size() + 1, "Glied außerhalb der Kette");
        Set<List<Integer>> zellen = new HashSet<>();
        for (int i = 0; i < l.size(); i++) {
            // For i = 0, v is the head itself, so the expected distance is 0. Every later link
            // must be exactly one cell from the one before it, with no diagonal steps.
            Actor a = l.get(i), v = l.get(Math.max(i - 1, 0));
            assertTrue(zellen.add(List.of(a.getX(), a.getY())), "zwei Glieder auf einer Zelle: " + i);
            assertEquals(i == 0 ? 0 : 1, Math.abs(a.getX() - v.getX()) + Math.abs(a.getY() - v.getY()), "Lücke bei " + i);
        }
        return l;
    }

    /** Von der Lobby aus: Apfel fressen, Schlange wächst, an die Wand, Endscreen, zurück zur Lobby. */
    @Test
    void durchspielenVomHub() throws Exception {
        Spielhilfe.zeigen(new MyWorld());
        Spielhilfe.klick(270, 400);
        Spielhilfe.schritt();
        assertTrue(Spielhilfe.welt() instanceof SnakeTitelbildschirm);
        Spielhilfe.klick(Spielhilfe.welt().getObjects(Link2.class).get(0));
        Spielhilfe.schritte(50);
        World w = Spielhilfe.welt();
        assertTrue(w instanceof FuchsiIstGeil);
        assertEquals(4, glieder(w).size());

        // The head starts at (13, 13) heading right, so two cycles reach the apple at x = 15.
        apfel(w, new int[] {15, 13});
        Spielhilfe.schritte(2);
        assertEquals(1, punkte(w));
        apfel(w, null);
        Spielhilfe.schritte(4);
        // Six cycles from x = 13 put the head at x = 19.
        assertEquals(List.of(19, 13), List.of(glieder(w).get(0).getX(), glieder(w).get(0).getY()));
        assertEquals(5, glieder(w).size());

        // nach unten lenken bis an die Wand (Zeile 27)
        Spielhilfe.taste("down", true);
        Spielhilfe.schritt();
        Spielhilfe.taste("down", false);
        Spielhilfe.schritte(13);
        assertSame(w, Spielhilfe.welt());
        assertEquals(27, glieder(w).get(0).getY());
        // der Zähler läuft einmal je Act: erst nach 61 Zyklen an der Wand der Endscreen
        Spielhilfe.schritte(60);
        assertSame(w, Spielhilfe.welt());
        Spielhilfe.schritte(2);
        assertTrue(Spielhilfe.welt() instanceof Endscreen);
        Spielhilfe.klick(14, 25);
        Spielhilfe.schritte(2);
        assertTrue(Spielhilfe.welt() instanceof MyWorld);
    }

    /** Jeder Apfel ein Glied mehr, auch um die Ecke; nach 7 Äpfeln schneller; keine direkte Umkehr. */
    @Test
    void jederApfelEinGliedUndTempo() throws Exception {
        World w = Spielhilfe.zeigen(new FuchsiIstGeil());
        // Each cycle eats the apple just ahead, x = 14 to 20, so the score is 7 and the head ends
        // at (20, 13).
        for (int x = 14; x <= 20; x++) {
            apfel(w, new int[] {x, 13});
            Spielhilfe.schritt();
        }
        apfel(w, null);
        assertEquals(7, punkte(w));
        Spielhilfe.taste("down", true);
        Spielhilfe.schritt();
        Spielhilfe.taste("down", false);
        assertEquals(31, ((FuchsiIstGeil) w).speed);
        // Pressing up while heading down is ignored. The head goes on down: 14 + 1 + 8 = row 23,
        // rotation 90, and 4 + 7 = 11 links.
        Spielhilfe.taste("up", true);
        Spielhilfe.schritt();
        Spielhilfe.taste("up", false);
        Spielhilfe.schritte(8);
        List<Actor> l = glieder(w);
        assertEquals(11, l.size());
        assertEquals(List.of(20, 23, 90), List.of(l.get(0).getX(), l.get(0).getY(), l.get(0).getRotation()));
    }

    /** Zwei Tasten in einem Zyklus: oben dreht, links wäre danach die Umkehr in den Körper. */
    @Test
    void zweiTastenKeineUmkehr() throws Exception {
        World w = Spielhilfe.zeigen(new FuchsiIstGeil());
        apfel(w, null);
        Spielhilfe.taste("up", true);
        Spielhilfe.taste("left", true);
        Spielhilfe.schritt();
        Spielhilfe.taste("up", false);
        Spielhilfe.taste("left", false);
        Actor k = glieder(w).get(0);
        // Rotation 270 faces up. Left was not taken after the turn.
        assertEquals(List.of(13, 12, 270), List.of(k.getX(), k.getY(), k.getRotation()));
    }

    /** Der erste Apfel liegt gleichverteilt auf den 28 Zellen, nicht gehäuft auf der Randzelle 27. */
    @Test
    void apfelGleichverteilt() {
        int amRand = 0;
        for (int i = 0; i < 1000; i++) {
            Actor a = new FuchsiIstGeil().getObjects(Apfel.class).get(0);
            amRand += (a.getX() == 27 ? 1 : 0) + (a.getY() == 27 ? 1 : 0);
        }
        // There are 1000 worlds with two coordinates each. The bound of 130 is far above the 2000
        // / 28 ≈ 71 expected, so only a strong bias fails.
        assertTrue(amRand < 130, "Randzelle 27: " + amRand + " von 2000 Koordinaten, gleichverteilt etwa 71");
    }
}
