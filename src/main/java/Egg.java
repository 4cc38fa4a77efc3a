import greenfoot.Actor;

/**
 * Common type for falling objects, so the basket can remove any of them with removeTouching.
 */
public abstract class Egg extends Actor
{
	   CatchTheEggWorld w;
	   
	   /**
	    * Lässt Ei fallen und entfernt es am Rand der Welt
	    */
	   
	   public void fall(){
		   // Falls by the world's speed each act. An egg at the edge is removed, so the act must
		   // not use it after that.
		   setLocation(getX(), getY()+w.speed);
		   
		   if(isAtEdge()){
			    getWorld().removeObject(this);	
			   }
	   }

	    public void act() 
	    {
	    	w = (CatchTheEggWorld)getWorld();

	    	// Während gameover fällt nichts
	    	if(!w.gameover){
	    	fall();
	    	}
	    	
	    	
	    }    

}
