import greenfoot.Actor;

/**
 * Actor that only displays hilfe.png and defines no act of its own.
 */
public class helpy extends Actor
{
    public helpy()
    {
        setImage("hilfe.png");
    }
}
