/**
 * RottenEgg
 * Fallendes faules Ei, kostet beim Fangen ein Leben
 */
public class RottenEgg extends Egg
{
	   /**
	    * Konstruktor von RottenEgg
	    * setzt Bild, je nach Spielname ("Eier" behält das Klassenbild)
	    * @param s
	    */
	   public RottenEgg(String s){
		   
		   // Any name other than these four keeps the class's own image, as "Eier" does.
		   if(s.equals("Fruechte")){
			   setImage("faule erdbeere.png");	// setzt Aussehen passend zum Spiel
		   }
		   if(s.equals("Pac-Man")){
			   setImage("ghost.png");	// faules Ei ist ein Geist
		   }
		   if(s.equals("Q-Raum")){
			   setImage("rotten_q.png");
		   }
		   if(s.equals("Catch The Slav")){
			   setImage("slav rotten.png");
			   // Scaling follows setImage, so 60 by 60 applies to the new image.
			   getImage().scale(60, 60);
				   		// wegen Bildmaß scale
		   }
	   }

}
