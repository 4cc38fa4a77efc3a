/*
 * Exercises the MarioWelt runner: heart loss on collision, a heart regained when a schuss hits a
 * Fluggegner, equal jump heights, and the world halting when hearts run out. Hearts are read
 * through the static MarioWelt.getHerzen(), and setAnzahlHerzen() is called before each check so
 * that one hit leaves 2. Positions and cycle counts are exact, so changes to speeds or sizes in
 * the game classes change these numbers.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Runner: Hindernisse und Gegner kosten ein Herz, ein Abschuss gibt eins zurück, ohne Herzen Halt. */
class MarioTest
{
    static int herzen() {
        return MarioWelt.getHerzen().getAnzahlHerzen();
    }

    /** Vom Spielehub: schießen, ein Zacken kostet ein Herz, unter dem großen Gegner ducken, über den kleinen springen. */
    @Test
    void vomHubGespielt() {
        Spielhilfe.zeigen(new MyWorld());
        // The lobby button that opens MarioWelt.
        Spielhilfe.klick(380, 280);
        Spielhilfe.schritt();
        MarioWelt w = (MarioWelt) Spielhilfe.welt();
        Mario m = MarioWelt.getPlayer();
        // Sets the hearts so that a single hit shows as 2.
        MarioWelt.getHerzen().setAnzahlHerzen();
        Spielhilfe.schritt();
        Actor baum = w.getObjects(baum.class).get(0);
        int x = baum.getX();

        Spielhilfe.taste("space", true);
        Spielhilfe.schritt();
        Spielhilfe.taste("space", false);
        // The space press must have created a schuss; get(0) fails otherwise.
        schuss s = w.getObjects(schuss.class).get(0);
        w.addObject(new zacken(), 280, 387);
        Spielhilfe.schritte(10);
        // After 10 cycles: one heart lost to the zacken, which is gone; the baum has moved 11 px
        // left; the shot is 50 px right of the player.
        assertEquals(List.of(2, 0, x - 11, m.getX() + 50), List.of(herzen(), w.getObjects(zacken.class).size(), baum.getX(), s.getX()));

        GrosserGegner gross = new GrosserGegner();
        w.addObject(gross, 300, 360);
        Spielhilfe.taste("down", true);
        Spielhilfe.schritte(40);
        Spielhilfe.taste("down", false);
        // After 40 cycles holding down, the player is at y 438 while the big enemy has moved left
        // to x 140.
        assertEquals(List.of(438, 140), List.of(m.getY(), gross.getX()));

        KleinerGegner klein = new KleinerGegner();
        w.addObject(klein, 340, 447);
        Spielhilfe.taste("up", true);
        Spielhilfe.schritt();
        Spielhilfe.taste("up", false);
        Spielhilfe.schritte(50);
        // After one up press and 50 cycles, the small enemy has moved to x 136 and hearts are
        // still 2, so the jump cleared it.
        assertEquals(List.of(136, 2), List.of(klein.getX(), herzen()));
        Spielhilfe.schritte(40);
        // 40 cycles later the player is back on the ground at y 421.
        assertEquals(421, m.getY());
        assertNull(klein.getWorld(), "am Rand verschwunden");
    }

    /** Schon der erste Sprung eines neuen Spielers steigt so hoch wie die späteren und endet auf dem Boden. */
    @Test
    void ersterSprungWieDieSpaeteren() {
        MarioWelt w = Spielhilfe.zeigen(new MarioWelt());
        Mario m = new Mario();
        // y 421 is the ground height used throughout.
        w.addObject(m, 400, 421);
        int[] oben = new int[2];
        for (int k = 0; k < 2; k++) {
            Spielhilfe.taste("up", true);
            m.act();
            Spielhilfe.taste("up", false);
            oben[k] = 421;
            // 89 act calls after the press make up one full jump. The peak is the smallest y seen,
            // and y may never go below the ground, meaning above 421.
            for (int t = 0; t < 89; t++) {
                m.act();
                oben[k] = Math.min(oben[k], m.getY());
                assertTrue(m.getY() <= 421, "unter dem Boden: " + m.getY());
            }
        }
        assertEquals(oben[1], oben[0]);
    }

    /** Jedes Hindernis und jeder Gegner kostet genau ein Herz und verschwindet dabei. */
    @Test
    void hindernisUndGegnerKostenEinHerz() {
        MarioWelt w = Spielhilfe.zeigen(new MarioWelt());
        Mario m = MarioWelt.getPlayer();
        // Each of the five kinds in turn; the reset means every case expects exactly 2.
        for (Actor a : new Actor[] { new i(), new zacken(), new KleinerGegner(), new GrosserGegner(), new Fluggegner() }) {
            MarioWelt.getHerzen().setAnzahlHerzen();
            // Placed 10 px ahead at the player's height; two acts are enough for the hit.
            w.addObject(a, m.getX() + 10, m.getY());
            m.act();
            m.act();
            assertEquals(2, herzen(), a.getClass().getName());
            assertNull(a.getWorld());
        }
    }

    /** Fluggegner am Rand: weg ohne Herz; von einem Feuerball getroffen: beide weg, ein Herz zurück, höchstens drei. */
    @Test
    void abgeschossenerFluggegnerGibtEinHerz() {
        MarioWelt w = Spielhilfe.zeigen(new MarioWelt());
        MarioWelt.getHerzen().setAnzahlHerzen();
        // Taking one heart off leaves 2, so a regained heart can be seen.
        MarioWelt.getHerzen().setAnzahlHerzenMinus1();
        Fluggegner flug = new Fluggegner();
        // At x 3 the Fluggegner is at the left edge; one act removes it without changing hearts.
        w.addObject(flug, 3, 306);
        flug.act();
        assertNull(flug.getWorld());
        for (int k = 0; k < 2; k++) {
            assertEquals(2 + k, herzen());
            flug = new Fluggegner();
            schuss s = new schuss();
            w.addObject(flug, 500, 306);
            // The shot starts 30 px left of the enemy at the same height; one act of each is
            // enough for the hit.
            w.addObject(s, 470, 306);
            s.act();
            flug.act();
            assertNull(flug.getWorld());
            assertNull(s.getWorld());
        }
        // The first hit raises 2 to 3; the second would give 4 but stays capped at 3.
        assertEquals(3, herzen());
    }

    /** Beim letzten Herz hält die Welt an; Run macht mit vollen Herzen weiter. */
    @Test
    void ohneHerzenHaeltDasSpielAn() throws Exception {
        MarioWelt w = Spielhilfe.zeigen(new MarioWelt());
        Mario m = MarioWelt.getPlayer();
        MarioWelt.getHerzen().setAnzahlHerzen();
        for (int k = 0; k < 3; k++) {
            // Three i obstacles on the player, enough to use up all three hearts.
            w.addObject(new i(), m.getX(), m.getY());
        }
        // Greenfoot.start runs the real loop, so the test polls instead of stepping. It expects
        // the hearts back at 3 once all three obstacles are gone.
        Greenfoot.start();
        Spielhilfe.warten(() -> w.getObjects(i.class).isEmpty() && herzen() == 3);
        Thread.sleep(300);
        // The score is sampled 300 ms apart; an unchanged score means the world has stopped.
        int score = w.score;
        Thread.sleep(300);
        assertEquals(score, w.score, "Welt angehalten");
        assertFalse(Spielhilfe.laeuft());

        Greenfoot.start();
        // After restarting, the score must rise by more than 5 while the hearts stay at 3.
        Spielhilfe.warten(() -> w.score > score + 5);
        Greenfoot.stop();
        assertEquals(3, herzen());
    }
}
