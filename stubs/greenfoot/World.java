package greenfoot;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Greenfoot engine (stubs/greenfoot): a bounded grid of cells holding actors,
 * with a background, texts, and paint and act orders.
 */
public abstract class World
{
    private final int breite, hoehe;
    final int zelle;
    private GreenfootImage hintergrund;
    /** Die Akteure in der Reihenfolge ihres Hinzufügens. */
    private final List<Actor> akteure = new CopyOnWriteArrayList<>();
    private volatile List<Class<?>> malReihenfolge = List.of(), actReihenfolge = List.of();
    final Map<Point, String> texte = new ConcurrentHashMap<>();

    public World(int breite, int hoehe, int zelle)
    {
        this.breite = breite;
        this.hoehe = hoehe;
        this.zelle = zelle;
        GreenfootImage bild = Greenfoot.klassenBild(getClass(), World.class);
        setBackground(bild != null ? bild : new GreenfootImage(breite * zelle, hoehe * zelle));
        if (bild == null) {
            Graphics2D g = hintergrund.bild.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, breite * zelle, hoehe * zelle);
            g.dispose();
        }
    }

    public void act()
    {
    }

    public int getWidth()
    {
        return breite;
    }

    public int getHeight()
    {
        return hoehe;
    }

    int begrenzen(int wert, int grenze)
    {
        return Math.max(0, Math.min(grenze - 1, wert));
    }

    public void addObject(Actor akteur, int x, int y)
    {
        if (akteur.welt == this) {
            return;
        }
        if (akteur.welt != null) {
            akteur.welt.removeObject(akteur);
        }
        akteur.welt = this;
        akteur.x = begrenzen(x, breite);
        akteur.y = begrenzen(y, hoehe);
        akteure.add(akteur);
        akteur.addedToWorld(this);
    }

    public void removeObject(Actor akteur)
    {
        if (akteur != null && akteur.welt == this) {
            akteure.remove(akteur);
            akteur.welt = null;
        }
    }

    public void removeObjects(Collection<? extends Actor> liste)
    {
        for (Actor a : new ArrayList<Actor>(liste)) {
            removeObject(a);
        }
    }

    /** Die Akteure der Klasse (null: alle) in Act-Reihenfolge. */
    @SuppressWarnings("unchecked")
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> liste = new ArrayList<>();
        for (Actor a : geordnet(actReihenfolge, false)) {
            if (cls == null || cls.isInstance(a)) {
                liste.add((A) a);
            }
        }
        return liste;
    }

    /** Die Akteure der Klasse (null: alle), deren Bild die Mitte der Zelle bedeckt. */
    public <A> List<A> getObjectsAt(int x, int y, Class<A> cls)
    {
        List<A> liste = getObjects(cls);
        if (x < 0 || y < 0 || x >= breite || y >= hoehe) {
            liste.clear();
        }
        // Only the centre point of the cell is tested against the actor's rahmen here, whereas
        // Greenfoot counts an actor as being at a cell if its image overlaps that cell at any
        // point. An image that touches the cell without covering its centre is therefore left out
        // by this stub.
        liste.removeIf(a -> !bedeckt((Actor) a, x * zelle + zelle / 2.0, y * zelle + zelle / 2.0));
        return liste;
    }

    static boolean bedeckt(Actor a, double px, double py)
    {
        Rectangle2D r = a.rahmen();
        return r != null && r.contains(px, py);
    }

    public void showText(String text, int x, int y)
    {
        if (text == null || text.isEmpty()) {
            texte.remove(new Point(x, y));
        } else {
            texte.put(new Point(x, y), text);
        }
    }

    public void setBackground(String datei)
    {
        setBackground(new GreenfootImage(datei));
    }

    /** Ein kleineres Bild wird gekachelt. */
    public void setBackground(GreenfootImage bild)
    {
        int b = breite * zelle, h = hoehe * zelle;
        if (bild.getWidth() < b || bild.getHeight() < h) {
            GreenfootImage kacheln = new GreenfootImage(b, h);
            Graphics2D g = kacheln.bild.createGraphics();
            for (int x = 0; x < b; x += bild.getWidth()) {
                for (int y = 0; y < h; y += bild.getHeight()) {
                    g.drawImage(bild.bild, x, y, null);
                }
            }
            g.dispose();
            bild = kacheln;
        }
        hintergrund = bild;
    }

    public GreenfootImage getBackground()
    {
        return hintergrund;
    }

    public void setPaintOrder(Class<?>... klassen)
    {
        malReihenfolge = Arrays.asList(klassen);
    }

    public void setActOrder(Class<?>... klassen)
    {
        actReihenfolge = Arrays.asList(klassen);
    }

    /** Zuerst gemalte zuerst: die nicht genannten zuunterst, bei gleichem Rang spätere oben. */
    List<Actor> malOrdnung()
    {
        return geordnet(malReihenfolge, true);
    }

    /**
     * Sortiert stabil nach der Stelle der nächsten genannten Oberklasse; nicht genannte kommen
     * nach den genannten (beim Malen umgekehrt: zuerst).
     */
    private List<Actor> geordnet(List<Class<?>> reihenfolge, boolean umgekehrt)
    {
        List<Actor> liste = new ArrayList<>(akteure);
        Comparator<Actor> rang = Comparator.comparingInt(a -> {
            for (Class<?> c = a.getClass(); c != null; c = c.getSuperclass()) {
                int i = reihenfolge.indexOf(c);
                if (i >= 0) {
                    return i;
                }
            }
            return reihenfolge.size();
        });
        liste.sort(umgekehrt ? rang.reversed() : rang);
        return liste;
    }
}
