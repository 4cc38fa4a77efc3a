import greenfoot.Actor;

/**
 * Actor that only displays herz.png and defines no act of its own.
 */
public class hearth extends Actor
{
    public hearth()
    {
        setImage("herz.png");
    }
}
