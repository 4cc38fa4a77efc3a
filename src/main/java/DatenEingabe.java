/*
 * Swing window where one player, selected by id, picks production and price with sliders.
 * Read-only fields mirror the sliders through Changer. Submitting writes both values into that
 * player in Game, hides the window and counts the submission. Game.eingabenKomplett becomes true
 * once the count equals Game.spielerzahl, so each player's window must be submitted exactly once.
 */
import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

public class DatenEingabe extends JFrame implements ActionListener{

	JTextField textField = new JTextField("50");
	JTextField textField_1 = new JTextField("50");
	JSlider slider = new JSlider();
	JSlider slider_1 = new JSlider();
	JRadioButton rdbtnBesttigen = new JRadioButton("Bestätigen");
	JButton btnEingabe = new JButton("Eingabe");
	int id;
	
	
	private JPanel contentPane = new JPanel();
	
	public DatenEingabe(int id){
		// Read-only, so only the sliders change these values.
		textField.setEditable(false);
		textField_1.setEditable(false);
		setTitle("Eingabefenster");
		setBounds(100, 100, 445, 300);
		contentPane.setBackground(new Color(218, 159, 91));
		// Closing does nothing, so the window can only be left by submitting.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setContentPane(contentPane);
		// Null layout, so each setBounds call sets an absolute position.
		getContentPane().setLayout(null);
		this.id=id;
		Image icon = new ImageIcon("images/icon.png").getImage();
		setIconImage(icon);
		
		JLabel lblSpieler = new JLabel("Spieler: "  +Game.getSpieler(id).name);
		lblSpieler.setBounds(15, 16, 185, 20);
		getContentPane().add(lblSpieler);
		
		
		rdbtnBesttigen.setBounds(186, 203, 105, 29);
		getContentPane().add(rdbtnBesttigen);
		
		
		btnEingabe.setBounds(293, 203, 115, 29);
		getContentPane().add(btnEingabe);
		
		JLabel lblFixkosten = new JLabel("Fixkosten: 50€  Ein Bier 5€");
		lblFixkosten.setBounds(15, 52, 185, 49);
		getContentPane().add(lblFixkosten);
		
		slider.setBounds(115, 103, 205, 26);
		getContentPane().add(slider);
		
		slider_1.setBounds(115, 145, 205, 26);
		getContentPane().add(slider_1);
		
		JLabel lblProduktion = new JLabel("Produktion:");
		lblProduktion.setBounds(25, 103, 85, 20);
		getContentPane().add(lblProduktion);
		
		JLabel lblPreis = new JLabel("Preis:");
		lblPreis.setBounds(58, 145, 45, 20);
		getContentPane().add(lblPreis);
		
		
		textField.setBounds(340, 103, 50, 26);
		getContentPane().add(textField);
		textField.setColumns(10);
		
		textField_1.setBounds(340, 145, 50, 26);
		getContentPane().add(textField_1);
		textField_1.setColumns(10);
		
		btnEingabe.addActionListener(this);
		
		// The listeners are added before the price range and value are set, so those calls already
		// fire eingeben and the price field shows 25€ instead of its starting 50. The production
		// slider keeps JSlider's default range of 0 to 100 at 50.
		slider.addChangeListener(new Changer(this));
		slider_1.addChangeListener(new Changer(this));
		slider_1.setMinimum(0);
		slider_1.setMaximum(50);
		slider_1.setValue(25);
		
		slider.setBackground(new Color(218, 159, 91));
		slider_1.setBackground(new Color(218, 159, 91));
		rdbtnBesttigen.setBackground(new Color(218, 159, 91));
		
		setVisible(true);
	
	}
	
	public void eingeben(){
		
		textField.setText(""+slider.getValue());
		textField_1.setText(slider_1.getValue()+"€");
	}
	
	public void actionPerformed(ActionEvent e) {
		// Counts only when the Bestätigen radio button is selected; otherwise the click is
		// ignored.
		if(e.getSource()==btnEingabe && rdbtnBesttigen.isSelected()){
			
			Game.getSpieler(id).produktion=slider.getValue();
			Game.getSpieler(id).preis = slider_1.getValue();
			setVisible(false);
			Game.eingabenCount++;
			System.out.println("Für Spieler "+id+" -> Preis: "+slider_1.getValue());
			// Only the last player to submit sets the completion flag.
			if(Game.eingabenCount==Game.spielerzahl)
				Game.eingabenKomplett=true;
			
		}
		
	}
	
}
