/**
 * Der Körper der Schlange
 * 
 */
public class Koerper extends Snake
{
    /**
     * The next segment toward the tail; a segment without one is the tail end.
     */
    private Snake nachfolger; //Das Objekt, das dem jeweiligen Körperabschnitt folgt
    
    /**
     * Konstruktor mit Parameter
     * nachfolger: das Objekt, das dem jeweiligen Schlangenkörperabschnitt folgt
     * 
     */
    public Koerper(Snake nachfolger){
        this.nachfolger=nachfolger;
    }
    
    /**
     * Parameterloser Konstruktor
     */
    public Koerper(){
        // A segment built this way needs nachfolgerSetzen before its first bewegen, which
        // dereferences the successor.
        nachfolger=null;
    }
    
    /**
     * Setzt das Objekt, das nachfolgt
     */
    public void nachfolgerSetzen(Snake nachfolger){
        this.nachfolger=nachfolger;
    }
    
    /**
     * Gibt das Objekt, das nachfolgt
     */
    public Snake nachfolgerGeben(){
        return nachfolger;
    }
    
    /**
     * Bewegung des Schlangenkörpers (zwischen Kopf und Schwanz)
     */
    public void bewegen (){
        // The successor takes this segment's current cell and facing, so each act shifts the body
        // forward by one link.
        nachfolger.setLocation(getX(),getY());     //Setzt den Nachfolger an die eigene Position (selbes bei Rotation)
       // Only the four right angles are passed on; any other rotation leaves the successor's
       // facing unchanged.
       if (getRotation()==90){
           nachfolger.setRotation(90);
       }
       if (getRotation()==0){
           nachfolger.setRotation(0);
       }
       if (getRotation()==270){
           nachfolger.setRotation(270);
       }
       if (getRotation()==180){
           nachfolger.setRotation(180);
       }
    }
    
    /**
     * Erweitert die Schlange um einen Körperabschnitt
     */
    public Snake endeEinfuegen0(){
        // The new segment points at this one, sits on the same cell and is returned so the caller
        // can store it as its successor.
        if (nachfolger!=null) {        //hat das Objekt einen Nachfolger, wird ein neuer Abschnitt davor an dieselbe Stelle gesetzt (Schlange wird größer)
            Koerper neu= new Koerper(this);
            getWorld().addObject(neu, getX(), getY());
            return neu;
        }
        nachfolger=nachfolger.endeEinfuegen0();   //sonst wird an den Nachfolger weitergereicht
        return this;
    }
    
    /**
     * wie oben
     */
    public Snake endeEinfuegen1(){
        if (nachfolger!=null) {
            Koerper neu= new Koerper(this);
            getWorld().addObject(neu, getX(), getY());
            return neu;
        }
        nachfolger=nachfolger.endeEinfuegen1();
        return this;
    }
    
    /**
     * wie oben
     */
    public Snake endeEinfuegen2(){
        if (nachfolger!=null) {
            Koerper neu= new Koerper(this);
            getWorld().addObject(neu, getX(), getY());
            return neu;
        }
        nachfolger=nachfolger.endeEinfuegen2();
        return this;
    }
    
    /**
     * wie oben
     */
    public Snake endeEinfuegen3(){
        if (nachfolger!=null) {
            Koerper neu= new Koerper(this);
            getWorld().addObject(neu, getX(), getY());
            return neu;
        }
        nachfolger=nachfolger.endeEinfuegen3();
        return this;
    }
    
    /**
     * Each segment drags its successor on its own act, so the body follows one cell behind per
     * act.
     */
    public void act(){
        bewegen();
    }
}
