package greenfoot;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Stand-in for the Greenfoot engine's host program (stubs/greenfoot): opens the world class named
 * by args[0], else project.greenfoot's world.lastInstantiated (the lobby), in a window with the
 * world view and Act and Run/Pause, and runs the act loop.
 */
public class Host
{
    public static void main(String[] args) throws Exception
    {
        String name = args.length > 0 ? args[0] : Greenfoot.projekt().getProperty("world.lastInstantiated", "MyWorld");
        World vorher = Greenfoot.welt;
        World erste = (World) Class.forName(name).getDeclaredConstructor().newInstance();
        // Setzt der Konstruktor selbst eine Welt (KniffelWelt), bleibt diese.
        if (Greenfoot.welt == vorher) {
            Greenfoot.setWorld(erste);
        }
        EventQueue.invokeAndWait(Host::fensterOeffnen);
    }

    private static void fensterOeffnen()
    {
        JFrame fenster = new JFrame("Greenfoot");
        fenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        WorldView ansicht = new WorldView();
        JButton act = new JButton("Act");
        JButton run = new JButton("Run");
        act.addActionListener(e -> {
            act.setEnabled(false);
            Greenfoot.schritt();
        });
        run.addActionListener(e -> {
            if (Greenfoot.laeuft()) {
                Greenfoot.stop();
            } else {
                Greenfoot.start();
            }
        });
        // Die Tasten gehören der Welt, nicht den Knöpfen.
        act.setFocusable(false);
        run.setFocusable(false);
        JPanel knoepfe = new JPanel();
        knoepfe.add(act);
        knoepfe.add(run);
        fenster.add(ansicht, BorderLayout.CENTER);
        fenster.add(knoepfe, BorderLayout.SOUTH);
        fenster.pack();
        fenster.setVisible(true);
        ansicht.requestFocusInWindow();
        Dimension[] groesse = { ansicht.getPreferredSize() };
        new Timer(30, e -> {
            World w = ansicht.getWorld();
            fenster.setTitle(w == null ? "Greenfoot" : w.getClass().getName());
            if (!ansicht.getPreferredSize().equals(groesse[0])) {
                groesse[0] = ansicht.getPreferredSize();
                fenster.pack();
            }
            act.setEnabled(Greenfoot.bereit());
            run.setText(Greenfoot.laeuft() ? "Pause" : "Run");
            ansicht.repaint();
        }).start();
    }
}
