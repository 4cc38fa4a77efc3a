/**
 * Background tree that calls the inherited bewegen and then verschwinden on every act.
 */
public class baum extends Hintergrund
{
    public baum()
    {
        setImage ("neuerBaum.png");
    }
    public void act()
    {
        super.bewegen();
        super.verschwinden();
    }
}
