/**
 * Obstacle that calls the inherited bewegen and then verschwinden from Hindernisse on every act.
 */
public class i extends Hindernisse
{
    public i()
    {
        setImage ("Hindernis.png");
    }
    public void act()
    {
        super.bewegen();
        super.verschwinden();
    }
}
