/*
 * Builds a 600×400 Greenfoot world that shows the final scores: a scaled background, a centered
 * winner image, a heading near the top, and for each entry of namen a name and its score drawn as
 * text images.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

public class KniffelEnde extends World {
	public KniffelEnde(String[] namen, int[] punkte){
		super(600,400,1);
		
		addObject(new Button(99), 50, 350);
		setBackground("hintergrund.png");
		getBackground().scale(getWidth(),getHeight());

		Knopf kn = new Knopf();
		kn.setImage("sieger.png");
		addObject(kn, getWidth()/2, getHeight()/2);
		//Namen
		for(int i = 0; i < namen.length; i++){
			Knopf namenKnopf = new Knopf();
			GreenfootImage img = new GreenfootImage(namen[i].length()*10,15);
			img.drawString(namen[i],2,10);
			namenKnopf.setImage(img);
			// Rows start 40 pixels above center and step 40 down, so index 0 sits at y 145, index
			// 1 at 185 and index 2 at 225; punkte needs at least as many entries as namen.
			addObject(namenKnopf,getWidth()/2+30,getHeight()/2-15+40*(i-1));

			Knopf punkteKnopf = new Knopf();
			img = new GreenfootImage((""+punkte[i]).length()*10,15);
			img.drawString(""+punkte[i],2,10);
			punkteKnopf.setImage(img);
			addObject(punkteKnopf,getWidth()/2+100,getHeight()/2-15+40*(i-1));
		}

		Knopf z = new Knopf();
		z.setImage("ergebnis.png");
		addObject(z, getWidth()/2, 70);
	}
	
	// Zeigt das Endfenster mit Beispieldaten
	public static void beispielZeigen(){
		int[] punkte = {12,24,535};
		String[] namen = {"Avtw","rehh","greg"};
		Greenfoot.setWorld(new KniffelEnde(namen,punkte));
	}
}
