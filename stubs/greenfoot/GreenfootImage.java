package greenfoot;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Stand-in for the Greenfoot engine (stubs/greenfoot): an image that actors and worlds show.
 * Files load from images/ below the working directory; every load is a fresh copy.
 */
public class GreenfootImage
{
    private static final Map<String, BufferedImage> geladen = new ConcurrentHashMap<>();

    BufferedImage bild;
    int transparenz = 255;
    private java.awt.Color farbe = java.awt.Color.BLACK;

    public GreenfootImage(String datei)
    {
        BufferedImage original = geladen.computeIfAbsent(datei, GreenfootImage::laden);
        bild = new BufferedImage(original.getWidth(), original.getHeight(), BufferedImage.TYPE_INT_ARGB);
        bild.createGraphics().drawImage(original, 0, 0, null);
    }

    public GreenfootImage(int breite, int hoehe)
    {
        bild = new BufferedImage(Math.max(1, breite), Math.max(1, hoehe), BufferedImage.TYPE_INT_ARGB);
    }

    private static BufferedImage laden(String datei)
    {
        // Only images/ under the working directory is searched here; Greenfoot also looks on the
        // classpath and accepts URLs.
        File f = new File("images", datei);
        try {
            BufferedImage b = f.isFile() ? ImageIO.read(f) : null;
            if (b != null) {
                return b;
            }
        } catch (IOException e) {
            // fällt unten durch
        }
        throw new IllegalArgumentException("Could not load image: " + f.getPath());
    }

    public int getWidth()
    {
        return bild.getWidth();
    }

    public int getHeight()
    {
        return bild.getHeight();
    }

    public void scale(int breite, int hoehe)
    {
        BufferedImage neu = new BufferedImage(Math.max(1, breite), Math.max(1, hoehe), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = neu.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(bild, 0, 0, neu.getWidth(), neu.getHeight(), null);
        g.dispose();
        bild = neu;
    }

    /** Dreht den Inhalt um die Mitte; die Größe bleibt. */
    public void rotate(int grad)
    {
        BufferedImage neu = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = neu.createGraphics();
        g.rotate(Math.toRadians(grad), getWidth() / 2.0, getHeight() / 2.0);
        g.drawImage(bild, 0, 0, null);
        g.dispose();
        bild = neu;
    }

    public void setTransparency(int wert)
    {
        // Out-of-range values are clamped to 0–255 here, unlike Greenfoot, which throws
        // IllegalArgumentException.
        transparenz = Math.max(0, Math.min(255, wert));
    }

    public void setColor(Color c)
    {
        farbe = c.awt;
    }

    public void drawString(String text, int x, int y)
    {
        Graphics2D g = bild.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(farbe);
        int zeile = g.getFontMetrics().getHeight();
        for (String teil : text.split("\n")) {
            g.drawString(teil, x, y);
            y += zeile;
        }
        g.dispose();
    }
}
