/**
 * GoldenEgg
 * Fallendes Ei
 */
public class GoldenEgg extends Egg
{
	   CatchTheEggWorld w;
	   
	   /**
	    * Konstruktor von GoldenEgg
	    * setz Bild, je nach Spielname 
	    * @param s
	    */
	   public GoldenEgg(String s){
		   
		   // Uses == on strings, so the image changes only if the same string object is passed in.
		   if(s == "Fruechte" ){
			   setImage("banana.png");			// setzt Aussehen passend zum Spiel
		   }
		   if(s == "Pac-Man"){
			   setImage("Kirsche.png"); // Gold ist Kirsche
		   }
		   if(s == "Catch The Slav"){
			   setImage("vodka.png");	// Gold ist Vodka
			   getImage().scale(60, 60);
				   		// wegen Bildmaß scale
		   }
	   }
	   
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
