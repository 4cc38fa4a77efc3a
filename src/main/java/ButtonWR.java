/*
 * Base for clickable buttons: subclasses supply action, which runs on each click.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public abstract class ButtonWR  extends Actor
{
    public abstract void action();

    public void act()
        {
        if(Greenfoot.mouseClicked(this))
            action();
    }

}
