/**
 * Startet eine neue Runde. Der Knopf nimmt sich selbst aus der Welt, damit sich Runden nicht
 * überschneiden; am Ende der Runde fügt Game.neueRunde einen neuen hinzu.
 */
public class NeueRundeButton extends ButtonWR{

	public NeueRundeButton() {
		setImage("neueRundeWR.png");
	}

	public void action(){
		X.print("Neue Runde Knopf gedrückt!");
		// Removal comes first, so this button is gone before the new round adds its replacement.
		getWorld().removeObject(this);
		Game.neueRunde();
	}
}
