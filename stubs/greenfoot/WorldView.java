package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import javax.swing.JPanel;

/**
 * Stand-in for the Greenfoot engine (stubs/greenfoot): the view that paints the world shown and
 * feeds keyboard and mouse to Greenfoot.isKeyDown and Greenfoot.mouseClicked.
 */
public class WorldView extends JPanel
{
    public WorldView()
    {
        setFocusable(true);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                requestFocusInWindow();
            }

            public void mouseClicked(MouseEvent e)
            {
                World w = getWorld();
                if (w != null) {
                    Greenfoot.klicken(w, e.getX(), e.getY());
                }
            }
        });
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e)
            {
                Greenfoot.tasten.add(tastenName(e.getKeyCode()));
            }

            public void keyReleased(KeyEvent e)
            {
                Greenfoot.tasten.remove(tastenName(e.getKeyCode()));
            }
        });
    }

    /** Die Namen, die isKeyDown kennt, klein geschrieben. */
    static String tastenName(int code)
    {
        switch (code) {
            case KeyEvent.VK_SPACE: return "space";
            case KeyEvent.VK_ESCAPE: return "escape";
            case KeyEvent.VK_ENTER: return "enter";
            case KeyEvent.VK_UP: return "up";
            case KeyEvent.VK_DOWN: return "down";
            case KeyEvent.VK_LEFT: return "left";
            case KeyEvent.VK_RIGHT: return "right";
            // Any key not listed above takes the lower-cased AWT key text, which depends on the
            // locale, so its name need not match the fixed key names that Greenfoot's isKeyDown
            // uses.
            default: return KeyEvent.getKeyText(code).toLowerCase();
        }
    }

    public World getWorld()
    {
        return Greenfoot.welt;
    }

    @Override
    public Dimension getPreferredSize()
    {
        World w = getWorld();
        return w == null ? new Dimension(400, 300) : new Dimension(w.getWidth() * w.zelle, w.getHeight() * w.zelle);
    }

    @Override
    protected void paintComponent(Graphics grafik)
    {
        super.paintComponent(grafik);
        World w = getWorld();
        if (w == null) {
            return;
        }
        Graphics2D g = (Graphics2D) grafik.create();
        GreenfootImage hintergrund = w.getBackground();
        malen(g, hintergrund, hintergrund.getWidth() / 2, hintergrund.getHeight() / 2, 0);
        for (Actor a : w.malOrdnung()) {
            GreenfootImage bild = a.getImage();
            if (bild != null && a.welt == w) {
                malen(g, bild, a.x * w.zelle + w.zelle / 2, a.y * w.zelle + w.zelle / 2, a.getRotation());
            }
        }
        g.setComposite(AlphaComposite.SrcOver);
        g.setColor(java.awt.Color.BLACK);
        FontMetrics fm = g.getFontMetrics();
        for (Map.Entry<Point, String> text : w.texte.entrySet()) {
            String[] zeilen = text.getValue().split("\n");
            int y = text.getKey().y * w.zelle + w.zelle / 2 - fm.getHeight() * zeilen.length / 2 + fm.getAscent();
            for (String zeile : zeilen) {
                g.drawString(zeile, text.getKey().x * w.zelle + w.zelle / 2 - fm.stringWidth(zeile) / 2, y);
                y += fm.getHeight();
            }
        }
        g.dispose();
    }

    /** Malt das Bild gedreht, mit seiner Mitte an (mx, my). */
    private void malen(Graphics2D g, GreenfootImage bild, int mx, int my, int grad)
    {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, bild.transparenz / 255f));
        g2.rotate(Math.toRadians(grad), mx, my);
        g2.drawImage(bild.bild, mx - bild.getWidth() / 2, my - bild.getHeight() / 2, null);
        g2.dispose();
    }
}
