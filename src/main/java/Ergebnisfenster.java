/*
 * Opens a read-only Swing window listing each player's name and capital, read from the static
 * player list in Game.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTextArea;

public class Ergebnisfenster extends JFrame{     

    String eingabe="";
    /**
     * Erzeugt das Fenster mit dem Kapital aller Spieler
     */
    public Ergebnisfenster(){
        // Closing only hides the window; the frame is not disposed.
        setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        setTitle("Ergebnisfenster");
        setSize(300,400);
        Image icon = new ImageIcon("images/icon.png").getImage();
        setIconImage(icon);

        JTextArea text = new JTextArea();
        text.setFont(new Font("Ink Free",Font.PLAIN,15));
        // Reads the first Game.spielerzahl entries of Game.spielerliste, so that count must not
        // exceed the array length; each player adds one line plus a blank line.
        for(int x = 0; x < Game.spielerzahl;x++){
            eingabe = eingabe + Game.spielerliste[x].name + " -> Kapital: " + Game.spielerliste[x].kapital + "\n \n";
        }
        text.setText(eingabe);
        text.setBackground(new Color(218, 159, 91));
        text.setEditable(false);
        add(text);
        setVisible(true);

    }
}
