/**
 * HilfeButtonWR
 * öffnet das Infofenster
 */
public class HilfeButtonWR extends ButtonWR
{
    public HilfeButtonWR() {
        setImage("JAVAhilfe.png");
    }
    
    public void action() {
    // Each call opens a separate Infofenster window, and closing it disposes only that window.
    new Infofenster();
    }
    
    public void act() 
    {
        super.act();
    }   
}
