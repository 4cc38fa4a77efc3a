import static org.junit.jupiter.api.Assertions.fail;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.Host;
import greenfoot.World;
import greenfoot.WorldView;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * Spielt die Spiele durch das Fenster des Greenfoot-Ersatzes, wie ein Mensch: Tasten und Klicks
 * auf die Weltansicht, Zyklen über den Act-Knopf.
 */
public class Spielhilfe
{
    private static WorldView ansicht;
    private static AbstractButton act, run;

    /** Öffnet einmal das Fenster, hält die Schleife an und zeigt die Welt. */
    public static <W extends World> W zeigen(W welt)
    {
        if (ansicht == null) {
            try {
                // The window is started once per test run with MyWorld. The world shown is
                // replaced by setWorld below.
                Host.main(new String[] { "MyWorld" });
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            ansicht = finden(WorldView.class, null);
            act = finden(AbstractButton.class, "Act");
            // The run button is found by its text "Pause", so this lookup only succeeds while the
            // loop is running.
            run = finden(AbstractButton.class, "Pause");
        }
        Greenfoot.stop();
        // Act erst wieder frei, wenn der Zeitgeber des Fensters den Stand nach dem Anhalten zeigt.
        try {
            // Without this, an Act still enabled from before the stop could be clicked while a
            // cycle runs. setWorld would then race that cycle.
            EventQueue.invokeAndWait(() -> act.setEnabled(false));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        warten(() -> act.isEnabled());
        Greenfoot.setWorld(welt);
        return welt;
    }

    public static World welt()
    {
        return ansicht.getWorld();
    }

    public static void schritte(int n)
    {
        for (int i = 0; i < n; i++) {
            schritt();
        }
    }

    /**
     * Ein Act-Zyklus über den Act-Knopf; wartet, bis er fertig ist. Startet die Welt dabei die
     * Schleife (Greenfoot.start), wird sie wieder angehalten.
     */
    public static void schritt()
    {
        // Auf dem Event-Thread, damit der Zeitgeber des Fensters nicht zwischen Prüfen und Klicken kommt.
        warten(() -> {
            // A one-element array lets the lambda on the event thread report back whether it
            // clicked.
            boolean[] geklickt = { false };
            try {
                EventQueue.invokeAndWait(() -> {
                    if (act.isEnabled()) {
                        act.doClick();
                        geklickt[0] = true;
                    }
                });
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return geklickt[0];
        });
        // This returns when the cycle is over (Act enabled again) or when the world has started
        // the loop. The loop is then stopped and fully drained.
        warten(() -> act.isEnabled() || laeuft());
        Greenfoot.stop();
        warten(() -> act.isEnabled());
    }

    /** Ob die Schleife läuft, wie der Run/Pause-Knopf es zeigt. */
    public static boolean laeuft()
    {
        // This depends on the exact button label "Pause".
        return run.getText().equals("Pause");
    }

    public static void taste(String name, boolean gedrueckt)
    {
        int code = switch (name.toLowerCase()) {
            case "space" -> KeyEvent.VK_SPACE;
            case "escape" -> KeyEvent.VK_ESCAPE;
            case "enter" -> KeyEvent.VK_ENTER;
            case "up" -> KeyEvent.VK_UP;
            case "down" -> KeyEvent.VK_DOWN;
            case "left" -> KeyEvent.VK_LEFT;
            case "right" -> KeyEvent.VK_RIGHT;
            // Any other name maps by its first character only: "a" and "abc" both give VK_A.
            default -> KeyEvent.getExtendedKeyCodeForChar(name.toLowerCase().charAt(0));
        };
        // The event is sent straight to the view, so window focus does not matter. Press and
        // release are separate calls so a key can stay held across a cycle.
        ansicht.dispatchEvent(new KeyEvent(ansicht, gedrueckt ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED,
            System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    public static void klick(Actor a)
    {
        klick(a.getX(), a.getY());
    }

    /** Ein Mausklick auf die Mitte der Zelle (x, y) der gezeigten Welt. */
    public static void klick(int x, int y)
    {
        // This assumes the view is exactly cells × cell size wide. For example, 600 px over 30
        // cells gives 20, and cell 3 is clicked at px 70.
        int zelle = ansicht.getPreferredSize().width / welt().getWidth();
        int px = x * zelle + zelle / 2, py = y * zelle + zelle / 2;
        long t = System.currentTimeMillis();
        for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
            ansicht.dispatchEvent(new MouseEvent(ansicht, id, t, 0, px, py, 1, false, MouseEvent.BUTTON1));
        }
    }

    /** Beantwortet den nächsten Greenfoot.ask-Dialog mit dem Text. */
    public static void antwortenMit(String text)
    {
        // This runs on its own thread because the dialog is modal: call it before the step that
        // asks, and the dialog is answered while the cycle waits.
        new Thread(() -> {
            JDialog dialog = warten(() -> {
                for (Window w : Window.getWindows()) {
                    // This takes the first showing JDialog, whichever one asked.
                    if (w instanceof JDialog && w.isShowing()) {
                        return (JDialog) w;
                    }
                }
                return null;
            });
            try {
                EventQueue.invokeAndWait(() -> {
                    suchen(dialog, JTextField.class, null).setText(text);
                    suchen(dialog, AbstractButton.class, "OK").doClick();
                });
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).start();
    }

    /** Wartet bis zu 10 s, bis die Bedingung true oder nicht null ergibt. */
    public static <T> T warten(Supplier<T> bedingung)
    {
        // null and Boolean.FALSE both mean "not yet". Any other value is returned at once.
        long ende = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < ende) {
            T wert = bedingung.get();
            if (wert != null && !Boolean.FALSE.equals(wert)) {
                return wert;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and it fails like a timeout.
                break;
            }
        }
        fail("Zeit abgelaufen");
        // fail always throws. The return only satisfies the method's type.
        return null;
    }

    private static <T> T finden(Class<T> art, String text)
    {
        return warten(() -> {
            for (Window w : Window.getWindows()) {
                T t = suchen(w, art, text);
                if (t != null) {
                    return t;
                }
            }
            return null;
        });
    }

    /** Die erste Komponente der Art (und mit dem Text, wo einer genannt ist) unter c. */
    public static <T> T suchen(Component c, Class<T> art, String text)
    {
        // A text may only be given for AbstractButton kinds, because the cast happens whenever
        // text is not null. The search is depth-first in component order.
        if (art.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
            return art.cast(c);
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                T t = suchen(k, art, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
