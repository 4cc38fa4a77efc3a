import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * Diese Klasse ist das Fenster welches durch den InfofensterButton auf dem Screen aufgerufen werden kann.
 * Hier sind ein paar Infos zum Spiel beschrieben und wenige Credits ;-)
 * 
 */
public class Infofenster extends JFrame
{
    // Variable in der der Infotext definiert wird.
    String anleitung = "Ein Spiel hat 10 Runden \n Ziel des Spiels ist es möglichst viel Geld zu machen. \n Der Spieler dessen Preise am niedrigsten sind, verkauft zunächst alles \n was er produziert hat, oder bis der Konsum gedeckt ist. \n \n Startkapital: 1000€\n Fixkosten jede Runde: 50€.\n Produktionskosten pro Bier: 5€. \n Der Konsum liegt jede Runde zwischen: \n Spielerzahl mal 10 und Spielerzahl mal 20.\n \n Spielende: Entweder nach 10 Runden oder wenn nur noch ein Spieler über -200€ besitzt. \n \n Freibier: Beim Verkauf von Bier ohne Preis wird in der nächsten Runde die Hälfte des \n Freibiers zum Konsum hinzugefügt. \n WM: In der vorletzten Runde ist WM! \n -> Der insgesamte Konsum wird verdoppelt\n\n\n\n Credits: Grafiken: Lena Vogt, Programmcode: Tim Berger";

    /**
     * Der Konstruktor ist dafür da, das Fenster zu bilden.
     */
    public Infofenster() {
        // Beim Schließen wird das Fenster freigegeben:
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Fenstername:
        setTitle("Infofenster");
        // Größe:
        setSize(600, 390);
        // Icondefinition und setzung:
        Image icon = new ImageIcon("images/icon.png").getImage();
        // The path is relative to the working directory; if the file is missing, the icon stays
        // empty.
        setIconImage(icon);
        // Anleitungstext definieren:
        JTextArea text = new JTextArea();
        // Font deklarieren:
        text.setFont(new Font("Ink Free",0, 15));
        // Text setzen:
        text.setText(anleitung);
        // Hintergrundfarbe:
        text.setBackground(new Color(218, 159, 91));
        // Nicht Editierbar:
        text.setEditable(false);
        // Anzeigen:
        add(text);
        // sichtbar machen:
        setVisible(true);
    }
}
