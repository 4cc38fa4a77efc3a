/*
 * End screen with a new-game button and centred text. The no-argument constructor shows
 * placeholder text, and the SpielerWR constructor shows that player's name, capital and total beer
 * sold. Both construct an Ergebnisfenster without keeping it, and Escape+q returns to MyWorld.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class WREndbildschirm extends World{
	public WREndbildschirm() {
		super(800,600, 1); 
		setBackground ("zyklus.png");
		addObject(new NeuesSpielButton(), 700, 450);
		showText("Hier könnte der Sieger stehen", 400, 300);
		new Ergebnisfenster();
	}
	public void act(){
		if (Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q") )
      {
         Greenfoot.setWorld(new MyWorld());
      }
	}
	public WREndbildschirm(SpielerWR sieger) {
		super(800,600, 1); 
		setBackground ("zyklus.png");
		addObject(new NeuesSpielButton(), 700, 450);
		// The \n breaks split the winner's name, capital and total sold onto three lines.
		showText(sieger.name+"\n Kapital: "+sieger.kapital+"€ \n Verkauft Gesamt: "+sieger.verkauftGesamt+" Bier", 400, 300);
		new Ergebnisfenster();
	}
}
