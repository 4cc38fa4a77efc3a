import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CatchTheEggTest
{
    /** Hält die Taste einen Zyklus lang gedrückt und lässt sie wieder los. */
    static void druecken(String... tasten) {
        // Pressed for one step and released for the next, so the key counts as one press and not
        // as held.
        for (String t : tasten) Spielhilfe.taste(t, true);
        Spielhilfe.schritt();
        for (String t : tasten) Spielhilfe.taste(t, false);
        Spielhilfe.schritt();
    }

    /** Startet die Runde mit der Leertaste; danach hat der Korb einmal gehandelt. */
    static Basket starten(CatchTheEggWorld w) {
        druecken("space");
        assertTrue(w.bereit);
        return w.basket;
    }

    /** Lässt das Ei über dem Korb fallen, bis es weg ist (gefangen oder am Rand). */
    static void fallenLassen(CatchTheEggWorld w, Egg ei) {
        // Placed 60 pixels above the basket, so it falls straight into it.
        w.addObject(ei, w.basket.getX(), w.basket.getY() - 60);
        // At most 60 steps; the assert below fails if the egg is still in the world.
        for (int i = 0; i < 60 && ei.getWorld() != null; i++) Spielhilfe.schritt();
        assertNull(ei.getWorld(), "Ei liegt noch");
    }

    /** Vom Spielehub aus: Runde starten, normales und goldenes Ei fangen, faules kostet ein Leben. */
    @Test
    void durchspielenVomHub() {
        Spielhilfe.zeigen(new MyWorld());
        // The hub entry at this point must lead to CatchTheEggWorld, which the cast below
        // requires.
        Spielhilfe.klick(270, 170);
        Spielhilfe.schritt();
        CatchTheEggWorld w = (CatchTheEggWorld) Spielhilfe.welt();
        Basket korb = starten(w);
        assertEquals(0, korb.panzeige.punkte);

        // A normal egg gives 1 point, a golden egg 3 more: 0, 1, then 4.
        fallenLassen(w, new NormalEgg(w.momentaneWelt, 0));
        assertEquals(1, korb.panzeige.punkte);
        fallenLassen(w, new GoldenEgg(w.momentaneWelt));
        assertEquals(4, korb.panzeige.punkte);
        assertEquals(3, korb.leben);

        // A rotten egg costs one life and leaves the points at 4.
        fallenLassen(w, new RottenEgg(w.momentaneWelt));
        assertEquals(2, korb.leben);
        assertEquals(4, korb.panzeige.punkte);
        assertFalse(w.gameover);

        // Ein Wombat, der neben dem Korb unten ankommt, kostet ein Leben.
        Wombat wombat = new Wombat(w.momentaneWelt);
        wombat.etappe = 6;
        wombat.tx = 20;
        w.addObject(wombat, 20, 530);
        // At most 20 steps for the wombat to leave the world.
        for (int i = 0; i < 20 && wombat.getWorld() != null; i++) Spielhilfe.schritt();
        assertNull(wombat.getWorld(), "Wombat liegt noch");
        assertEquals(1, korb.leben);
    }

    /** Drei faule Eier: Game Over, nichts fällt oder kommt mehr, Enter gibt eine neue Welt. */
    @Test
    void gameOverUndNeustart() {
        CatchTheEggWorld w = Spielhilfe.zeigen(new CatchTheEggWorld());
        Basket korb = starten(w);
        for (int i = 0; i < 3; i++) fallenLassen(w, new RottenEgg(w.momentaneWelt));
        assertEquals(0, korb.leben);
        assertTrue(w.gameover);

        NormalEgg schwebt = new NormalEgg(w.momentaneWelt, 1);
        w.addObject(schwebt, 150, 200);
        int eier = w.getObjects(Egg.class).size();
        // 61 steps cover at least one full spawn interval of 60 at level 1.
        Spielhilfe.schritte(61);
        assertEquals(200, schwebt.getY(), "fällt trotz Game Over");
        assertEquals(eier, w.getObjects(Egg.class).size(), "neues Ei nach Game Over");

        druecken("enter");
        assertTrue(Spielhilfe.welt() instanceof CatchTheEggWorld);
        assertNotSame(w, Spielhilfe.welt());
    }

    /** Ein Level je 10 Punkte, höchstens 3; das Level verkürzt den Abstand der Eier. */
    @Test
    void levelUndSpawnrate() {
        CatchTheEggWorld w = Spielhilfe.zeigen(new CatchTheEggWorld());
        Punkteanzeige p = starten(w).panzeige;
        p.punkteErhoehen(9);
        assertEquals(1, p.level);
        p.punkteErhoehen(1);
        assertEquals(2, p.level);
        p.punkteErhoehen(50);
        assertEquals(3, p.level);

        // Nach dem nächsten Ei beginnt der Zähler neu, bei Level 3 mit 60/3.
        for (int i = 0, t = 99; i < 40 && w.tick < t; i++) {
            t = w.tick;
            Spielhilfe.schritt();
        }
        // Level 3 gives 60 / 3 = 20.
        assertEquals(20, w.tick);

        // Ein Ei fällt um speed je Zyklus und verschwindet am unteren Rand.
        NormalEgg ei = new NormalEgg(w.momentaneWelt, 1);
        w.addObject(ei, 30, 100);
        Spielhilfe.schritt();
        assertEquals(100 + w.speed, ei.getY());
        // Two pixels above the bottom edge, so the next fall passes it.
        ei.setLocation(30, w.getHeight() - 2);
        Spielhilfe.schritt();
        assertNull(ei.getWorld());
    }

    /** Hoch wechselt das Szenario samt Beispielen, Catch The Slav erst nach L+S+A. */
    @Test
    void szenarienImMenue() {
        CatchTheEggWorld w = Spielhilfe.zeigen(new CatchTheEggWorld());
        // Starting from "Eier", four presses of up cycle back to "Eier".
        for (String s : new String[] {"Pac-Man", "Q-Raum", "Fruechte", "Eier"}) {
            druecken("up");
            assertEquals(s, w.momentaneWelt);
            // The example eggs stay in the world after each change.
            assertSame(w, w.ne.getWorld());
            assertSame(w, w.re.getWorld());
        }
        // All three keys held in the same step.
        druecken("l", "s", "a");
        assertTrue(w.slavmode);
        // With slavmode on, four presses from "Eier" end on "Catch The Slav" instead of "Eier".
        for (int i = 0; i < 4; i++) druecken("up");
        assertEquals("Catch The Slav", w.momentaneWelt);
        assertSame(w, w.re.getWorld());
        Basket korb = starten(w);
        fallenLassen(w, new NormalEgg(w.momentaneWelt, 0));
        assertEquals(1, korb.panzeige.punkte);
    }
}
