/**
 * Cloud background that calls the inherited bewegen and then verschwinden on every act.
 */
public class wolken extends Hintergrund
{
    public wolken()
    {
        setImage ("Wolken.png");
    }
    public void act()
    {
        super.bewegen();
        super.verschwinden();
    }
}
