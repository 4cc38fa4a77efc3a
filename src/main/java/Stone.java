/*
 * Peg-solitaire piece on a board with coordinates 0 to 6. A click removes every possc marker and
 * places one marker on each cell this stone could jump to, and holding space removes all markers.
 * A jump is legal when the adjacent cell holds a Stone, and the cell two away holds neither a
 * Stone nor a blockS and lies inside 0 to 6. zugMöglich only reports whether any such jump exists,
 * while mZug applies the same four tests and places markers whose direction codes tell possc which
 * pieces to remove.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class Stone extends Actor
{
   public Stone()
   {
       setImage("red-draughtnew.png");
	    GreenfootImage img = getImage();
        // The image is scaled to 60x60 pixels, the same size possc and blockS use.
        img.scale(60, 60);
    }
   /**
    * Returns true if at least one of the four jumps is legal; its conditions must match mZug's, or
    * the answer and the markers shown would disagree.
    */
   public boolean zugMöglich()
   {
       boolean moeglich = false;
       //PLUS X-ACHSE
       if ( getWorld().getObjectsAt(getX()+2, getY(), Stone.class).isEmpty() &&  !getWorld().getObjectsAt(getX()+1, getY(), Stone.class).isEmpty() && getX()+2 < 7 && getWorld().getObjectsAt(getX()+2, getY(), blockS.class).isEmpty() )
       {
           // Example: a stone at x=4 with a stone at x=5 and an empty x=6 can jump, since 6 < 7; a
           // stone at x=5 cannot, because its target x=7 fails the bound.
           moeglich = true;
       }
       //MINUS X-ACHSE
       if ( getWorld().getObjectsAt(getX()-2, getY(), Stone.class).isEmpty() && !getWorld().getObjectsAt(getX()-1, getY(), Stone.class).isEmpty()  && getX()-2 > -1  && getWorld().getObjectsAt(getX()-2, getY(), blockS.class).isEmpty() )
       {
           moeglich = true;  
       }
       //PLUS Y-ACHSE
       if ( getWorld().getObjectsAt(getX(), getY()+2, Stone.class).isEmpty() &&  !getWorld().getObjectsAt(getX(), getY()+1, Stone.class).isEmpty() && getY()+2 < 7  && getWorld().getObjectsAt(getX(), getY()+2, blockS.class).isEmpty() )
       {
           moeglich = true;
       }
       //MINUS Y-ACHSE
       if ( getWorld().getObjectsAt(getX(), getY()-2, Stone.class).isEmpty() && !getWorld().getObjectsAt(getX(), getY()-1, Stone.class).isEmpty() && getY()-2 > -1 && getWorld().getObjectsAt(getX(), getY()-2, blockS.class).isEmpty() )
       {
           moeglich = true;  
       }
       return moeglich;
   }
   /**
    * Adds one possc marker for each legal jump, so a stone can show up to four markers at once.
    */
   public void mZug()
   {
       //PLUS X-ACHSE
       if ( getWorld().getObjectsAt(getX()+2, getY(), Stone.class).isEmpty()  &&  !getWorld().getObjectsAt(getX()+1, getY(), Stone.class).isEmpty() && getX()+2 < 7 && getWorld().getObjectsAt(getX()+2, getY(), blockS.class).isEmpty() )
       {
           // Code 1 means the marker is two cells in +x, so possc.springen removes pieces at
           // offsets -1 and -2 in x; codes 2 to 4 mirror this for -x, +y and -y.
           possc h = new possc(1);
            getWorld().addObject(h, getX()+2,getY());
       }
       //MINUS X-ACHSE
       if ( getWorld().getObjectsAt(getX()-2, getY(), Stone.class).isEmpty() && !getWorld().getObjectsAt(getX()-1, getY(), Stone.class).isEmpty()  && getX()-2 > -1  && getWorld().getObjectsAt(getX()-2, getY(), blockS.class).isEmpty() )
       {
           possc h = new possc(2);
           getWorld().addObject(h, getX()-2,getY());
       }
       //PLUS Y-ACHSE
       if ( getWorld().getObjectsAt(getX(), getY()+2, Stone.class).isEmpty() &&  !getWorld().getObjectsAt(getX(), getY()+1, Stone.class).isEmpty() && getY()+2 < 7  && getWorld().getObjectsAt(getX(), getY()+2, blockS.class).isEmpty() )
       {
           possc h = new possc(3);
           getWorld().addObject(h, getX(),getY()+2);
       }
       //MINUS Y-ACHSE
       if ( getWorld().getObjectsAt(getX(), getY()-2, Stone.class).isEmpty() && !getWorld().getObjectsAt(getX(), getY()-1, Stone.class).isEmpty() && getY()-2 > -1 && getWorld().getObjectsAt(getX(), getY()-2, blockS.class).isEmpty() )
       {
           possc h = new possc(4);
           
           getWorld().addObject(h, getX(),getY()-2);
       }
   }
    public void act()
    {
                    if ( Greenfoot.mouseClicked(this) )
               {
                   // Existing markers are removed first, so only the clicked stone's jump targets
                   // remain on the board.
                   getWorld().removeObjects(getWorld().getObjects(possc.class));
                   mZug();
               }
            // Space dismisses every marker without making a move.
            if ( Greenfoot.isKeyDown("space") )
            {
               getWorld().removeObjects(getWorld().getObjects(possc.class));
            }
    }
    
           
}
