import greenfoot.Greenfoot;
import greenfoot.World;

public class FuchsiIstGeil extends World
{

    private int score;
    private int score2;
    int speed = 30;

    /**
     * Innerhalb des Konstruktors werden die Scores zurückgesetzt und die Zeichenreihenfolge festgelegt
     * Des Weiteren wird die Methode showScore sowie prepare aufgerufen
     */
    public FuchsiIstGeil()
    {    
        super(28, 28, 30); 
        score = 0;
        score2 = 0;
        showScore(); 
        // Kopf is listed first, so the head is drawn over the body pieces when they overlap.
        setPaintOrder(new Class[]{Kopf.class, Koerper.class});
        setActOrder(new Class[]{Koerper.class, Kopf.class});   // Körper vor dem Kopf: jeder Abschnitt zieht seinen Nachfolger nach, bevor er selbst gezogen wird
        prepare();
    }

    /**
     * Methode für die Schwierigkeitsanpassung des Spiels
     */
    public void schwierigkeir()
    {
        // Speed goes up only when score2 is exactly 7; if one addScore2 call jumps past 7 it never
        // resets and the speed stays the same.
        if (score2 == 7){               // Wenn der Score2 den Wert 7 hat...
            speed ++;                   // ..wird die Speed-Variable um 1 erhöht..
            score2 = 0;                 // ..und der Score2 auf 0 gesetzt
        }
    }

    /**
     * Act-Methode welche das Programm steuert
     */
    public void act() 
    {
        schwierigkeir();                            // schwierigkeir-Methode wird aufgerufen    
        // This is set every act, which overrides the setSpeed(30) in prepare after the first
        // frame.
        Greenfoot.setSpeed(speed);                  // Greenfoot-Speed wird auf den Wert der Variablenspeed gesetzt
        
        if(Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q")) {
            Greenfoot.setWorld(new MyWorld());
        }  
    }

    /**
     * Methode um den Scoreboard einen Wert zu geben
     */
    public void setScore(int p)
    {
        // The display is not refreshed here, so a new value only appears at the next addScore.
        score = p;
    }

    /**
     * Erhöht den Score und zeigt ihn an
     */
    public void addScore(int points)
    {
        score += points;
        showScore();
    }

    /**
     * Erhöht den Wert von Score2 um den übergebenen Wert
     */
    public void addScore2(int points)
    {
        score2 += points;
    }

    /**
     * Methode um den Score anzuzeigen
     */
    private void showScore()
    {
        showText("Score: " + score, 23, 25); 
    }

    /**
     * Bestimmt welche Akteure an welcher Stelle erscheinen sollen
     */
    private void prepare()
    {
        // Each segment is built with the segment behind it, so the tail comes first and the head
        // last, with the snake lying from x 10 to 13 in row 13.
        Schwanz schwanz = new Schwanz();
        addObject(schwanz, 10, 13);
        Koerper körper = new Koerper(schwanz);
        addObject(körper, 11, 13);
        Koerper körper2 = new Koerper(körper);
        addObject(körper2, 12, 13);
        Kopf kopf = new Kopf(körper2);
        addObject(kopf, 13, 13);
        Apfel apfel = new Apfel();
        addObject(apfel, Greenfoot.getRandomNumber(getWidth()), Greenfoot.getRandomNumber(getHeight()));
        Greenfoot.setSpeed(30);
    }
}
