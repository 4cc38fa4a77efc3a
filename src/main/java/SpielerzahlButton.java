/**
 * Number button that stores its number as the chosen player count when its action runs; for
 * example, button 3 shows 3.png and sets the count to 3.
 */
public class SpielerzahlButton  extends ButtonWR {
	int nummer;
	WRStartwelt ws;
	
	public SpielerzahlButton(WRStartwelt ws,int i) {
		this.ws=ws;
		this.nummer=i;
		setImage(i+".png");
	}
	
	public void action(){
		ws.spielerzahl=nummer;
		System.out.println("Spielerzahlbutton Nr."+nummer+" gedrückt!");
	}

	
	public void act() {
		super.act();
	}	
}
