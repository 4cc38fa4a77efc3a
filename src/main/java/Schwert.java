import greenfoot.Actor;

/**
 * Das Schwert folgt dem Spieler und fuehrt bei einem Schlag eine Schwungbewegung aus.
 */
public class Schwert extends Actor
{
    private Player derOwner;                                                    //Der Spieler, dem das Schwert gehoert
    public boolean schlag = false;      //true, solange ein Schlag ausgefuehrt wird
    private int timer = 0;
    private double x;        
    private double y;                                           //Attribute fuer die Flugbahn
         
    private double bx = 7;
    private double by = 20;
    private double xm = 0;
    private double ym = 0;
    
    public Schwert()
    {
        setImage("schwert.png");
    }

    /**
     * @param derDerOwner der Owner, also der Spieler, der das Schwert schwingt
     */
    public Schwert(Player derDerOwner)
    {
        derOwner = derDerOwner;
        setImage("schwert.png");
    }

    /**
     * Must be called before act when the no-argument constructor is used, because act reads
     * derOwner without a null check.
     */
    public void setPlayer (Player spieler) {
        derOwner =spieler;
    }

    /**
     * Setzt die Werte der Flugbahn auf die Anfangswerte zurueck.
     */
    public void standartwerteMachen() {
        bx = 7;
        by = 20;
        xm = 0;
        ym = 0;
    }
    
    /**
     * Act - do whatever the Schwert wants to do. This method is
     * called whenever the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        // Start of the swing path: each swing frame moves the sword from the player's current
        // position, so it stays attached while the player walks.
        x =   derOwner.getX ();
        y =derOwner.getY ();
        
        // At rest the sword sits 7 px beside and 20 px above the player. Any facing other than
        // "rechts" or "links" leaves the position unchanged.
        if (!schlag) {
            switch (derOwner.blickRichtung) {
                case "rechts":
                setLocation( derOwner.getX() +7, derOwner.getY() -20);
                break;
                case "links":
                setLocation( derOwner.getX() -7, derOwner.getY() -20);
                break;
            }
          
            // Ist der Spieler tot, liegt das Schwert um 90 Grad gedreht etwas tiefer
            if (derOwner.tot) {
                setRotation(+90);
                setLocation(getX(), getY()+10);
            } else {
                setRotation(+0);
            }
        }
        else {
            timer++;
            switch (derOwner.blickRichtung) {
                case "rechts":
                // Turning by -356 equals +4 degrees, so facing right the blade rotates clockwise
                // and facing left it rotates counterclockwise.
                turn(-356);
                break;
                case "links":
                turn(-4);
                break;
            }
            
            // Frames 6 to 11 give an offset of (12, 20), frames 14 to 19 give (25, 16) and frames
            // 21 to 29 give (37, 10). Frames 13 and 20 keep the previous values, and frames 1 to 5
            // use (7, 20) on the first swing.
            if (timer <12 && timer > 5) {
                bx = 12;
                by += 0;
            }
            if (timer <20 && timer> 13) {
                bx = 25;
                by = 16;
            }
            if (timer <30 && timer > 20) {
                bx = 37;
                by = 10;
            } 
            switch (derOwner.blickRichtung) {
                case "rechts":
                x += bx;
                y-= by;
                setLocation((int)x, (int)y);
                break;
                case "links":
                x-= bx;
                y-= by;
                setLocation((int)x, (int) y);
                break;
                
            }      
    
            // After 30 frames the swing ends. The offsets are not reset here; standartwerteMachen
            // restores (7, 20).
            if (timer >=30) {
               timer = 0;
               schlag = false; 
            }
        }
       
    }
}
