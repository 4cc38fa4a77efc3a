/**
 * Ground background tile that calls the inherited bewegen and then verschwinden on every act.
 */
public class boden extends Hintergrund
{
    public boden()
    {
        setImage ("Boden.png");
    }
    
    public void act()
    {
        super.bewegen();
        super.verschwinden();
    }
}
