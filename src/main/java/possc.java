/*
 * Jump target placed by Stone.mZug. When it is clicked, springen removes the jumped piece and the
 * jumping piece, puts a new Stone on this cell and removes every marker. The direction code says
 * which side the jumping stone came from.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class possc extends Actor
{
    private int richtung;
    SolitaireWorld w;
    public possc(int richtung)
    {
        setImage ("yellow-draught-king.png");
        GreenfootImage img = getImage();
        img.scale(60, 60);
        this.richtung = richtung;
    }
    
    /**
     * For each code, the piece at distance 1 is the jumped one and the piece at distance 2 is the
     * stone that moves; passing null as the class removes whichever actor is found at that cell.
     */
    public void springen()
    {
        switch(richtung)
        {
            case 1:   
           getWorld().removeObject(getOneObjectAtOffset(-1, 0, null));
           getWorld().removeObject(getOneObjectAtOffset(-2, 0, null));
           getWorld().addObject(new Stone(), getX(), getY());
           // Removing all markers, this one included, comes last, because the earlier lines still
           // need this actor's world and position.
           getWorld().removeObjects(getWorld().getObjects(possc.class));
            break;
            
            case 2:
           getWorld().removeObject(getOneObjectAtOffset(1, 0, null));
           getWorld().removeObject(getOneObjectAtOffset(2, 0, null));
           getWorld().addObject(new Stone(), getX(), getY());
           getWorld().removeObjects(getWorld().getObjects(possc.class));
            break;
            
            case 3:
           getWorld().removeObject(getOneObjectAtOffset(0, -1, null));
           getWorld().removeObject(getOneObjectAtOffset(0, -2, null));
           getWorld().addObject(new Stone(), getX(), getY());
           getWorld().removeObjects(getWorld().getObjects(possc.class));
            break;
            
            case 4:
           getWorld().removeObject(getOneObjectAtOffset(0, 1, null));
           getWorld().removeObject(getOneObjectAtOffset(0, 2, null));
           getWorld().addObject(new Stone(), getX(), getY());
           getWorld().removeObjects(getWorld().getObjects(possc.class));
            break;
        }
        
        
    }
    public Stone controllingnothingbutourminds()
    {
 return null;    
    }
    
    
    /**
     * Act - do whatever the possc wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        w=(SolitaireWorld) getWorld();
        // A click is what turns the offered jump into a move.
        if (Greenfoot.mouseClicked(this)) 
         {
           springen();
         }
            
     
    }    
}
