/**
 * Spike obstacle that calls the inherited bewegen and then verschwinden on every act.
 */
public class zacken extends Hindernisse
{
    public zacken()
    {
        setImage ("zacken22.png");
    }
    public void act()
    {  
        super.bewegen();
        super.verschwinden();
    }
}
