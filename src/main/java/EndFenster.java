/*
 * Results window that parses a count followed by id:points pairs into a read-only table. The table
 * is shown to the right of a trophy image. The sample in main, "3_0:237_1:125_2:40", gives the
 * rows Spieler 1 with 237, Spieler 2 with 125 and Spieler 3 with 40.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class EndFenster extends JFrame {

	public EndFenster(String input){

		setTitle("Endergebnis");
		// The first part is the number of players and each later part is "id:points"; the player
		// count must match the pairs that follow.
		String[] erg = input.split("_");

		int a = Integer.parseInt(erg[0]);

		int[][] platzierung=new int[2][a];

		for (int i = 0; i<a; i++) {

			String[] wert = erg[i+1].split(":");

			platzierung[0][i]=Integer.parseInt(wert[0]);
			platzierung[1][i]=Integer.parseInt(wert[1]);
		}

		Object[] o = {"Spieler","Punkte"};

		Object[][] data = new Object[a][3];

		for (int i = 0; i<a; i++){

			// Player ids start at 0, so 1 is added for display.
			Object[] zeile = {"Spieler " + (platzierung[0][i]+1),""+platzierung[1][i]};

			data[i] = zeile;

		}

		DefaultTableModel model = new DefaultTableModel(data, o) {

			// Every cell is read-only.
			@Override
			public boolean isCellEditable(int row, int coloumb){

				return false;
			};
		};

		JTable tabelle = new JTable(model);
		tabelle.setVisible(true);
		tabelle.setCellSelectionEnabled(false);

		JPanel rechts = new JPanel();

		rechts.setBackground(new Color(30,135,50));
		tabelle.setLocation(0, 150);

		rechts.add(tabelle);
		setLayout(new BorderLayout());
		JPanel panel = new BackgroundImagePanel();
		panel.setBackground(new Color(30,135,50));

		this.add(panel,BorderLayout.CENTER);
		this.add(rechts,BorderLayout.EAST);

		panel.setLayout(new GridBagLayout());

		JLabel label = new JLabel(new ImageIcon("images/Pokal.png"));
		panel.add(label);
		setSize(550,350);
		setResizable(false);
		setVisible(true);

	}

	public static void main(String[] args) {
		new EndFenster("3_0:237_1:125_2:40");
	}

}
