/*
 * Tests Pong: paddle movement, serving with space, points when the ball leaves the field, and
 * bounces off both paddles. The first test goes through the lobby and the title screen using
 * Spielhilfe cycles. The rule tests call Ball.act() directly so only the ball moves, holding space
 * during its first act to serve. Points are read from Pong's score and score2 fields.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Actor;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Pong: ein Ball hinaus gibt dem anderen Spieler die Punkte, ein Schläger schickt ihn zurück. */
class PongTest
{
    static List<Integer> ort(Actor a) {
        return List.of(a.getX(), a.getY());
    }

    static void halten(String taste, int zyklen) {
        Spielhilfe.taste(taste, true);
        Spielhilfe.schritte(zyklen);
        Spielhilfe.taste(taste, false);
    }

    /** Vom Spielehub aus: Link, 3-2-1, Schläger bewegen, anspielen, rechts vorbei: Punkte für links. */
    @Test
    void vomHubGespielt() {
        Spielhilfe.zeigen(new MyWorld());
        // The lobby button that opens PongTitelbildschirm.
        Spielhilfe.klick(490, 280);
        Spielhilfe.schritt();
        assertTrue(Spielhilfe.welt() instanceof PongTitelbildschirm);
        Spielhilfe.klick(Spielhilfe.welt().getObjects(Link.class).get(0));
        // 50 cycles cover the countdown before the Pong world is shown.
        Spielhilfe.schritte(50);
        Pong p = (Pong) Spielhilfe.welt();
        Actor links = p.getObjects(Spieler_1.class).get(0), rechts = p.getObjects(Spieler_2.class).get(0);
        Ball ball = p.getObjects(Ball.class).get(0);

        halten("w", 4);
        halten("down", 4);
        // Four cycles of w move the left paddle and four of down move the right one, to y 205 and
        // 245.
        assertEquals(List.of(30, 205, 670, 245), List.of(links.getX(), links.getY(), rechts.getX(), rechts.getY()));
        assertEquals(List.of(350, 225), ort(ball), "ohne Anspiel bleibt der Ball");

        // nach rechts unten (15 bis 34 Grad), unter dem rechten Schläger durch
        halten("space", 1);
        Spielhilfe.schritte(40);
        assertTrue(ball.getX() > 350);
        // Steps one cycle per poll until the left player has scored.
        Spielhilfe.warten(() -> {
            Spielhilfe.schritt();
            return p.score > 0;
        });
        // One ball out on the right gives the left player 20 points.
        assertEquals(List.of(20, 0), List.of(p.score, p.score2));
        Spielhilfe.schritte(5);
        assertEquals(List.of(350, 225), ort(ball), "wartet auf das nächste Anspiel");
    }

    /** Leertaste, dann 40 Zyklen; die Regeltests rufen act() des Balls selbst auf. */
    static void anspielen(Ball ball) {
        Spielhilfe.taste("space", true);
        ball.act();
        Spielhilfe.taste("space", false);
        zyklen(ball, 40);
    }

    static void zyklen(Ball ball, int n) {
        for (int k = 0; k < n; k++) {
            ball.act();
        }
    }

    /** Links hinaus zählt für Spieler 2, rechts hinaus für Spieler 1; dann Mitte und neues Anspiel. */
    @Test
    void ausGibtDemAnderenDiePunkte() {
        Pong p = Spielhilfe.zeigen(new Pong());
        Ball ball = p.getObjects(Ball.class).get(0);
        // Near the top left and heading 180 degrees, which is left, so the serve leaves on the
        // left.
        ball.setLocation(100, 100);
        ball.setRotation(180);
        anspielen(ball);
        zyklen(ball, 16);
        // Out on the left: 20 points for the right player, and the ball is back at the centre.
        assertEquals(List.of(0, 20), List.of(p.score, p.score2));
        assertEquals(List.of(350, 225), ort(ball));
        int richtung = ball.getRotation();
        // The next serve heads left, between 210 and 229 degrees.
        assertTrue(richtung >= 210 && richtung < 230, "neues Anspiel nach links: " + richtung);

        // At x 699 the ball is at the right edge, so a single act scores it for the left player.
        ball.setLocation(699, 400);
        ball.act();
        assertEquals(List.of(20, 20), List.of(p.score, p.score2));
        richtung = ball.getRotation();
        assertTrue(richtung >= 30 && richtung < 50, "neues Anspiel nach rechts: " + richtung);
        // Without a space press the ball stays at the centre, even after 50 acts.
        zyklen(ball, 50);
        assertEquals(List.of(350, 225), ort(ball));
    }

    /** Der Ball prallt am rechten, dann am linken Schläger ab, ohne Punkte. */
    @Test
    void schlaegerSchickenDenBallZurueck() {
        Pong p = Spielhilfe.zeigen(new Pong());
        Ball ball = p.getObjects(Ball.class).get(0);
        // Rotation 0 sends the ball straight right toward the right paddle at x 670.
        ball.setRotation(0);
        anspielen(ball);
        // Acts until the rotation changes, at most 100 times. The bounce must turn it to 180 to
        // 185 while the ball is still left of the paddle.
        for (int k = 0; k < 100 && ball.getRotation() == 0; k++) {
            ball.act();
        }
        int r = ball.getRotation();
        assertTrue(ball.getX() < 670 && r >= 180 && r <= 185, "" + r);
        // The same check from the left side, starting at y 225 heading left.
        ball.setLocation(100, 225);
        ball.setRotation(180);
        for (int k = 0; k < 30 && ball.getRotation() == 180; k++) {
            ball.act();
        }
        r = ball.getRotation();
        assertTrue(ball.getX() > 30 && r <= 5, "" + r);
        // After the bounce the ball keeps moving right past x 60, with no points given.
        zyklen(ball, 10);
        assertTrue(ball.getX() > 60);
        assertEquals(List.of(0, 0), List.of(p.score, p.score2));
    }
}
