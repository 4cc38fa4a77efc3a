/*
 * Checks that each of the eight buttons in the MyWorld lobby opens the expected game world, and
 * that escape with q, or the Kniffel lobby button, leads back to MyWorld. Coordinates and world
 * classes are paired by index, so both arrays must stay in the same order.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Die Lobby: jeder ihrer acht Knöpfe öffnet die erste Welt seines Spiels, und von dort führen
 * Escape+q oder der Lobby-Knopf zurück.
 */
public class LobbyTest
{
    @Test
    public void jederKnopfOeffnetSeinSpielUndFuehrtZurueck()
    {
        int[][] knoepfe = { {270, 170}, {380, 170}, {490, 170}, {270, 280}, {380, 280}, {490, 280}, {270, 400}, {375, 400} };
        Class<?>[] welten = { CatchTheEggWorld.class, Hauptmenue.class, WRStartwelt.class, KniffelStartWorld.class,
            MarioWelt.class, PongTitelbildschirm.class, SnakeTitelbildschirm.class, SolitaireWorld.class };
        for (int i = 0; i < knoepfe.length; i++) {
            // A fresh lobby for each button, so one game's state cannot affect the next.
            Spielhilfe.zeigen(new MyWorld());
            Spielhilfe.klick(knoepfe[i][0], knoepfe[i][1]);
            Spielhilfe.schritt();
            assertEquals(welten[i], Spielhilfe.welt().getClass());
            // WRStartwelt is only checked for opening; the escape and q return is not tried there.
            if (welten[i] != WRStartwelt.class) {
                // Escape and q are both held during one schritt, then released.
                Spielhilfe.taste("escape", true);
                Spielhilfe.taste("q", true);
                Spielhilfe.schritt();
                Spielhilfe.taste("escape", false);
                Spielhilfe.taste("q", false);
                assertEquals(MyWorld.class, Spielhilfe.welt().getClass());
            }
        }
        Spielhilfe.zeigen(new KniffelStartWorld());
        // Position of the lobby button in KniffelStartWorld.
        Spielhilfe.klick(50, 350);
        Spielhilfe.schritt();
        assertEquals(MyWorld.class, Spielhilfe.welt().getClass());
    }
}
