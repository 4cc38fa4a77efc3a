import greenfoot.Actor;

/**
 * Holds three counters, but only score_1 is ever read or changed here.
 */
public class Spieler extends Actor {

    
	private int score=0;
	private int score_1=0;
	private int score_2=0;

	/**
	 * Act - do whatever the Spieler wants to do. This method is called whenever
	 * the 'Act' or 'Run' button gets pressed in the environment.
	 */
	public void act() {
		
	}

	/**
	 * Returns score_1 only; score and score_2 are never read.
	 */
	public int ausgeben()
    {
		
	    return score_1;
	    
    }

	public void score_1PlusEins()
    {
	      score_1++;
    }
}
