/*
 * Button that opens the Hauptmenue world.
 */
import greenfoot.Greenfoot;

/**
 * Hauptmenü
 * 
 */
public class Menuebutton extends Buttons{
    
    private String winner;
    private boolean gewonnen;
    
    public Menuebutton(){
        setImage("menuebutton.png");
        if(gewonnen){
            winner();
        }
    }
    
    public void winner(){
        Greenfoot.setWorld(new Hauptmenue());
    }
    
    /**
     * Clicks are polled every act, and a click on this button switches to the main menu through
     * winner.
     */
    public void act(){
        if(Greenfoot.mouseClicked(this))
        winner();
    }
}
