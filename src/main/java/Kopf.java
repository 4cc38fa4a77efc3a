import greenfoot.Actor;
import greenfoot.Greenfoot;

/**
 * Head of the snake: it moves one cell per act and drags the first body segment into the cell it
 * just left.
 */
public class Kopf extends Actor
{
    private Snake anfang; //Das folgende Objekt
    private int laenge;
    private int delay=15;   //Delay für die Bewegungsintervals
    private int X;
    private int Y;
    /**
     * Countdown used by ende before the end screen appears.
     */
    int delayyy=60;
    
    /**
     * Konstruktor mit Parameter
     * anfang: Das Objekt, das dem Kopf folgt
     * 
     */
    public Kopf(Snake anfang){
        this.anfang=anfang;
    }
    
    /**
     * Parameterloser Konstruktor
     * 
     */
    public Kopf(){
        anfang=null;
    }
    
    /**
     * Setzt das folgende Objekt
     */
    public void anfangSetzen(Snake anfang){
        this.anfang=anfang;
    }
    
    /**
     * Gibt das folgende Objekt zurück
     */
    public Snake anfangGeben(){
        return anfang;
    }
    
    /**
     * Setzt x-Koordinate
     */
    public void setLocationX (int x){
        X=x;
    }
    
    /**
     * Setzt y-Koordinate
     */
    public void setLocationY (int y){
        Y=y;
    }
    
    public void fressen (){
        switch (getRotation()){
            case 0:
                if (isTouching(Apfel.class)){
                    removeTouching(Apfel.class);
                    amEndeEinfuegen0();
                    FuchsiIstGeil myWorld=(FuchsiIstGeil)getWorld();    //Fügt dem Score 1 Punkt hinzu
                    myWorld.addScore(1);
                    myWorld.addScore2(1);
                    myWorld.addObject(new Apfel(),Greenfoot.getRandomNumber(myWorld.getWidth()), Greenfoot.getRandomNumber(myWorld.getHeight()));    //Fügt einen neuen Apfel auf zufälliger Stelle hinzu
                    break;
                }
            case 180:
                if (isTouching(Apfel.class)){
                    removeTouching(Apfel.class);
                    amEndeEinfuegen1();
                    FuchsiIstGeil myWorld=(FuchsiIstGeil)getWorld();
                    myWorld.addScore(1);   //wie oben
                    myWorld.addScore2(1);
                    myWorld.addObject(new Apfel(),Greenfoot.getRandomNumber(myWorld.getWidth()), Greenfoot.getRandomNumber(myWorld.getHeight()));
                    break;
                }
            case 90:
                if (isTouching(Apfel.class)){
                    removeTouching(Apfel.class);
                    amEndeEinfuegen3();
                    FuchsiIstGeil myWorld=(FuchsiIstGeil)getWorld();
                    myWorld.addScore(1);
                    myWorld.addScore2(1);
                    myWorld.addObject(new Apfel(),Greenfoot.getRandomNumber(myWorld.getWidth()), Greenfoot.getRandomNumber(myWorld.getHeight()));
                    break;
                }
            case 270:
                if (isTouching(Apfel.class)){
                    removeTouching(Apfel.class);
                    amEndeEinfuegen2();
                    FuchsiIstGeil myWorld=(FuchsiIstGeil)getWorld();
                    myWorld.addScore(1);
                    myWorld.addScore2(1);
                    myWorld.addObject(new Apfel(),Greenfoot.getRandomNumber(myWorld.getWidth()), Greenfoot.getRandomNumber(myWorld.getHeight()));
                }
        }
    }
    
    /**
     * Schlange wird am Ende erweitert (4 Methoden abhängig von der jeweiligen Drehrichtung)
     */
    public void amEndeEinfuegen0(){
        anfang=anfang.endeEinfuegen0(); //Einfügen am Ende der Schlange (siehe Folgende Klassen)
    }
    
    public void amEndeEinfuegen1(){
        anfang=anfang.endeEinfuegen1();
    }
    
    public void amEndeEinfuegen2(){
        anfang=anfang.endeEinfuegen2();
    }
    
    public void amEndeEinfuegen3(){
        anfang=anfang.endeEinfuegen3();
    }
    
    /**
     * bewegen sich Kopf & folgendes Objekt um eine Einheit weiter
     */
    public void bewegen(){
       // The order matters: saveLocation must run before this so X and Y still hold the old cell.
       move(1);    //Kopf rückt eine Einheit weiter
       delay=15;
       // The follower takes the head's old cell, which is how the body trails one step behind.
       anfang.setLocation(X,Y); //Setzt das folgende Objekt dahin, wo sich der Kopf vor der Bewegung befunden hat
       if (getRotation()==90){
           anfang.setRotation(90);  //Dreht das folgende Objekt auch
       }
       if (getRotation()==0){
           anfang.setRotation(0);
       }
       if (getRotation()==270){
           anfang.setRotation(270);
       }
       if (getRotation()==180){
           anfang.setRotation(180);
       }
    }
    
    /**
     * Die Hinderniss abfrage, beendet das Spiel wenn die Schlange sich selbst berüht
     */
    public void checkForObstacle(){
        if (isTouching(Snake.class)){
            ende();    //Spiel beenden wenn die Schlange sich selbst berüht
        }
    }
    
    /**
     * Die Ende Methode
     */
    public void ende(){
        // Once the counter reaches 0, the world switches to the end screen.
        if (delayyy==0){ //Zähler abgelaufen: Endscreen anzeigen
            Greenfoot.setWorld(new Endscreen());
        }
        else{
            delayyy--;  //zählt den Zähler einmal je Act herunter
        }
    }
    
    
    public void saveLocation (){    //Kopf merkt sich die Location vor der nächsten Bewegung
        X= getX();
        Y=getY();
    }
    
    
    public void act() 
    {
        if (delayyy<60){    //Schlange hat sich berührt: sie steht, nur der Zähler läuft weiter
            ende();
            return;
        }
        int richtung=getRotation();    //Drehung vor den Tasten, damit zwei Tasten zusammen nicht umkehren
        if(Greenfoot.isKeyDown("down")||Greenfoot.isKeyDown("s")){  //Bewegungen
            // A direct reversal is refused: pressing down while facing up (270) does nothing, and
            // the same holds for the other three keys.
            if (richtung!=270){
                setRotation(90);
            }
        }
        if(Greenfoot.isKeyDown("up")||Greenfoot.isKeyDown("w")){
            if (richtung!=90){
                setRotation(270);
            }
        }
        if(Greenfoot.isKeyDown("left")||Greenfoot.isKeyDown("a")){
            if (richtung!=0){
                setRotation(180);
            }
        }
        if(Greenfoot.isKeyDown("right")||Greenfoot.isKeyDown("d")){
            if (richtung!=180){
                setRotation(0);
            }
        }
        // The order is save, move, eat, then collision, so eating and the self-touch test both use
        // the new position.
        saveLocation();
        bewegen();
        fressen();
        checkForObstacle();
        delay--;    //nimmt 1 vom Delay weg
        
    }
}
