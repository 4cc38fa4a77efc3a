/*
 * Connects to a game server on port 58902, reads its line-based messages on a worker thread and
 * turns them into window updates, while mouse clicks in a Swing window send WERFEN and EINTRAGEN
 * commands back through the same PrintWriter. The run loop learns this player's number from the
 * first line, ignores game messages until START, and tracks whose turn it is in zugspielerNummer.
 * zuege counts the rolls left and is reset to 3 on each turn change. The inner window keeps the
 * dice values, the selection flags and the score sheet, and computes the sums and bonus locally
 * from the entered values.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Scanner;
import java.util.concurrent.Executors;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;

/*
 * A client in our kniffel game
 *
 */
public class KniffelClient implements Runnable {

	private Socket socket;
	private Scanner in;
	private PrintWriter out;

	private int spielerNummer;
	/**
	 * Starts at 1 because player 1 moves first; each ZUGSPIELER message replaces it.
	 */
	private int zugspielerNummer = 1;

	private KniffelFenster fenster;
	private WarteFenster warte;

	/**
	 * Rolls left in the current turn; 3 means nothing has been rolled yet, which the click
	 * handlers use to block selecting dice and scoring before the first roll.
	 */
	private int zuege = 3;

	/**
	 * Set by START; until then, game messages are skipped.
	 */
	private boolean started = false;

	private String response;

	/**
	 * Opens the connection to the fixed port, builds the game window hidden and shows the waiting
	 * window until START arrives.
	 */
	public KniffelClient(String serverAddress) throws Exception {
		socket = new Socket(serverAddress, 58902);
		in = new Scanner(socket.getInputStream());
		out = new PrintWriter(socket.getOutputStream(), true);
		fenster = new KniffelFenster();
		fenster.setClient(this);
		
		warte = new WarteFenster();
		warte.setVisible(true);
		
		fenster.setVisible(false);
	}
	
	/**
	 * Works like the constructor above but uses windows supplied by the caller; the game window's
	 * visibility is left as the caller set it.
	 */
	public KniffelClient(String serverAddress, KniffelFenster fenster, WarteFenster wf) throws Exception {
		socket = new Socket(serverAddress, 58902);
		in = new Scanner(socket.getInputStream());
		out = new PrintWriter(socket.getOutputStream(), true);
		this.fenster = fenster;
		fenster.setClient(this);
		
		warte = wf;
		warte.setVisible(true);
	}
	
	/**
	 * Builds a window tied to this client without opening a connection, so socket, in and out stay
	 * null.
	 */
	public KniffelClient() {
		new KniffelFenster().setClient(this);
	}
	
	/**
	 * Wraps an existing socket and creates no windows, so fenster and warte stay null.
	 */
	public KniffelClient(Socket socket) throws IOException{
		this.socket = socket;
		this.in = new Scanner(socket.getInputStream());
		this.out = new PrintWriter(socket.getOutputStream(),true);
	}

	public int getZugspieler(){
		return zugspielerNummer;
	}

	public int getNummer(){
		return spielerNummer;
	}

	public void zugUm(){
		zuege--;
	}

	public int getZuege(){
		return zuege;
	}

	/**
	 * True when the player whose turn it is has this client's number.
	 */
	public boolean getIstDran(){
		return zugspielerNummer == spielerNummer;
	}

	public void println(String text){
		out.println(text);
	}

	/**
	 * Joins the elements with ", " and prints them; needs at least one element, since element 0 is
	 * read unconditionally.
	 */
	public static void printArray(Object[] werte){
		String text = werte[0].toString();

		for(int i = 1; i < werte.length; i++){
			text += ", " + werte[i].toString();
		}

		System.out.println(text);
	}

	/**
	 * Shows a small error frame; its button disposes both the frame and the given game window, and
	 * closing the frame ends the program.
	 */
	public static void verbindungFehlgeschlagen(KniffelFenster fenster){
		JFrame nfenster = new JFrame();
		nfenster.setSize(250,100);
		nfenster.setTitle("Tut uns Leid");
		nfenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		nfenster.setLayout(new FlowLayout());
		nfenster.setLocationRelativeTo(null);
		JLabel label = new JLabel("Verbindung Fehlgeschlagen");
		JButton close = new JButton("Schlie\u00dfen");
		close.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				nfenster.dispose();
				fenster.dispose();
			}
		});
		close.setSize(30, 20);
		close.setVisible(true);
		label.setVisible(true);
		nfenster.add(label);
		nfenster.add(close);
		nfenster.setVisible(true);
	}

	public void run(){
		try {
			// The first line carries this player's number from its ninth character on, so it must
			// arrive before anything else.
			String response = in.nextLine();
			spielerNummer = Integer.parseInt(response.substring(8));
			System.out.println(response);
			fenster.setTitle("Kniffel - Spieler " + spielerNummer);
			while (in.hasNextLine()) {
				response = in.nextLine();
				System.out.println(response);
				// Game messages are ignored until START arrives, so a WURF, EINGETRAGEN,
				// ZUGSPIELER or END sent earlier is dropped, not queued; only the server's
				// "END Verbindung Fehlgeschlagen" to a player left alone is shown, like a player leaving.
				if(response.startsWith("WURF") && started){
					// Expects "WURF " followed by five single digits; for example, "WURF 34125"
					// gives {3,4,1,2,5}.
					int[] wurf = new int[5];
					String input = response.substring(5);
					for(int i = 0; i < 5; i++){
						wurf[i] = Integer.parseInt("" + input.charAt(i));
					}
					fenster.werfen(wurf);
				}
				else if(response.startsWith("EINGETRAGEN") && started){
					// The payload after "EINGETRAGEN " is "index:value"; for example, "EINGETRAGEN
					// 8:25" enters 25 into server category 8.
					String input = response.substring(12);
					String[] ins = input.split(":");
					fenster.eintragen(Integer.parseInt(ins[0]),ins[1]);
				}
				else if(response.startsWith("ZUGSPIELER") && started){
					String input = response.substring(11);
					// The server counts players from 0 and this client from 1, so "ZUGSPIELER 0"
					// makes player 1 the one to move.
					int zug = Integer.parseInt(input) + 1;
					// The turn changes on the Swing event thread, where the clicks read and change it.
					EventQueue.invokeLater(() -> {
						zuege = 3;
						zugspielerNummer = zug;
						// Preselecting all dice lets the first click on the roll button reroll all
						// five.
						if(zugspielerNummer == spielerNummer){
							fenster.alleWaehlen();
						}
					});
				}
				else if(response.startsWith("END") && started){
					// Everything after "END " is handed to the end window.
					String input = response.substring(4);
					new EndFenster(input);
					fenster.dispose();
				}
				else if(response.startsWith("OTHER_PLAYER_LEFT") || response.equals("END Verbindung Fehlgeschlagen")){
					warte.dispose();
					verbindungFehlgeschlagen(fenster);
				}
				else if(response.startsWith("START")){
					// Player 1 moves first, so only it gets all dice preselected here.
					if(spielerNummer == 1){
						fenster.alleWaehlen();
					}
					fenster.setVisible(true);
					warte.dispose();
					started = true;
				}
				// Runs after every line, handled or not, to redraw the dice icons.
				fenster.updateWuerfel();
			}
		}
		catch (Exception e){
			// Any parse or window error tells the server that this client quits.
			out.println("QUIT");
		}finally{
			// Also runs after a normal end of stream, closing the window and the socket.
			fenster.dispose();
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Holds the dice values, selection flags and score entries for one player and reads the
	 * client's turn state directly, so clicks are accepted only when zugspielerNummer equals
	 * spielerNummer.
	 */
	class KniffelFensterKopie extends JFrame {
		// 0 -> nicht ausgewaehlt, 1 -> ausgewaehlt
		private int[] ausgewaehlt = {0,0,0,0,0};
		//Welcher Wuerfel zeigt welche Zahl
		private int[] wert = {1,1,1,1,1};
		private JLabel[] wuerfel = new JLabel[5];
		/**
		 * Indexed by face 1 to 6 and by selected flag 0 or 1; row 0 stays unused.
		 */
		private ImageIcon[][] wuerfelIcon = new ImageIcon[7][2];
		/**
		 * One slot per table row (19). Null means empty and "/" means a scored zero; rows 6 to 8,
		 * 17 and 18 are filled by the sums in eintragen.
		 */
		private String[] eintraege = new String[19];

		private JTable block = block(); //Der Block mit allen Zahlen, wo man Werte eintragen kann

		public KniffelFensterKopie(){
			super("Kniffel");
			setLayout(new BorderLayout());
			setSize(550, 395);
			setLocationRelativeTo(null);
			setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

			add(wuerfelschachtel(),BorderLayout.CENTER);
			add(knopfbox(),BorderLayout.SOUTH);
			add(block,BorderLayout.EAST);
			setIconImage(new ImageIcon("images/wuerfel6.0.png").getImage());
			setVisible(true);
			setResizable(false);
		}

		private JPanel knopfbox(){ // Die untere "Spielleiste"
			ImageIcon allesAwIcon = new ImageIcon("images/allesAuswaehlen.png");
			ImageIcon keinenAwIcon = new ImageIcon("images/auswahlLoeschen.png");
			ImageIcon wuerfelnKnopf = new ImageIcon("images/wuerfelnKnopf.png");

			JLabel wuerfeln = new JLabel(wuerfelnKnopf);
			wuerfeln.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					// Builds "WERFEN " plus the five 0/1 flags; for example, "WERFEN 10110"
					// rerolls dice 1, 3 and 4. Nothing is sent when no die is selected.
					String command = "WERFEN ";
					int test = 0;
					for(int i = 0; i < 5; i++){
						test += ausgewaehlt[i];
						command += ausgewaehlt[i];
					}
					if(test > 0 && zugspielerNummer == spielerNummer){
						zuege--;
						out.println(command);
					}
				}
			});
			wuerfeln.setVisible(true);

			JLabel alleAw = new JLabel(allesAwIcon);
			alleAw.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					// Selection changes are allowed only after the first roll (zuege < 3) and
					// while rolls remain.
					if(zugspielerNummer == spielerNummer && zuege > 0 && zuege < 3){
						for(int i = 0; i < 5; i++){
							ausgewaehlt[i] = 1;
						}
						updateWuerfel();
					}
				}
			});
			alleAw.setVisible(true);

			JLabel keinenAw = new JLabel(keinenAwIcon);
			keinenAw.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					if(zugspielerNummer == spielerNummer && zuege > 0 && zuege < 3){
						for(int i = 0; i < 5; i++){
							ausgewaehlt[i] = 0;
						}
						updateWuerfel();
					}
				}
			});
			keinenAw.setVisible(true);

			JPanel knopfbox = new JPanel();
			knopfbox.add(alleAw);
			knopfbox.add(wuerfeln);
			knopfbox.add(keinenAw);
			knopfbox.setBackground(Color.GRAY);
			knopfbox.setVisible(true);
			return knopfbox;
		}

		private JPanel wuerfelschachtel(){ //Die 5 Wuerfels in die Mitte des Fensters
			for(int i = 1; i <= 6; i++){
			      	wuerfelIcon[i][0] = new ImageIcon("images/wuerfel" + i + ".0.png"); //Nicht ausgewaehlt
				wuerfelIcon[i][1] = new ImageIcon("images/wuerfel" + i + ".1.png"); //Ausgewaehlt
			}
			
			for(int i = 0; i < 5; i++){
				wuerfel[i] = new JLabel(wuerfelIcon[wert[i]][0]);
				final int j = i;
				wuerfel[i].addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e){
						if(zugspielerNummer == spielerNummer && zuege > 0 && zuege < 3){
							// Toggles between 0 and 1.
							ausgewaehlt[j] = (ausgewaehlt[j]+1)%2;
							updateWuerfel();
						}
					}
				});
				wuerfel[i].setVisible(true);
			}

			JPanel wuerfelschachtel = new BackgroundImagePanel();
			wuerfelschachtel.setLayout(new BorderLayout());
			wuerfelschachtel.setOpaque(true);
			wuerfelschachtel.setSize(345, 295);
		

			// Places the five dice in the five BorderLayout regions, with die 0 in the center.
			String[] hr = {BorderLayout.CENTER,BorderLayout.EAST,BorderLayout.WEST,BorderLayout.NORTH,BorderLayout.SOUTH};

			for(int i = 0; i < 5; i++){
				wuerfelschachtel.add(wuerfel[i],hr[i]);
				wuerfel[i].setVisible(true);
			}
			return wuerfelschachtel;
		}

		public void updateWuerfel(){
			for(int i = 0; i < 5; i++){
				wuerfel[i].setIcon(wuerfelIcon[wert[i]][ausgewaehlt[i]]);
			}
		}

		public void alleWaehlen(){
			System.out.println();
			for(int i = 0; i < 5; i++){
				ausgewaehlt[i] = 1;
				System.out.print(ausgewaehlt[i]);
			}
			updateWuerfel();
		}

		private JTable block(){ // Erzeugt und formatiert die Spielfelder
			Object[][] data = {{"Einser",""},
					   {"Zweier",""},
					   {"Dreier",""},
					   {"Vierer",""},
					   {"F\u00fcnfer",""},
					   {"Sechser",""},
					   {"Zwischensumme",""},
					   {"Bonus",""},
					   {"Summe (Oben)",""},
					   {"",""},
					   {"Dreierpasch",""},
					   {"Viererpasch",""},
					   {"Full House", ""},
					   {"kleine Stra\u00dfe",""},
					   {"gro\u00dfe Stra\u00dfe",""},
					   {"Kniffel",""},
					   {"Chance",""},
					   {"Summe (Unten)",""},
					   {"Gesamt", ""}
			};
			
			Object[] spaltenNamen = {"",""};
			
			// Cells can't be edited by typing; entries arrive only through clicks that are sent to
			// the server.
			DefaultTableModel model = new DefaultTableModel(data,spaltenNamen){
					@Override
					public boolean isCellEditable(int row, int coloumb){
						return false;
					}
			};
					
			final JTable block = new JTable(model);
			block.setPreferredSize(new Dimension(200,300));
			block.doLayout();
			block.setRowSelectionAllowed(false);
			block.setCellSelectionEnabled(true);
			
			block.addMouseListener(new MouseAdapter(){
				@Override
				public void mouseClicked(MouseEvent e){
					int row = block.rowAtPoint(e.getPoint());
					int col = block.columnAtPoint(e.getPoint());
					
					// Accepts a click only in the value column, on an empty row, after at least
					// one roll and on this player's turn.
					if(col == 1 && row >= 0 && eintraege[row] == null && zuege < 3 && zugspielerNummer == spielerNummer){
						eintragenSenden(row);
					}
				}
			});
			return block;
		}

		/**
		 * Starts an animation for each die with a value from 1 to 6; a die with any other value
		 * keeps its old face. All selections are cleared, so the next roll needs new picks.
		 */
		public void werfen(int[] input){
			for(int i = 0; i < 5; i++){
				if(input[i]<=6 && input[i]>0){
					new WAnimation(i, input[i]);
				}

				ausgewaehlt[i] = 0;
			}
			updateWuerfel();
		}

		public void eintragenSenden(int index){
			// Rejects the computed rows 6 to 9 and 17 to 18, so only the six upper and seven lower
			// categories can be chosen.
			if(index < 0 || (index > 5 && index <= 9) || index > 16){
				return;
			}
			int zeile = index;
			// Lower rows 10 to 16 map to server categories 6 to 12; for example, Full House at row
			// 12 sends "EINTRAGEN 8".
			if(index > 8){
				zeile = index - 4;
			}
			out.println("EINTRAGEN " + zeile);
			System.out.println("EINTRAGEN " + zeile);
		}

		public void eintragen(int index, String wert){
			// Reverses the mapping of eintragenSenden: server category 8 goes back to row 12.
			if(index > 5){
				index += 4;
			}

			//Eintragen des neuen Wertes in unsere Liste
			eintraege[index] = wert;
			// A zero is shown as "/" to mark a crossed-out field; the sums below read it back as
			// 0.
			if("0".equals(wert)){
				eintraege[index] = "/";
			}
			block.setValueAt(eintraege[index],index,1);

			boolean ausgefuelltOben = eintraege[0] != null;
			for(int i = 1; i < 6; i++){
				ausgefuelltOben = ausgefuelltOben && eintraege[i] != null;
			}

			//Berechnet die Wertungen in der oberen Seite des Blocks
			if(ausgefuelltOben){
				int zwischenSumme = 0;
				for(int i = 0; i < 6; i++){
					String text = eintraege[i];
					if("/".equals(text)){
						text = "0";
					}
					zwischenSumme += Integer.parseInt(text);
				}
				eintraege[6] = ""+zwischenSumme;
				block.setValueAt(eintraege[6],6,1);
				// The upper bonus of 35 applies at 63 or more. For example, a subtotal of 65 gives
				// bonus 35 and Summe (Oben) 100; below 63, the bonus row shows "/".
				if(zwischenSumme >= 63){
					eintraege[7] = "35";
					block.setValueAt(eintraege[7],7,1);
					eintraege[8] = ""+(zwischenSumme+35);
					block.setValueAt(eintraege[8],8,1);
				}else{
					eintraege[7] = "/";
					block.setValueAt(eintraege[7],7,1);
					eintraege[8] = ""+(zwischenSumme);
					block.setValueAt(eintraege[8],8,1);
				}
			}

			boolean ausgefuelltUnten = eintraege[10] != null;
			for(int i = 11; i < 17; i++){
				ausgefuelltUnten = ausgefuelltUnten && eintraege[i] != null;
			}

			//Berechnet die untere Seite des Blocks
			if(ausgefuelltUnten){
				int zwischenSumme = 0;
				for(int i = 10; i < 17; i++){
					String text = eintraege[i];
					if("/".equals(text)){
						text = "0";
					}
					zwischenSumme += Integer.parseInt(text);
				}
				eintraege[17] = ""+zwischenSumme;
			}
			block.setValueAt(eintraege[17],17,1);

			if(ausgefuelltOben && ausgefuelltUnten){
				// Adds the upper sum with its bonus from row 8 to the lower sum, as the server counts it.
				eintraege[18] = "" + (Integer.parseInt(eintraege[8]) + Integer.parseInt(eintraege[17])); 
				block.setValueAt(eintraege[18],18,1);
			}

		}

		/**
		 * Shows 50 random faces at 10 ms intervals, about half a second, then stores the real
		 * value and redraws; each roll creates one timer per animated die.
		 */
		class WAnimation implements ActionListener { // Anmartion des WUerfelns. Welcher Wuerfel, welcher Wert, wie lange/wie schnell (Tick) 

			Timer t;
			private int ende;
			private int tick = 0;
			private int id;

			public WAnimation(int wuerfelId, int ende){
				id = wuerfelId;
				this.ende = ende;
				t = new Timer(10,this);
				t.start();
			}

			public void actionPerformed(ActionEvent e){
				if(tick < 50){
					// Math.random()*6+1, truncated, gives a face from 1 to 6.
					wuerfel[id].setIcon(wuerfelIcon[(int)(Math.random()*6+1)][0]);
					tick++;
				}else{
					t.stop();
					wert[id] = ende;
					updateWuerfel();
				}
			}
		}
	}
	
	public static void main(String[] args) throws Exception{
		KniffelClient client = new KniffelClient("127.0.0.1");
		// Runs the network loop on a pool thread so the reads don't block the caller.
		Executors.newFixedThreadPool(1).execute(client);
	}
}
