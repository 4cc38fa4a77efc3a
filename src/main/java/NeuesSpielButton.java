import greenfoot.Greenfoot;

/**
 * Führt vom Endbildschirm zurück zur Startwelt, wo ein neues Spiel gewählt werden kann.
 */
public class NeuesSpielButton extends ButtonWR{

	public NeuesSpielButton() {
		setImage("neuesSpielWR.png");
	}

	public void action(){
		X.print("Neues Spiel Knopf gedrückt!");
		// A new WRStartwelt is built on every click rather than reusing an earlier one.
		Greenfoot.setWorld(new WRStartwelt());
	}
}
