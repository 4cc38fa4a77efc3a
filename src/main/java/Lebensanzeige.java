/*
 * Shows the basket's remaining lives as text and pulses the icon while lives remain. The tick
 * counts down from 30: at 15 the icon grows by 10 px, and at 0 it shrinks back and tick resets to
 * 30.
 */
import greenfoot.Actor;

public class Lebensanzeige extends Actor
{
    
    Basket korb;
    CatchTheEggWorld welt;
       
    private int tick=30;
    
    public Lebensanzeige(Basket korb)
    {
        this.korb = korb;
        getImage().scale(35,35);
    }
    
    public void korbSetzen(Basket korb){
        this.korb = korb;
    }
    
    public void act() 
    {
        welt = (CatchTheEggWorld)getWorld();
        welt.showText(""+korb.leben,30, 30);
            tick--;
            if(korb.leben>0)
            {
                
                if(tick<=0){
                        tick=30;
                        // The width is used for both sides, so the icon stays square.
                        getImage().scale((getImage().getWidth()-10),(getImage().getWidth()-10));
                    }
                    if(tick==15){
                        getImage().scale((getImage().getWidth()+10),(getImage().getWidth()+10));
                    }
            }
    }    
}
