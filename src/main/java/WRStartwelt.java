/*
 * Setup world for the economic game. It places eight buttons that set the player count from 2 to
 * 9, a start button, a help button and a lobby button. Each act shows the chosen count and prompts
 * for one while it is still 0, and Escape+q returns to MyWorld.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class WRStartwelt extends World{
	/**
	 * Static, so StartButtonWR reads it without a world reference; a new WRStartwelt does not
	 * reset it, so a count chosen earlier persists.
	 */
	static int spielerzahl;
	public WRStartwelt()
	{    
		super(800,600, 1); 
		setBackground ("hauptmenu2.png"); 
		X.print("\f");
		addObject( new SpielerzahlButton(this,2), 80, 300);
		addObject( new SpielerzahlButton(this,3), 200, 300);
		addObject( new SpielerzahlButton(this,4), 320, 300);
		addObject( new SpielerzahlButton(this,5), 440, 300);
		addObject( new SpielerzahlButton(this,6), 80, 420);
		addObject( new SpielerzahlButton(this,7), 200, 420);
		addObject( new SpielerzahlButton(this,8), 320, 420);
		addObject( new SpielerzahlButton(this,9), 440, 420);
		addObject( new StartButtonWR(),620,340);
		addObject( new HilfeButtonWR(),700,540);
		
		Button lobbyButton= new Button(99);
		this.addObject(lobbyButton, 50, 550);
		
		// Starts execution, so act runs without the Run button being pressed.
		Greenfoot.start();// start the application
	}
	
	public void act()
	{
		if (Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q") )
	      {
	         Greenfoot.setWorld(new MyWorld());
	      }
		showText("Ausgewählte Spieleranzahl: "+spielerzahl, 150,140);
		// While the count is 0, the start button does nothing, so the prompt stays visible until a
		// choice is made.
		if(spielerzahl==0){
			showText("Spielerzahl wählen!", 130, 180);
		}
		else{
			showText("", 130, 180);
		}
	}	
}
