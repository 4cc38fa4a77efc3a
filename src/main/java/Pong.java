import greenfoot.Greenfoot;
import greenfoot.World;

public class Pong extends World
{

    int score;
    int score2;

    /**
     * Baut das Spielfeld: links Spieler 1, rechts Spieler 2, der Ball in der Mitte
     */
    public Pong()
    {    
        // 700 by 450 cells of one pixel each.
        super(700, 450, 1); 
        score = 0;
        score2 = 0;
        showScore();
        prepare();
    }

    /**
     * Act-Methode: Escape und q führen zurück in die Lobby
     */
    public void act() 
    {
        // Both keys must be held in the same act.
        if(Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q")) {
            Greenfoot.setWorld(new MyWorld());
        }  
    }

    /**
     * Punkte für Spieler 1 (der Ball ist rechts hinaus)
     */
    public void addScore(int points)
    {
        score += points;
        showScore();
    }

    /**
     * Punkte für Spieler 2 (der Ball ist links hinaus)
     */
    public void addScore2(int points)
    {
        score2 += points;
        showScore();
    }

    /**
     * Zeigt beide Punktestände an
     */
    private void showScore()
    {
        // At x 175 and 525, a quarter of the 700-pixel width from each side.
        showText("Spieler 1: " + score, 175, 25); 
        showText("Spieler 2: " + score2, 525, 25); 
    }

    /**
     * Setzt die Schläger an die Ränder und den Ball in die Mitte
     */
    private void prepare()
    {
        Spieler_1 spieler1 = new Spieler_1();
        // Paddles at 30 pixels from the left and right edges on the middle line y 225; the ball at
        // the center 350, 225.
        addObject(spieler1, 30, 225);
        Spieler_2 spieler2 = new Spieler_2();
        addObject(spieler2, 670, 225);
        // Der Ball wartet hier, bis mit der Leertaste angespielt wird
        Ball ball = new Ball();
        addObject(ball, 350, 225);
    }
}
