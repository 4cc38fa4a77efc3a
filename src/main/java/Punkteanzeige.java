import greenfoot.Actor;
import greenfoot.GreenfootImage;

/**
 * Punkteanzeige
 * Zeigt Punkte und Level; das Level bestimmt, wie oft etwas fällt
 */
public class Punkteanzeige extends Actor
{
	   int punkte=0;
	   int level=1;		// die Welt teilt durch level, also nie 0
	   
	   /**
	    * Erhöht die Punkte, alle 10 Punkte ein Level mehr (höchstens 3), und malt neu
	    * @param p
	    */
	   public void punkteErhoehen(int p){
		   punkte=punkte+p;
		   // 9 points give level 1, 10 give 2, 20 and more stay at 3; level never drops below 1.
		   level=Math.min(3, 1+punkte/10);
		   punkteMalen();
	   }
	   
	   /**
	    * Malt Punkte und Level auf das eigene Bild
	    */
	   public void punkteMalen(){
		   String text="Punkte: "+punkte+"  Level: "+level;
		   // 10 Pixel Breite je Zeichen, wie bei Block
		   GreenfootImage img = new GreenfootImage(text.length()*10, 15);
		   img.drawString(text, 2, 10);
		   setImage(img);
	   }
}
