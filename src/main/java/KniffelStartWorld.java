/*
 * Shows the start menu with three choices: host a network game, search for one, or play locally.
 * Hosting binds a KniffelServer and runs it on this world's own thread pool; serverGestartet keeps
 * later clicks from starting a second server, and a bind failure only shows a message. Searching
 * constructs an Oberflaeche, and the local choice switches to the KniffelStart world.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KniffelStartWorld extends World
{
	private Knopf kn1;
	private Knopf kn2;
	private Knopf kn3;
	private final int A = 4;
	
	
	/**
	 * The server's endless run loop holds one of these threads until it fails.
	 */
	private ExecutorService pool = Executors.newFixedThreadPool( 5);
	private boolean serverGestartet;

	

	public KniffelStartWorld()
	{    
		super(600, 400, 1); 
                setBackground("hintergrund.png");
                getBackground().scale( getWidth(), getHeight() );
                prepare();
		// Starts the Greenfoot run loop so act is called without pressing Run.
		Greenfoot.start();
	}


	

	private void prepare(){

		addObject( new Button(99),  50,350);
	

		kn1 = new Knopf();
		kn2 = new Knopf();
		kn3 = new Knopf();
	
		GreenfootImage img1 = new GreenfootImage( "Erstellen.png");
		GreenfootImage img2 = new GreenfootImage( "Suchen.png");
		GreenfootImage img3 = new GreenfootImage( "Lokal.png");
		
		// Each button is scaled to a quarter of the width and a fifth of the height, 150 by 80
		// pixels in this 600 by 400 world.
		img1.scale(getWidth()/4, getHeight()/5);
		img2.scale(getWidth()/4, getHeight()/5);
		img3.scale(getWidth()/4, getHeight()/5);
		kn1.setImage( img1 );
		kn2.setImage( img2 );
		kn3.setImage( img3 );

		addObject( kn1,  getWidth()/3*2, getHeight()/4*3);
		addObject( kn2,  getWidth()/3*2, getHeight()/4*2);
		addObject( kn3,  getWidth()/3, getHeight()/5*3);
		
		Knopf header = new Knopf();
		header.setImage("Ueberschrift.png");
		header.getImage().scale(300,160);
		addObject(header, getWidth()/2, 100); 
	}
	public void act()
	{
		if(Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q"))
		{
			Greenfoot.setWorld(new MyWorld());
		}

		if( Greenfoot.mouseClicked(kn1) && !serverGestartet){

			try {
				KniffelServer server = new KniffelServer();
				pool.execute( server );
				// Set only once the constructor has bound the port, so a failed attempt can be
				// retried by clicking again.
				serverGestartet = true;
			}catch (Exception e) {
				showText("Server konnte nicht erstellt werden", getWidth()/2, getHeight()-20);
			}
		}
                
                if(Greenfoot.mouseClicked(kn2)){
                	new Oberflaeche();
		
		}
		
		if(Greenfoot.mouseClicked(kn3)){
			Greenfoot.setWorld(new KniffelStart());
		}
	}	
}
