/*
 * Shows the given image; gympeg.png is also scaled to 400 by 300.
 */
import greenfoot.Actor;

public class Bild extends Actor
{
    public Bild(String image)
    {
        setImage(image);
        if(image=="gympeg.png")
        getImage().scale(400,300);
        

    }

    public void act() 
    {

    }    
}
