import greenfoot.Actor;
import greenfoot.World;

/**
 * Diese Klasse ist eine abstracte Hilfs Klasse, von der andere Objekte mit einer
 * Action und einer bestimmten acctime erben.
 */
public abstract class Graphik extends Actor {
	private int acc = 0;

	// Konstruktor
	public Graphik(int acc) {
		this.acc = acc;
	}

	// Macht das Bild unsichtbar (Wenn dies in einer anderen Klassse überschrieben wird bitte super Call machen)
	public void addedToWorld(World world) {
		// Every subclass starts invisible. Overrides must call super, or the image stays visible.
		getImage().setTransparency(0);
	}

	// Action, muss überschrieben werden
	public abstract void action();

	// Entfernen
	public void ende() {
		getWorld().removeObject(this);
	}

	// setze die acctime 
	public void setAcc(int a) {
		acc = a;
	}

	// hole acctime
	public int getAcc() {
		return acc;
	}

	// Act, in jedem Schritt wird die Action aufgerufen, der acc wert um eins gesenkt
	public void act() {
		// action runs before acc is lowered, so it sees the current value first.
		action();
		acc--;
	}
}
