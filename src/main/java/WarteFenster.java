import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Small "waiting for players" window that is built hidden and must be shown by its caller.
 */
class WarteFenster extends JFrame
{
   //->Konstanten<-
   private static final long serialVersionUID = -3649642491339655277L;
    
   //->Konstruktor<-
   public WarteFenster()
   {
	   JLabel text = new JLabel("Warte auf Mitspieler...");											//-> Erstellt das Label

	   setSize(100,70);																				//-> 100 Pixel breit,70 Pixel hoch
	   setLocationRelativeTo(null);																	//-> Das Fenster wird auf dem Bildschirm zentriert
	   

	   this.setLayout(new BorderLayout());															
	   
	   this.add(text,BorderLayout.CENTER);															//-> Es wird dem JFrame das Label hinzugefügt
	   
	   this.repaint();																				//-> Das Fenster wird aktualisiert
	   
	   setVisible(false);	
	       
   }
   /**
    * Test entry point that prints "a" from a thread and then sleeps it for 20 ms; it never shows
    * the window.
    */
   public static void main(String [] args){
     
	   Thread th = new Thread() {
	
	      public void run() {
	   
	          System.out.print("a");
	         try{
	            sleep(20); //Thread wird um 20ms unterbrochen.
	            
	         }
	         catch(InterruptedException e) {
	            e.printStackTrace(); //Exceptions in dem Thread anzeigen
	            
	         }
	      }
	   };
	   // Den Thread starten
	   th.start();
    }
}
