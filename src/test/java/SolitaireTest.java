/*
 * Drives a SolitaireWorld through the Spielhilfe window driver. Each click is followed by
 * Spielhilfe.schritt, so that one act cycle runs and handles it before the assertions read the
 * Stone and possc objects the world then holds.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Solitär: ein Klick auf einen Stein zeigt seine Sprungziele, ein Klick auf ein Ziel springt;
 * ein letzter Stein gewinnt, ein Brett ohne Sprung verliert.
 */
public class SolitaireTest
{
    @Test
    public void klickAufSteinUndMarkeMachtDenSprung()
    {
        SolitaireWorld welt = Spielhilfe.zeigen(new SolitaireWorld());
        // The count before the jump lets the test check that exactly one stone is taken.
        int steine = welt.getObjects(Stone.class).size();
        Spielhilfe.klick(3, 1);
        Spielhilfe.schritt();
        // After a click on (3,1) the only target is (3,3), two cells down over the stone at (3,2).
        List<possc> marken = welt.getObjects(possc.class);
        assertEquals(1, marken.size());
        assertEquals(3, marken.get(0).getX());
        assertEquals(3, marken.get(0).getY());

        Spielhilfe.klick(3, 3);
        Spielhilfe.schritt();
        assertTrue(welt.getObjects(possc.class).isEmpty());
        // The jump leaves one stone fewer: the one at (3,2) is removed and the stone from (3,1)
        // ends on (3,3).
        assertEquals(steine - 1, welt.getObjects(Stone.class).size());
        assertFalse(welt.getObjectsAt(3, 3, Stone.class).isEmpty());
        assertTrue(welt.getObjectsAt(3, 2, Stone.class).isEmpty());
        assertTrue(welt.getObjectsAt(3, 1, Stone.class).isEmpty());
    }

    @Test
    public void einSteinGewinntKeinSprungVerliert()
    {
        SolitaireWorld sieg = Spielhilfe.zeigen(new SolitaireWorld());
        List<Stone> steine = sieg.getObjects(Stone.class);
        // subList(1, size) keeps only the first stone, so the world is left with exactly one.
        sieg.removeObjects(steine.subList(1, steine.size()));
        Spielhilfe.schritt();
        assertTrue(sieg.gewonnen);
        assertTrue(sieg.getObjects(null).isEmpty());

        SolitaireWorld verloren = Spielhilfe.zeigen(new SolitaireWorld());
        verloren.removeObjects(verloren.getObjects(Stone.class));
        // These two stones share no row or column, so neither can jump the other, and the board
        // has no move left.
        verloren.addObject(new Stone(), 2, 2);
        verloren.addObject(new Stone(), 4, 4);
        Spielhilfe.schritt();
        assertFalse(verloren.gewonnen);
        // The world ends up empty both after a win and after a loss.
        assertTrue(verloren.getObjects(null).isEmpty());
    }
}
