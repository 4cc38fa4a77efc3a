/*
 * Plays a local Kniffel game entirely through simulated clicks and key presses on the Greenfoot
 * worlds, then checks scores and which inputs are refused. The helpers find the single Spiel
 * actor, the dice and the score blocks in the current world, and follow each input with one
 * schritt so the world reacts before the test looks at it. After a throw the tests overwrite
 * Spiel.wuerfel directly, so the values entered depend only on the chosen dice and not on
 * randomness.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Actor;
import org.junit.jupiter.api.Test;

/**
 * Kniffel lokal: KniffelStart -> Spiel -> KniffelWelt -> KniffelEnde, gespielt mit Klicks und Tasten.
 */
class KniffelLokalTest {

    /**
     * Assumes exactly one Spiel exists in the current world; get(0) fails if none has been created
     * yet.
     */
    static Spiel spiel() {
        return Spielhilfe.welt().getObjects(Spiel.class).get(0);
    }

    static void becher() {
        // The fixed screen point the tests use to trigger a throw of the unselected dice.
        Spielhilfe.klick(700, 100);
        Spielhilfe.schritt();
    }

    static void wuerfelKlick(int i) {
        Spielhilfe.klick(Spielhilfe.welt().getObjects(Wuerfel.class).get(i));
        Spielhilfe.schritt();
    }

    static void taste(String t) {
        Spielhilfe.taste(t, true);
        Spielhilfe.schritt();
        Spielhilfe.taste(t, false);
    }

    /** Klick auf Zeile j im Block von Spieler i */
    static void zeile(int i, int j) {
        Actor b = Spielhilfe.welt().getObjects(Block.class).get(i);
        // The click lands 70 px right of the block's centre, and rows are 20 px apart, counted
        // from row 6, plus 3 px. For j = 0 that is 20 * (0 - 6) + 3 = -117 px above the centre;
        // for j = 6 it is 3 px below it.
        Spielhilfe.klick(b.getX() + 70, b.getY() + 20 * (j - 6) + 3);
        Spielhilfe.schritt();
    }

    static Spiel neuesSpiel() {
        Spielhilfe.zeigen(new KniffelStart());
        // The new Spiel is not kept here; after one schritt, spiel() fetches it from whatever
        // world is current.
        new Spiel(new String[] {"Ann", "Ben"});
        Spielhilfe.schritt();
        return spiel();
    }

    @Test
    void ganzesSpielVonKniffelStartBisKniffelEnde() {
        KniffelStart start = Spielhilfe.zeigen(new KniffelStart());
        Spielhilfe.klick(200, 200);              // Start ohne Spieler: nichts
        Spielhilfe.schritt();
        assertSame(start, Spielhilfe.welt());
        for (String name : new String[] {"Ann", "Ben", "Cem"}) {
            Spielhilfe.antwortenMit(name);
            Spielhilfe.klick(600, 200);
            Spielhilfe.schritt();
        }
        // Entries are a quarter width apart, starting at an eighth, so this is entry 2 counted
        // from zero, the third player. For a width of 800 that is 100 + 400 = 500. Removing that
        // player leaves two blocks.
        Spielhilfe.klick(start.getWidth() / 8 + start.getWidth() / 4 * 2, 350);  // Cem entfernt
        Spielhilfe.schritt();
        Spielhilfe.klick(200, 200);
        Spielhilfe.schritt();
        assertTrue(Spielhilfe.welt() instanceof KniffelWelt);
        assertEquals(2, Spielhilfe.welt().getObjects(Block.class).size());
        Spiel s = spiel();
        // 13 rounds for each of 2 players fill all 13 rows of both blocks.
        for (int runde = 0; runde < 13; runde++) {
            for (int sp = 0; sp < 2; sp++) {
                becher();
                int[] w;
                if (runde < 6) {
                    // dreimal die Zahl: oben 63 (Bonus) bei Ann; Ben hat nur zwei Einser: 62
                    int z = runde + 1, x = z % 6 + 1;
                    w = new int[] {z, z, (sp == 1 && runde == 0) ? x : z, x, x};
                } else {
                    // Rounds 6 to 12 fill rows 6 to 12: five sixes for the first player, the
                    // straight 1 to 5 for the second.
                    w = sp == 0 ? new int[] {6, 6, 6, 6, 6} : new int[] {1, 2, 3, 4, 5};
                }
                // Replaces the random throw before the row click, so the score is fixed by the
                // test.
                s.wuerfel = w;
                zeile(sp, runde);
            }
        }
        assertTrue(Spielhilfe.welt() instanceof KniffelEnde);
        // Ann: 63+35 + 30+30+25+0+0+50+30; Ben: 62 + 0+0+0+30+40+0+15
        assertEquals(63 + 35 + 165, s.punkteZaehlen(0));
        assertEquals(62 + 85, s.punkteZaehlen(1));
    }

    @Test
    void hoechstensDreiWuerfeUndAuswahlNurZwischenWuerfen() {
        Spiel s = neuesSpiel();
        // Neither a key press nor a die click before the first throw may change the selection, so
        // the first throw rolls all five dice.
        taste("k");                              // vor dem ersten Wurf: bleibt alles gewählt
        wuerfelKlick(0);
        becher();
        for (int w : s.wuerfel) assertTrue(w >= 1 && w <= 6);
        // Zeroing the dice makes any change visible: a throw with nothing selected must leave all
        // of them at zero.
        s.wuerfel = new int[5];
        becher();                                // nach dem Wurf ist keiner gewählt
        assertArrayEquals(new int[5], s.wuerfel);
        wuerfelKlick(2);
        becher();
        // Only the die clicked at index 2 is rolled again; the rest stay zero.
        assertArrayEquals(new int[] {0, 0, s.wuerfel[2], 0, 0}, s.wuerfel);
        assertTrue(s.wuerfel[2] > 0);
        // Key a selects every die before the third throw, after which no value is zero.
        taste("a");
        becher();                                // dritter Wurf
        for (int w : s.wuerfel) assertTrue(w > 0);
        s.wuerfel = new int[5];
        // After the third throw, neither key a nor a die click allows another throw to change the
        // zeros.
        taste("a");
        wuerfelKlick(1);
        becher();                                // kein vierter Wurf
        assertArrayEquals(new int[5], s.wuerfel);
    }

    @Test
    void eintragenNurImZugNachWurfInLeereZeile() {
        Spiel s = neuesSpiel();
        zeile(0, 0);                             // vor dem Wurf
        // -1 marks an empty row in Spiel.block; a row click before any throw leaves it empty.
        assertEquals(-1, s.block[0][0]);
        becher();
        s.wuerfel = new int[] {1, 1, 2, 3, 1};
        zeile(1, 0);                             // fremder Block
        assertEquals(-1, s.block[1][0]);
        zeile(0, 0);
        // 1, 1, 2, 3, 1 holds three ones, so row 0 scores 3 and the turn passes to the second
        // player.
        assertEquals(3, s.block[0][0]);
        becher();
        s.wuerfel = new int[] {5, 5, 5, 5, 5};
        zeile(1, 11);
        // Five fives in row 11 score 50.
        assertEquals(50, s.block[1][11]);
        becher();
        s.wuerfel = new int[] {2, 2, 2, 2, 2};
        zeile(0, 0);                             // volle Zeile: Ann bleibt dran
        assertEquals(3, s.block[0][0]);
        zeile(0, 1);
        // The refused click on the filled row kept the turn, so row 1 takes five twos = 10.
        assertEquals(10, s.block[0][1]);
    }
}
