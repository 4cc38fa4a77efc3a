import greenfoot.Greenfoot;
import greenfoot.World;

import java.awt.TextArea;

import javax.swing.JOptionPane;

public class Endbildschirm extends World
{
    private String winner;                      // Name des Gewinners
    private boolean ue;
    TextArea texa = new TextArea();

    /**
     * The name dialog opens while the field initializer runs, before the constructor body, so it
     * blocks until closed; cancelling leaves inputValue null.
     */
    private String inputValue = JOptionPane.showInputDialog("Gebe deinen Namen ein:");

    private String[] lexikon;
    private int x = 0;                          // Hilfsvariable

    /**
     * Konstruktor
     */
    public Endbildschirm()
    {    
        super(900, 400, 1);                     // Größe der Welt wird festgelegt
        winner = inputValue == null ? "" : inputValue;  // Name wird eingegeben
        setBackground("endscreen.png");         // Hintergrund wird festgelegt
        prepare();                              // Methode wird ausgeführt
    }

    /**
     * Act-Methode welche das Programm steuert
     */
    public void act() 
    {
        // Both keys must be held in the same act cycle, so pressing them one after another does
        // nothing.
        if(Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q")) {     // Wenn "q" und "Escape"gedrückt wurde ...
            Greenfoot.setWorld(new MyWorld());                              // ... geht man zurück zur Hauptwelt ueber
        }
    }

    /**
     * Methode um Text im Endbildschirm anzugeben
     * Benötigt keine Parameter und hat keinen Rückgabewert
     */
    private void prepare()
    {
        showText("Gewinner: \n" + winner, 450, 300);
        addObject(new Menuebutton(), 455, 198);
    }

}
