/*
 * Countdown world that shows a Zahl actor counting 3, 2, 1 in 12-cycle steps. When delay reaches
 * 0, it switches to the game chosen by spiel: 0 for Pong, 1 for FuchsiIstGeil. Escape with q
 * returns to the lobby.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

public class CopyOfsteuerung extends World
{
    int delay=48;
    private Zahl z;
    int spiel;
    public CopyOfsteuerung(int i)
    {    
        super(800, 800, 1); 
        spiel=i;
        sss ss= new sss();
        addObject(ss,400,400);
    }

    public void act(){
        if(Greenfoot.isKeyDown("Escape")&&Greenfoot.isKeyDown("q"))
        Greenfoot.setWorld(new MyWorld());
        if (delay==0){
            switch(spiel){
                case 0:
                Greenfoot.setWorld(new Pong());
                break;
                case 1:
                Greenfoot.setWorld(new FuchsiIstGeil());
                break;
            }
        }
        // The first act creates z; the later image changes rely on it.
        if(delay==48){
            z=new Zahl();
            addObject(z,100,130);
        }
        if(delay==36){
            z.setImage(new GreenfootImage("3.jpg"));
        }
        if(delay==24){
            z.setImage(new GreenfootImage("2counter.png"));
        }
        if(delay==12){
            z.setImage(new GreenfootImage("1.jpg"));
           
        }

        delay--;
        // Set on every act, which keeps the countdown pace at speed 40.
        Greenfoot.setSpeed(40);
    }
}
