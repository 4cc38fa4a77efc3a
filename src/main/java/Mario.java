/*
 * Player figure that jumps, ducks and shoots. act runs a three-state machine (up, down, stopped)
 * driven by the frame counter delay. Each frame it also checks for hazards and enemies, taking a
 * heart from the Herzen object held by MarioWelt.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class Mario extends Actor
{
    private static final int ST_UP = 0;
    private static final int ST_DOWN = 1;
    private static final int ST_STOPPED = 2;
    
    
    
    private GreenfootImage image1;
    private GreenfootImage image2;
    private int status;
    /**
     * X is the climb per frame and Y the fall per frame. Both change with delay, so the jump slows
     * near its top and speeds up on the way down.
     */
    private int X=4;
    private int Y;
    private boolean gedrückt;
    private int delay2=0;
    /**
     * Frame counter of a jump: it rises to 45 while going up, falls back to 0 while going down,
     * and rests at 1.
     */
    private int delay =1;
    /**
     * Shot cooldown in acts, set to 160 after each shot.
     */
    private int delay3=0;
    
    public Mario (){
       setRotation(0);
       status = ST_STOPPED;
       image1 = new GreenfootImage("marioGeduckt.png");
       image2 = new GreenfootImage("manu player - Kopie.png");
    }
    
    public void leben(){
        // At most one hazard is removed per act, so at most one heart is lost per frame.
        if (isTouching(i.class)){
            removeTouching(i.class);
            MarioWelt.getHerzen().setAnzahlHerzenMinus1();
        }
        else if (isTouching(zacken.class)){
            removeTouching(zacken.class);
            MarioWelt.getHerzen().setAnzahlHerzenMinus1();
        }
        else if (isTouching(Gegner.class)){
            removeTouching(Gegner.class);
            MarioWelt.getHerzen().setAnzahlHerzenMinus1();
        }
    }
    
    public void act() 
    {
        switch(status){
            case ST_UP:
                moveUp();
                delay++;
                break;
            case ST_DOWN:
                moveDown();
                delay--;
                break;
        }
        // A jump can only start while standing, so holding up in mid-air does nothing.
        if ((status == ST_STOPPED) &&
                  (Greenfoot.isKeyDown("up")||Greenfoot.isKeyDown("w"))){
            goUp();
        }
        
        // Starting from delay 1, the jump takes 44 upward frames to reach 45 and switches to
        // falling in that same act.
        if (delay==45){   //Nach 45 Frames
            goDown();   //geht MArio runter
        }  
        
        if (status == ST_STOPPED){
            if ((Greenfoot.isKeyDown("down")||Greenfoot.isKeyDown("s"))){
                // Ducking snaps to y 438 and shows the crouch image. Without the key, stand puts
                // Mario back at y 421 every act.
                setLocation(getX(),438);
                setImage(image1);
                
            }
            else {
                stand();
                setImage(image2);
            }
        
        }
        
        // When the fall counts delay back to 0, Mario lands at y 421 and delay resets to 1, ready
        // for the next jump.
        if (delay==0){
            stand();
            delay++;
        }
        
        // The steps change only at these exact counts. For example, while delay is 18 to 26 on the
        // way up, each frame climbs 3 px.
        switch (delay){
        case 9:
            X=4;
            break;
        case 18:
            X=3;
            Y=4;
            break;
        case 27:
            X=2;
            Y=3;
            break;
        case 36:
            X=1;
            Y=2;
            break;
        case 45:
            Y=1;
            break;
        }
        
        // A shot spawns at Mario's position only when the cooldown is 0, then further shots are
        // blocked for 160 acts.
        if (delay3==0){  //waits till the timer is over
            if (Greenfoot.isKeyDown("space")){
            schuss schussObjekt=new schuss();
            getWorld().addObject(schussObjekt,getX(),getY());
            delay3=160;
            }
        }
        else {
            delay3--;
        }
        
        leben();    //Prüft Zusammenstöße und zieht ggf. ein Herz ab
    }
    
    
    /**
     * Gibt anzahl Herzen zurück
     */
    public int getAnzahlHerzen(){
        // Reads the count from the static Herzen of MarioWelt, not from a field of this object.
        return MarioWelt.getHerzen().getAnzahlHerzen();
    }
    
    /**
     * Hoch
     */
    public void goUp (){
        status = ST_UP;
    }
    
    
    /**
     * Stehen
     */
    public void stand (){
        status = ST_STOPPED;
        setLocation(getX(), 421);
    }
    
    
    /**
     * Runter
     */
    public void goDown(){
        status = ST_DOWN;
    }
    
    /**
     * Bewegung hoch
     */
    public void moveUp (){
        setLocation(getX(), getY() - X);
    }
    
    
    /**
     * Bewegung runter
     */
    public void moveDown(){
        setLocation(getX(), getY() + Y);
    }
}
