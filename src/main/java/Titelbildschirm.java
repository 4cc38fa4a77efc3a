/*
 * Title world, 850x850, with a Link at (425,600); clicking the link opens steuerung, Escape+q
 * opens MyWorld, and each act sets the speed to 40.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Titelbildschirm extends World
{
	private Link r=new Link();
		/**
	 * Constructor for objects of class Titelbildschirm.
	 * 
	 */
	public Titelbildschirm()
	{
		super(850, 850, 1);
		addObject(r,425,600);
	}


	public void act()
	{
		if (Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q") )
		{
			Greenfoot.setWorld(new MyWorld());
		}	
		
		if(Greenfoot.mouseClicked(r))
		{
			Greenfoot.setWorld(new steuerung());
		}
		
		Greenfoot.setSpeed(40);
	}	
	
	private void prepare()
	{
	}
}
