/*
 * Blocked cell, scaled to 60x60; Stone never places a jump marker on a cell that holds one.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class blockS extends Actor
{
    public blockS ()
    {
        setImage ("Leerstein.png");
        GreenfootImage img = getImage();
        img.scale(60, 60);
    }
    
    
    public void act() 
    {
        
    }    
}
