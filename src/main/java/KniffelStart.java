/*
 * Shows a local setup screen that collects up to four player names before a game starts. Clicking
 * the fill button asks for a name and places it on the next free slot; clicking the last filled
 * slot removes that player. The start button passes the entered names, in order, to a new Spiel.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class KniffelStart extends World
{

	private Knopf[] kn;

	private int spielerzahl = 0;
	/**
	 * Slots 0 to spielerzahl-1 hold the names in use; later slots may hold stale or empty text.
	 */
	private String[] namen = new String[4];

	private Knopf sp = new Knopf();
	private Aknopf start;


	/**
	 * Constructor for objects of class KniffelStart.
	 * 
	 */
	public KniffelStart()
	{    
		super(800, 500, 1); 
                setBackground("hintergrund.png");
                getBackground().scale(getWidth(), getHeight());
                kn = new Knopf[4];
		start = new Aknopf();
		start.setImage("start.png");
		addObject(start,200,200);
		for(int i = 0; i< 4; i++)
		{
			kn[i] = new Knopf();
			kn[i].setImage( "platzleer.png");
			addObject( kn[i],  getWidth()/8 + getWidth()/4*i, 350);

		}
		sp.setImage("platzfuellbar.png");
		addObject(sp,600,200);
	}

	public void start()
	{
		// Copies only the filled slots, so Spiel gets exactly spielerzahl names, possibly none.
		String[] players = new String[spielerzahl];

		for(int i = 0; i< spielerzahl; i++)
		{
			players[i] = namen[i];
		}
		new Spiel(players);
	}

	public void act()
	{
		if(Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q"))
		{
			Greenfoot.setWorld(new MyWorld());
		}

		if(Greenfoot.mouseClicked(sp)  && spielerzahl < 4)
		{
			kn[spielerzahl].setImage("spieler.png");
			namen[spielerzahl] = Greenfoot.ask("Wie heißt du?");
			showText(namen[spielerzahl], kn[spielerzahl].getX(), kn[spielerzahl].getY() );
			spielerzahl++;
		}
		// Only the last filled slot can be cleared, which keeps the names contiguous.
		if(spielerzahl > 0 && Greenfoot.mouseClicked(kn[spielerzahl-1]))
		{
			kn[spielerzahl-1].setImage("platzleer.png");
			namen[spielerzahl-1] = "";
			showText( namen[spielerzahl-1], kn[spielerzahl-1].getX(), kn[spielerzahl-1].getY() );

			spielerzahl --;
		}
		if(Greenfoot.mouseClicked(start))
		{
			start();
		}

	}

}
