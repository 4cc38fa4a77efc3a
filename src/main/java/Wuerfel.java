/*
 * Die that holds a value. setWert stores the value and starts a Wuerfelgraphik animation that ends
 * on that face, and sichtbarAnAus switches the die between fully opaque and a transparency of 170.
 */
import greenfoot.Actor;

public class Wuerfel extends Actor
{
    private int wert;
    private int t = 0;
    private boolean sichtbar = false;
    
    public Wuerfel()
    {
        setImage("wuerfel1.0.png");
    }
    
    public void sichtbarAnAus(boolean jn)
    {
        sichtbar = jn;
        if (sichtbar)
        {
            this.getImage().setTransparency(255);
        }
        else
        {
            // lässt den Würfel durchsichtig werden
            this.getImage().setTransparency(170);
        }
    }    
    
    public int getWert()
    {
        return wert;
    }
    
    public void setWert(int wert)
    {
        this.wert = wert;
        // The die must already be in a world, because the Wuerfelgraphik constructor calls
        // getWorld().addObject on it.
        new Wuerfelgraphik(this);
    }
    
    public void act()
    {
    }
}
