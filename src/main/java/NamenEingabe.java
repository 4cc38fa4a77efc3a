import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Fenster für die Namen aller Spieler: ein Textfeld pro Spieler. Game.namenAbfragen wartet,
 * bis hier bestätigt wurde.
 */
public class NamenEingabe extends JFrame implements ActionListener{

	/**
	 * Sized by Game.spielerzahl at construction; actionPerformed loops over the same count and
	 * expects Game.spielerliste to be at least as long.
	 */
	JTextField[] textFelder = new JTextField[Game.spielerzahl];
	JButton btnBestaetigen = new JButton("Bestätigen");
	
	private JPanel contentPane = new JPanel();
	
	public NamenEingabe(){
		setTitle("Namenseingabe");
		// Pro Spieler eine Zeile von 35 Pixeln, darunter der Knopf
		setBounds(100, 100, 345, 120+35*Game.spielerzahl);
		contentPane.setBackground(new Color(218, 159, 91));
		// Das Spiel wartet auf dieses Fenster, also kann es nur durch Bestätigen geschlossen werden.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setContentPane(contentPane);
		// With no layout manager, every component below needs its own setBounds to appear.
		getContentPane().setLayout(null);
		Image icon = new ImageIcon("images/icon.png").getImage();
		setIconImage(icon);
		
		JLabel lblNamen = new JLabel("Namen eingeben:");
		lblNamen.setBounds(15, 16, 185, 20);
		getContentPane().add(lblNamen);
		
		for(int x=0; x<Game.spielerzahl; x++){
			JLabel lblSpieler = new JLabel("Spieler "+(x+1)+":");
			lblSpieler.setBounds(25, 50+35*x, 85, 20);
			getContentPane().add(lblSpieler);
			
			// Prefilled with "Spieler n", so confirming without typing still gives each player a
			// name.
			textFelder[x] = new JTextField("Spieler "+(x+1));
			textFelder[x].setBounds(115, 47+35*x, 185, 26);
			getContentPane().add(textFelder[x]);
		}
		
		// Rows start 35 pixels apart: with 2 players the fields sit at y 47 and 82, the button at
		// 125, in a 190-pixel-high window.
		btnBestaetigen.setBounds(185, 55+35*Game.spielerzahl, 115, 29);
		getContentPane().add(btnBestaetigen);
		btnBestaetigen.addActionListener(this);
		
		setVisible(true);
	}
	
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==btnBestaetigen){
			for(int x=0; x<Game.spielerzahl; x++){
				Game.spielerliste[x].setName(textFelder[x].getText());
			}
			setVisible(false);
			// Erst jetzt läuft Game.namenAbfragen weiter
			Game.namenEingabe = true;
		}
	}
}
