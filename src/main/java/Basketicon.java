/*
 * Icon shown under the basket. In Pac-Man mode, it cycles through the four pac_ images, advancing
 * once every few act cycles.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Basketicon  extends Actor
{
    boolean pacman=false;
    int tick=0;
    int animation=0;
    CatchTheEggWorld w;
    GreenfootImage img;
    public void drehen(){
        turn(270);
    }

    public void act() 
    {
        w=(CatchTheEggWorld)getWorld();
        tick--;
        if (tick<=0&&pacman==true){

            animieren((animation+1)%4);

        } 
        img=new GreenfootImage("pac_"+animation%4+".png");
        animation++;

    }    

    public void animieren(int a){
        // Waits 3 act cycles before the next frame swap.
        tick=3;
        this.setImage(img);
        w.addObject(this,this.getX(),this.getY());
    }

}
