import greenfoot.Actor;

/**
 * Herzen
 * Leben des Spielers
 */
public class Herzen extends Actor
{
    private int anzahlHerzen;
    /**
     * Konstruktor
     * setzt das Bild HEARTFULL und drei Herzen
     */
    public Herzen()
    {
        setImage("HEARTFULL.png");
        
        // Every player starts with three lives.
        anzahlHerzen =3;
    }

    
    /**
     * @return anzahlHerzen
     */
    public int getAnzahlHerzen()
    {
       
        return anzahlHerzen;
    }

    /**
     * Zieht ein Herz ab
     */
    public void setAnzahlHerzenMinus1()
   
        
    {
        
        anzahlHerzen--;
    }
    
    /**
     * Setzt die Herzen wieder auf 3
     */
    public void setAnzahlHerzen()
    {
        anzahlHerzen=3;
    }

    /**
     * Fügt ein Herz hinzu, höchstens bis 3 Herzen
     */
    public void setAnzahlHerzenPlus1(){
    	// The maximum is 3; more hearts are ignored.
    	if(anzahlHerzen!=3){
    	anzahlHerzen++;
       }
    }

}
