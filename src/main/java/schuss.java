/*
 * Fireball that flies 5 pixels per act, removes itself at the world edge, and cycles through four
 * rotated images, showing each for five acts.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class schuss extends Actor 
{
    private GreenfootImage image1;
    private GreenfootImage image2;
    private GreenfootImage image3;
    private GreenfootImage image4;
    private int delay=0;
    public schuss()
    {
        // Bild erstellen für Animation
        image1 = new GreenfootImage ("Feuerball.png");
        image2 = new GreenfootImage ("Feuerball90.png");
        image3 = new GreenfootImage ("Feuerball180.png");
        image4 = new GreenfootImage ("Feuerball270.png");
    }
    
    /**
     * Moves along the current rotation, which this class never changes.
     */
    public void bewegen () 
    { 
        // lässt den Schuss vorwaerts fliegen
    move(5);
    }
    
    public void verschwinden() 
    { 
        if ( isAtEdge() )
        {
            getWorld().removeObject(this);
        } 
    }
    
    /**
     * delay counts acts; the image changes only when the count hits 0, 5, 10 or 15.
     */
    public void bildWechseln()
    {  
        switch(delay)
        {
        case 0:
        setImage(image1);
        break;
        
        case 5:
        setImage(image2);
        break;
        
        case 10:
        setImage(image3);
        break;
                
        case 15:
        setImage(image4);
        // Resetting to -5 rather than -1 gives the fourth image five acts too: the increment makes
        // it -4, and four more acts bring it to 0.
        delay=-5;
        break;        
        }
        delay++;
    }
    
    public void act()  
    {
        bewegen();
        verschwinden();
        bildWechseln();
    }
}
