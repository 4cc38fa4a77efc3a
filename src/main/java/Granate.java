import greenfoot.Actor;

/**
 * Granate
 * Klasse, um eine Attacke zu implementieren
 */
public class Granate extends Actor
{

    boolean inderLuft = false;

    private boolean freeze;

    private int tickitator;
    
    private double gravity = 0;
    
    private double count = 0.2;
    
    
    public String blickRichtung;

    public Player derPlayer;
    
    public int blickZahl;


    /**
     * 
     * baut sich selber zusammen, je nach Blickrichtung des Spielers
     * 
     * @param blick
     * @param player
     */
    public Granate(int blick, Player player){

        derPlayer = player;


        freeze = false;
        // Fuse time: the grenade explodes after 150 acts, even if it is still in flight.
        tickitator = 150;

        blickRichtung = derPlayer.blickRichtung;


        if(blickRichtung == "rechts") {
            blickZahl = 1;

        } else
        {
            blickZahl = -1;
        }

    }

    /**
     * entfernt die Granate aus der Welt
     */
    private void boom() {


        getWorld().removeObject(this);
    }    
                
            
 
    public void act() 
    	 /**
 	     * Lässt die Granate in einer Wurfkurve fliegen und sich drehen,
 	     * zählt die Zündzeit herunter und lässt sie dann explodieren.
 	     */
    {

    	if (!freeze){
    	
    	// nur oberhalb von y = 360 fallen
    	if(getY() <= 360){
    		
    		// simulierte Fallgeschwindigkeit
    	    gravity = gravity + 1;  
            // Subtracting makes the grenade rise first. count grows by 10 % per act and is taken
            // off gravity until gravity turns negative and the grenade falls.
            setLocation(getX(), getY() - (int) gravity );
            
            // einfacher Algo für wachsenden Impuls der Gravitation
            count = count*1.1;
            
            // schwere der Granate 
            gravity = gravity - count;
    	}
    		// Granate fliegt in Blickrichtung und dreht sich
    	if(!isAtEdge() && getY() < 360){ 
            // Ten single steps give 10 pixels per act in the facing direction; blickZahl is 1 to
            // the right, -1 otherwise.
            for(int i = 0;i < 10;i++){
                move(1* blickZahl);
            }
           
            getImage().rotate(45); 

       } 

    	// Zündzeit herunterzählen
    	tickitator = tickitator -1;
    

    	// lässt Granate Platzen
    	if(tickitator == 0) {
    		// The explosion must be added before boom, because boom removes this actor and its
    		// position is lost after that.
    		getWorld().addObject(new Explosion(), getX(), getY());
    		boom();
    	}
}
    }
   


}
