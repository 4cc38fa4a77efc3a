import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Kleines Fenster zum Suchen eines Spiels: die Adresse des Servers eingeben und verbinden.
 */
public class Oberflaeche extends JFrame {

	JTextField adresse = new JTextField(15);
	JButton knopf = new JButton("Verbinden");

	public Oberflaeche(){
		super("Spiel suchen");
		setLayout(new FlowLayout());
		setSize(300, 100);
		setLocationRelativeTo(null);
		setIconImage(new ImageIcon("images/wuerfel6.0.png").getImage());

		add(new JLabel("IP des Servers:"));
		add(adresse);
		add(knopf);

		knopf.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				verbinden();
			}
		});
		setResizable(false);
		setVisible(true);
	}

	/**
	 * Baut das Spielfenster und verbindet sich auf einem eigenen Thread, wie KniffelClient.main,
	 * damit das Fenster beim Warten nicht hängt.
	 */
	private void verbinden(){
		// Trimmed, so spaces around the typed address are not part of it.
		String ip = adresse.getText().trim();
		KniffelFenster fenster = new KniffelFenster();
		// The search window closes right away; the game window stays and reports the outcome.
		dispose();

		new Thread(){
			public void run(){
				KniffelClient client;
				// Any exception while connecting shows the failure in the game window and ends
				// this thread without calling run.
				try {
					client = new KniffelClient(ip, fenster, new WarteFenster());
				} catch (Exception e) {
					KniffelClient.verbindungFehlgeschlagen(fenster);
					return;
				}
				// run blocks this background thread, not the Swing event thread.
				client.run();
			}
		}.start();
	}
}
