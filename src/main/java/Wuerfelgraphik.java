/*
 * Rolling animation for a Wuerfel. While getAcc() stays above 0, each action shows a random face.
 * Once it reaches 0, the action shows the face for the die's stored value and calls ende.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Wuerfelgraphik extends Graphik
{
    private int zahl;
    private Wuerfel wuerfel;
    
   public Wuerfelgraphik(Wuerfel wuerfel){
        super(50); 
        this.wuerfel=wuerfel;
        wuerfel.getWorld().addObject(this, 0, 0);
    }
    
    /**
     * This constructor creates its own die, which addedToWorld places at (500,500).
     */
    public Wuerfelgraphik() {
        super(150);
        wuerfel=new Wuerfel();
    }
   
    public void addedToWorld(World world) 
    {
        super.addedToWorld(world);
        getWorld().addObject(wuerfel, 500,500);
        if (wuerfel.getWorld() != getWorld())         
            getWorld().addObject(wuerfel, 500, 500);    
    }
    
    public int neueZahl()
    {
        // getRandomNumber(6) returns 0 to 5, so adding 1 gives 1 to 6, matching the wuerfel1.0.png
        // to wuerfel6.0.png images.
        zahl = Greenfoot.getRandomNumber(6)+1;
        return zahl;
    }

    public void action() 
    {
        neueZahl();
        wuerfel.setImage("wuerfel" + zahl + ".0.png");  
        if ( getAcc() > 0 ) 
        {
            neueZahl();
                   
        } 
        else 
        {
            // The final face comes from getWert, so the animation always stops on the value passed
            // to setWert, not on the last random number.
            wuerfel.setImage("wuerfel"+wuerfel.getWert()+".0.png");
            ende();
        }  
    }
    
    public void ende() 
    {
        super.ende();
        
    }
}
