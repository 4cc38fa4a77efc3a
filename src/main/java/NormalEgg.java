/**
 * NormalEgg
 * Fallendes Ei, gibt beim Fangen einen Punkt
 */
public class NormalEgg extends Egg
{
	   int numma;		// laufende Nummer des Eis, wird nur gemerkt
	   
	   /**
	    * Konstruktor von NormalEgg
	    * setzt Bild, je nach Spielname ("Eier" behält das Klassenbild)
	    * @param s
	    * @param numma
	    */
	   public NormalEgg(String s, int numma){
		   this.numma = numma;
		   
		   // Any name other than these four keeps the class's own image, as "Eier" does.
		   if(s.equals("Fruechte")){
			   setImage("erdbeere.png");		// setzt Aussehen passend zum Spiel
		   }
		   if(s.equals("Pac-Man")){
			   setImage("pac punkt.png");	// normales Ei ist ein Punkt
		   }
		   if(s.equals("Q-Raum")){
			   setImage("andrea.png");
		   }
		   if(s.equals("Catch The Slav")){
			   setImage("slav lada.png");	// normales Ei ist ein Lada
			   // Scaling follows setImage, so the 60 by 60 size applies to the new image.
			   getImage().scale(60, 60);
				   		// wegen Bildmaß scale
		   }
	   }
	   
	   /**
	    * Konstruktor von NormalEgg mit fertigem Bild (Beispiel im Menü)
	    * @param bild Bilddatei
	    */
	   public NormalEgg(String bild){
		   // numma keeps its default of 0 for menu examples.
		   setImage(bild);
	   }

}
