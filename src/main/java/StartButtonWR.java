/**
 * Start button that creates a Game and starts it, but only after a nonzero player count has been
 * chosen.
 */
public class StartButtonWR extends ButtonWR{

	public StartButtonWR() {
		setImage("startWR.png");
	}

	
	public void action(){
		X.print("Startknopf gedrückt!");
		if(WRStartwelt.spielerzahl!=0){
			new Game();
			Game.spielStarten();
		}
	}

	
	public void act() {
		super.act();
	}	
}
