/*
 * Actor that switches to the MyWorld menu while Escape is held during its act.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Manager extends Actor{
  

    public void manage(){
        
            Greenfoot.setWorld(new MyWorld());
            
        
    }

   
    public void act(){
      
        if (Greenfoot.isKeyDown("escape")) {     
      manage();
        }
    }

}
