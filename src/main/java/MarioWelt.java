/*
 * Side-scrolling run world. Each act counts down separate timers that spawn trees, enemies or
 * obstacles, and ground with clouds at x 800. Each act also adds one point and shows the score.
 * The heart count from the player selects the heart image, and at zero the game stops. Player and
 * hearts are static, so every new MarioWelt reuses the same two objects.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;
import greenfoot.World;

public class MarioWelt extends World
{
    /**
     * Acts left until the next enemy or obstacle; starting at 200 gives a delay before the first
     * one.
     */
    int delay=200;
    /**
     * Acts left until the next tree.
     */
    int delaay=0;
    /**
     * Acts left until the next ground piece and clouds.
     */
    int dritterdealy=0;
    /**
     * Redrawn as 0 to 99 each act; below 50 an obstacle is a zacken, otherwise an i.
     */
    int ll=421;
    int score=0;
    /**
     * Passed to Greenfoot.setSpeed every act, and raised by 2 each time score2 reaches 2500.
     */
    int speed=55;
    int score2=0;
    
    private GreenfootSound backgroundMusic = new GreenfootSound("Super_Mario_Bros_Soundtrack.mp3");

    /**
     * Static, so the same player and hearts carry over when a new MarioWelt is created.
     */
    private static Mario spieler = new Mario();
    private static Herzen herzen = new Herzen();
    
    
    /**
     * Constructor for objects of class MarioWelt.
     * 
     */
    public MarioWelt(){    
        super(800, 600, 1); 
        setBackground("Hintergrund.jpg");
        addObject(spieler,200,421);
        addObject(herzen,70,40);
    
        boden bodenObjekt=new boden();
        addObject(bodenObjekt, 300, 300); 
        // setPaintOrder lists classes from front to back, so Mario is drawn over everything listed
        // after it.
        setPaintOrder(new Class[] {Mario.class, Herzen.class, boden.class,i.class, baum.class, wolken.class});
        
        Greenfoot.start();
        prepare();
    }
    
    public void prepare(){
        
    }
    
    public static Mario getPlayer(){
        return spieler;
        
    }
    
    public static Herzen getHerzen(){
        return herzen;
    }
    
    /**
     * Erzeugt ein Hindernis (Zacken oder i)
     */
    public void hindernisErzeugen(){
        if (ll<50){
            zacken zackenObjekt=new zacken();
            addObject(zackenObjekt, 800, 387); 
        }
        else{
            i iObjekt=new i();
            addObject(iObjekt, 800, 436);
        }
        
    }
    
    /**
     * Erzeugt ein Bodenstück
     */
    public void Mahnu(){
        boden bodenObjekt=new boden();
        addObject(bodenObjekt, 800, 300);
    }
    
    /**
     * Erzeugt einen Baum
     */
    public void Haifisch(){
        baum baumObjekt=new baum();
        addObject(baumObjekt, 800, 411);
    }
    
    /**
     * Erzeugt Wolken
     */
    public void Zdenek(){
        wolken wolkenObjekt=new wolken();
        addObject(wolkenObjekt, 800, 88);
    }
    
    public void score(int points){
        score=score+points;
    }
    
    public void showScore(){
        showText(""+score, 700, 25);
    }
    
    public void act(){
        if(Greenfoot.isKeyDown("Escape")&&Greenfoot.isKeyDown("q")){ // Zurück zum Menü
            Greenfoot.setWorld(new MyWorld());
        }
        // This draw comes before any spawn in this act, so hindernisErzeugen() uses a fresh value.
        ll=Greenfoot.getRandomNumber(100);
        Greenfoot.setSpeed(speed);
        if (delaay==0){
            Haifisch();
            // Trees follow each other every 360 to 609 acts.
            delaay=Greenfoot.getRandomNumber(250)+360;
        }
        else{
            delaay--;
        }
        if(delay==0){
            // Values 0 and 1 out of 5 choose an enemy, and each of the three enemy types is then
            // equally likely; values 2 to 4 choose an obstacle.
            int w = Greenfoot.getRandomNumber(5);
            if (w<2){
                int zz2=Greenfoot.getRandomNumber(3);
                switch(zz2){
                    case 0: 
                        GrosserGegner gg = new GrosserGegner();
                        addObject(gg,800,360);
                        // Enemies and obstacles alike are spaced 180 to 259 acts apart.
                        delay = Greenfoot.getRandomNumber(80)+180;
                        break;
                    case 1:
                        KleinerGegner kg = new KleinerGegner();
                        addObject(kg,800,447);
                        delay =  Greenfoot.getRandomNumber(80)+180;
                        break;
                    case 2: 
                        Fluggegner fg = new Fluggegner();
                        addObject(fg,800,306);
                        delay =  Greenfoot.getRandomNumber(80)+180;
                        break;
                    }
            }
            else{
                hindernisErzeugen();
                delay =  Greenfoot.getRandomNumber(80)+180;
            }
        }
        else{
            delay--;
        }
        if (dritterdealy==0){
            Zdenek();
            Mahnu();
            // Ground and clouds come at a fixed 400-act interval.
            dritterdealy=400;
        }
        else{
            dritterdealy--;
        }
        // score2 counts acts since the last speed-up; at exactly 2500 the speed grows by 2 and the
        // count restarts.
        if (score2==2500){
            speed=speed+2;
            score2=0;
        }
        // The heart count picks the image. At 0 the game is stopped and herzen.setAnzahlHerzen is
        // called; counts outside 0 to 3 leave the image unchanged.
        switch (spieler.getAnzahlHerzen()){
            case 0:
                herzen.setImage("HEARTZERO.png");
                Greenfoot.stop();
                herzen.setAnzahlHerzen();
                break;
            case 1:
                herzen.setImage("HEARTONE.png");
                break;
            case 2:
                herzen.setImage("HEARTTWO.png");
                break;
            case 3:
                herzen.setImage("HEARTFULL.png");
                break;
        }
        showScore(); //Zeigt die Score an
        // The score is drawn before this increment, so the text shown is one act behind the stored
        // value.
        score+=1;
        score2+=1;
    }
}
