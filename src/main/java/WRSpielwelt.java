/*
 * Round board for the economic game. Every act it redraws one row per player (insolvency text,
 * name, capital, units sold) and the round number. Other methods show or erase each player's
 * price, the round's total consumption, and a WM notice with a spinning ball.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class WRSpielwelt extends World{
	boolean bereit;
	int abstand;
	WRImage img=new WRImage();
	public WRSpielwelt()
	{    
		super(800,600, 1); 
		setBackground ("JAVAwelt.png"); 
		// Game.spielerzahl must be nonzero before this runs, or the integer division throws; with
		// 4 players, (600-30)/4 = 142, so rows sit at y 30, 172, 314 and 456.
		abstand=(getHeight()-30)/Game.spielerzahl;
		addObject( new NeueRundeButton(), 700, 500);
		
	}
	public void bereitMachen(){
		bereit=true;
		// Each call adds another NeueRundeButton at the same spot the constructor uses.
		addObject(new NeueRundeButton(),700,500);
	}
	public void preiseAnzeigen(){
		for(int i=Game.spielerzahl-1;i>-1;i--){
			showText(Game.getSpieler(i).preis+"€", 350, 30+abstand*i);
			}	
	}
	public void preiseVerstecken(){
		for(int i=Game.spielerzahl-1;i>-1;i--){
			// Showing an empty string at the same coordinates erases the price text there.
			showText("", 350, 30+abstand*i);
		}
	}
		public void konsumAnzeigen(){
			showText("Konsum diese Runde: \n"+Game.GesamtKonsum, 600, 40);
		}
		public void rundeAnzeigen(){
			showText("Runde: "+Game.runde, 700, 100);
		}
		public void wmAnzeigen(){
			showText("Die WM hat begonnen! \n Doppelter Konsum", 600, 250);
			// img is a single instance, so wmVerstecken removes the same actor this adds.
			addObject(img, 600, 370);
		}
		public void wmVerstecken(){
			showText("", 600, 250);
			removeObject(img);
		}
	
	public void act()
	{
		for(int i=Game.spielerzahl-1;i>-1;i--){
		// Rows are rewritten every act, so changes to the players' capital and sales in Game
		// appear without explicit refresh calls.
		showText(Game.getSpieler(i).insolvent+Game.getSpieler(i).name+": "+Game.getSpieler(i).kapital+"€", 100, 30+abstand*i);
		showText(Game.getSpieler(i).verkauft+" Verkauft", 250, 30+abstand*i);
		}
		rundeAnzeigen();
		if (Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q") )
      {
         Greenfoot.setWorld(new MyWorld());
      }
	}	
}
