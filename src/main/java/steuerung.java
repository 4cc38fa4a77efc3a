/*
 * Countdown world. Each act lowers delay from 48: at 48 it adds a Zahl, at 36, 24 and 12 it shows
 * 3, 2 and 1, and at 0 it switches to FuchsiIstGeil. Escape+q returns to MyWorld at any time.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

public class steuerung extends World
{
	/**
	 * Starting at 48 gives each countdown image 12 acts on screen.
	 */
	int delay=48;
	private Zahl z;
	public steuerung()
	{
		super(800, 800, 1);

                sss ss = new sss();
	        addObject(ss,400,400);
	}
    
        public void act()
        {
            if (Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q") )
            {
                Greenfoot.setWorld(new MyWorld());
            }
  	  
          // The zero check comes before the decrement, so the switch happens on the 49th act.
          if(delay==0)
          {
             Greenfoot.setWorld(new FuchsiIstGeil());
          }
          if(delay==48)
          {
             z = new Zahl();
             addObject(z,100,130);
          }
          if(delay==36)
          {
             // z is created at 48, so it exists by the time delay reaches 36.
             z.setImage(new GreenfootImage("3.jpg"));
          }
          if(delay==24)
          {
             z.setImage(new GreenfootImage("2.png"));
          }
          if(delay==12)
          {
             z.setImage(new GreenfootImage("1.jpg"));
          }
          delay--;

        }
        
        public void speed()
        { 
	    Greenfoot.setSpeed(40);  
	}
}
