/**
 * GoldenEgg
 * Fallendes Ei
 */
public class GoldenEgg extends Egg
{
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

}
