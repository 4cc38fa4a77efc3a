package greenfoot;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JOptionPane;

/**
 * Stand-in for the Greenfoot engine (stubs/greenfoot): the world shown, the act loop on its own
 * thread, keyboard and mouse state, and the small helpers the games call.
 */
public class Greenfoot
{
    private static final Random zufall = new Random();
    private static Properties projekt;
    static volatile World welt;
    /** Gehaltene Tasten, klein geschrieben. */
    static final Set<String> tasten = ConcurrentHashMap.newKeySet();
    /** Der letzte Klick: das oberste Objekt darunter (oder die Welt); vergessen nach dem Zyklus, der ihn sah. */
    static volatile Object geklickt;
    private static volatile int speed = 50;

    private static final Object sperre = new Object();
    private static boolean laeuft, schrittAngefordert, beschaeftigt;
    private static Thread simulation;

    public static void setWorld(World w)
    {
        welt = w;
    }

    public static void start()
    {
        synchronized (sperre) {
            laeuft = true;
            starten();
        }
    }

    public static void stop()
    {
        synchronized (sperre) {
            laeuft = false;
        }
    }

    /** Ein einzelner Zyklus, wie der Act-Knopf ihn verlangt. */
    static void schritt()
    {
        synchronized (sperre) {
            schrittAngefordert = true;
            starten();
        }
    }

    static boolean laeuft()
    {
        synchronized (sperre) {
            return laeuft;
        }
    }

    /** Weder läuft die Schleife, noch ist ein Zyklus verlangt oder im Gang. */
    static boolean bereit()
    {
        synchronized (sperre) {
            return !laeuft && !schrittAngefordert && !beschaeftigt;
        }
    }

    private static void starten()
    {
        if (simulation == null) {
            simulation = new Thread(Greenfoot::schleife, "Simulation");
            simulation.setDaemon(true);
            simulation.start();
        }
        sperre.notifyAll();
    }

    private static void schleife()
    {
        while (true) {
            synchronized (sperre) {
                while (!laeuft && !schrittAngefordert) {
                    try {
                        sperre.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                beschaeftigt = true;
                schrittAngefordert = false;
            }
            try {
                zyklus();
            } catch (Throwable t) {
                t.printStackTrace();
                stop();
            }
            synchronized (sperre) {
                beschaeftigt = false;
            }
            if (laeuft()) {
                try {
                    Thread.sleep((long) (1000 * Math.pow(0.93, speed)));
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /** Ein Act-Zyklus: erst die Welt, dann jeder Akteur in Act-Reihenfolge. */
    private static void zyklus()
    {
        World w = welt;
        Object klick = geklickt;
        try {
            if (w != null) {
                List<Actor> akteure = w.getObjects(Actor.class);
                w.act();
                for (Actor a : akteure) {
                    if (a.welt == w) {
                        a.act();
                    }
                }
            }
        } finally {
            if (geklickt == klick) {
                geklickt = null;
            }
        }
    }

    /** Ein Klick an der Pixelstelle: merkt sich das oberste Objekt darunter, sonst die Welt. */
    static void klicken(World w, int px, int py)
    {
        Object oben = w;
        for (Actor a : w.malOrdnung()) {
            if (World.bedeckt(a, px, py)) {
                oben = a;
            }
        }
        geklickt = oben;
    }

    public static void setSpeed(int s)
    {
        speed = Math.max(1, Math.min(100, s));
    }

    public static boolean isKeyDown(String name)
    {
        return tasten.contains(name.toLowerCase());
    }

    public static boolean mouseClicked(Object obj)
    {
        Object klick = geklickt;
        return klick != null && (obj == null || obj == klick);
    }

    public static MouseInfo getMouseInfo()
    {
        // This stub never returns null, unlike Greenfoot, which returns null while the mouse is
        // outside the world.
        return new MouseInfo();
    }

    public static int getRandomNumber(int grenze)
    {
        return zufall.nextInt(grenze);
    }

    /** Ein modaler Eingabedialog; gibt zurück, was getippt wurde. */
    public static String ask(String frage)
    {
        AtomicReference<String> antwort = new AtomicReference<>();
        Runnable fragen = () -> antwort.set(JOptionPane.showInputDialog(null, frage));
        try {
            if (EventQueue.isDispatchThread()) {
                fragen.run();
            } else {
                EventQueue.invokeAndWait(fragen);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return antwort.get() == null ? "" : antwort.get();
    }

    /** Es gibt hier keine Tonausgabe; die Datei muss aber da sein. */
    public static void playSound(String datei)
    {
        if (!new File("sounds", datei).isFile()) {
            throw new IllegalArgumentException("Could not find sound file: sounds/" + datei);
        }
    }

    /** project.greenfoot im Arbeitsverzeichnis. */
    static synchronized Properties projekt()
    {
        if (projekt == null) {
            projekt = new Properties();
            try (FileInputStream in = new FileInputStream("project.greenfoot")) {
                projekt.load(in);
            } catch (IOException e) {
                // ohne Projektdatei gibt es keine Klassenbilder
            }
        }
        return projekt;
    }

    /**
     * Das Klassenbild aus project.greenfoot, für die Klasse oder ihre nächste Oberklasse unter
     * grenze; ohne Eintrag ein kleines leeres Bild für Akteure und null für Welten.
     */
    static GreenfootImage klassenBild(Class<?> cls, Class<?> grenze)
    {
        for (Class<?> c = cls; c != null && c != grenze; c = c.getSuperclass()) {
            String datei = projekt().getProperty("class." + c.getName() + ".image");
            if (datei != null) {
                return new GreenfootImage(datei);
            }
        }
        return grenze == Actor.class ? new GreenfootImage(20, 20) : null;
    }
}
