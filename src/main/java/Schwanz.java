/**
 * Der Schwanz der Schlange (das letzte Glied)
 * 
 */
public class Schwanz extends Snake
{
    /**
     * Bewegung des Schwanzes: ihm folgt nichts mehr, er wird nur vom Vordermann nachgezogen
     */
    public void bewegen(){
    }
    
    /**
     * Erweitert die Schlange um einen Körperabschnitt: ein neuer Abschnitt wird vor den Schwanz an dieselbe Stelle gesetzt
     */
    public Snake endeEinfuegen0(){
        // The new segment points at the tail and is returned for the caller to store as its
        // successor.
        Koerper neu= new Koerper(this);
        getWorld().addObject(neu, getX(), getY());
        return neu;
    }
    
    /**
     * wie oben
     */
    public Snake endeEinfuegen1(){
        // All four variants add the same segment here.
        return endeEinfuegen0();
    }
    
    /**
     * wie oben
     */
    public Snake endeEinfuegen2(){
        return endeEinfuegen0();
    }
    
    /**
     * wie oben
     */
    public Snake endeEinfuegen3(){
        return endeEinfuegen0();
    }
    
    public void act(){
        bewegen();
    }
}
