package greenfoot;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Greenfoot engine (stubs/greenfoot): an object that lives in a world, on a
 * cell, with a rotation and an image centred on that cell.
 */
public abstract class Actor
{
    World welt;
    int x, y;
    private int rotation;
    /**
     * Without a class image in project.greenfoot, this gives a blank 20×20 image, unlike
     * Greenfoot, which shows its logo.
     */
    private GreenfootImage bild = Greenfoot.klassenBild(getClass(), Actor.class);

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return welt;
    }

    private World pruefen()
    {
        if (welt == null) {
            throw new IllegalStateException("Actor not in world: " + getClass().getName());
        }
        return welt;
    }

    public int getX()
    {
        pruefen();
        return x;
    }

    public int getY()
    {
        pruefen();
        return y;
    }

    public void setLocation(int x, int y)
    {
        World w = pruefen();
        this.x = w.begrenzen(x, w.getWidth());
        this.y = w.begrenzen(y, w.getHeight());
    }

    public int getRotation()
    {
        return rotation;
    }

    public void setRotation(int grad)
    {
        rotation = ((grad % 360) + 360) % 360;
    }

    public void turn(int grad)
    {
        setRotation(rotation + grad);
    }

    public void turnTowards(int zielX, int zielY)
    {
        setRotation((int) Math.round(Math.toDegrees(Math.atan2(zielY - getY(), zielX - getX()))));
    }

    public void move(int weite)
    {
        double winkel = Math.toRadians(rotation);
        setLocation(getX() + (int) Math.round(weite * Math.cos(winkel)),
                    getY() + (int) Math.round(weite * Math.sin(winkel)));
    }

    public GreenfootImage getImage()
    {
        return bild;
    }

    public void setImage(String datei)
    {
        bild = new GreenfootImage(datei);
    }

    public void setImage(GreenfootImage bild)
    {
        this.bild = bild;
    }

    /** Das Rechteck, das das (gedrehte) Bild in Pixeln bedeckt; null ohne Bild. */
    Rectangle2D rahmen()
    {
        if (bild == null || welt == null) {
            return null;
        }
        double winkel = Math.toRadians(rotation);
        double cos = Math.abs(Math.cos(winkel)), sin = Math.abs(Math.sin(winkel));
        long b = Math.round(bild.getWidth() * cos + bild.getHeight() * sin);
        long h = Math.round(bild.getWidth() * sin + bild.getHeight() * cos);
        int zelle = welt.zelle;
        double mx = x * zelle + zelle / 2.0, my = y * zelle + zelle / 2.0;
        return new Rectangle2D.Double(mx - b / 2.0, my - h / 2.0, b, h);
    }

    /** Die anderen Akteure der Klasse (null: alle), deren Bildrechteck sich mit diesem überschneidet. */
    @SuppressWarnings("unchecked")
    protected <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        List<A> liste = new ArrayList<>();
        Rectangle2D r = rahmen();
        if (r == null) {
            return liste;
        }
        for (Object o : welt.getObjects(cls)) {
            Rectangle2D ra = ((Actor) o).rahmen();
            if (o != this && ra != null && ra.intersects(r)) {
                liste.add((A) o);
            }
        }
        return liste;
    }

    protected boolean isTouching(Class<?> cls)
    {
        return !getIntersectingObjects(cls).isEmpty();
    }

    protected void removeTouching(Class<?> cls)
    {
        List<?> liste = getIntersectingObjects(cls);
        if (!liste.isEmpty()) {
            welt.removeObject((Actor) liste.get(0));
        }
    }

    protected boolean isAtEdge()
    {
        World w = pruefen();
        return x <= 0 || y <= 0 || x >= w.getWidth() - 1 || y >= w.getHeight() - 1;
    }

    protected <A> List<A> getObjectsAtOffset(int dx, int dy, Class<A> cls)
    {
        List<A> liste = pruefen().getObjectsAt(x + dx, y + dy, cls);
        liste.remove(this);
        return liste;
    }

    protected Actor getOneObjectAtOffset(int dx, int dy, Class<?> cls)
    {
        List<?> liste = getObjectsAtOffset(dx, dy, cls);
        return liste.isEmpty() ? null : (Actor) liste.get(0);
    }
}
