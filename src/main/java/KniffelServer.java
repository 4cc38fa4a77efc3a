/*
 * Runs a dice-game server on TCP port 58902 that groups incoming connections into games of two to
 * six players and passes each game's moves as text lines. The run loop accepts sockets with a
 * ten-second timeout and adds each one to an OnlineSpiel as a Spieler task on a shared thread
 * pool. It starts the game once every Spieler has finished its setup. Each Spieler thread reads
 * commands from its own socket, changes the dice, score block, turn and round held by the
 * enclosing game object, and sends the results to every player of that game.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class KniffelServer implements Runnable {

	/**
	 * Bound once in the constructor and reused by run for every game; run sets its accept timeout.
	 */
	ServerSocket listener;

	public KniffelServer() throws Exception {
		// Throws if port 58902 cannot be bound, for example when another server already holds it;
		// KniffelStartWorld catches this and shows an error text.
		listener = new ServerSocket(  58902  );	
	}
	/**
	 * Opens a small window showing the given address, with a button that copies the same text to
	 * the system clipboard; it returns at once without waiting for the window.
	 */
	public static void IPFenster(String ip) {

		JFrame fenster = new JFrame();
		fenster.setLayout(new BorderLayout());
		fenster.add(new JLabel("Erreichbar auf der IP"), BorderLayout.NORTH);

		JButton copy = new JButton("kopieren");
		copy.addActionListener( new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The null owner means nothing is notified when the clipboard contents are later
				// replaced.
				Toolkit.getDefaultToolkit()
				.getSystemClipboard()
				.setContents(new StringSelection(ip), null);
			}
		});

		Container mid = new Container();
		mid.setLayout(new BorderLayout());
		mid.add(new JLabel(ip), BorderLayout.CENTER);
		mid.add(copy, BorderLayout.EAST);

		fenster.add(mid, BorderLayout.CENTER);
		fenster.setTitle("Server erstellt");
		fenster.setSize(300, 100);
		fenster.setResizable(true);
		fenster.setVisible(true);

	}
    /**
     * Loops forever, one game per pass: recruit up to six players, start the game if at least two
     * joined, then go straight on to the next game while earlier games keep running on pool
     * threads. An exception other than a failed accept ends the loop and with it the server.
     */
    public void run() {
		try {
			System.out.println("Kniffelserver läuft...");

			// Thread-Pool für die Spieler-Threads aller Spiele
			ExecutorService pool = Executors.newFixedThreadPool( 600) ;
			IPFenster(InetAddress.getLocalHost().getHostAddress());

			// With a 10000 ms timeout, accept throws SocketTimeoutException, which is an
			// IOException, when nobody connects within ten seconds; that closes sign-up for the
			// current game.
			listener.setSoTimeout( 1000 * 10 );
			while (true) {

				// A fresh game object each pass, so players of different games never share dice,
				// block or turn state.
				OnlineSpiel spiel = new OnlineSpiel();
				int spielerzahl = 0;
				searchplayers:{
					for ( int i = 1; i <= 6; i++) {
						try {

							// spielerZufuegen only records the player; its setup and command loop
							// run later on a pool thread, so the player may not be bereit yet when
							// the next accept begins.
							pool.execute( spiel.spielerZufuegen( listener.accept(), i) ) ;
							System.out.println("Spieler "+i+" begetreten");

							// Stays 0 if the very first accept times out.
							spielerzahl = i;					

						}catch (IOException e) {
							// A timeout while waiting for player 1 or 2 means fewer than two
							// joined. Example: one player connects, nobody else within ten
							// seconds, so i is 2 and end tells that lone player the connection
							// failed.
							if( i <= 2 )
							{
								spiel.end();
							}
							break searchplayers;
						}
					}
				}
				
				// Games with 0 or 1 player are dropped and the loop recruits a new one.
				if( spielerzahl >= 2) {
					// Polls every 10 ms until each Spieler has run setup, so every player has an
					// output stream before START is sent.
					while( !spiel.alleBereit() ) {
						Thread.sleep( 10 );
					}
					// Must follow the end of sign-up because the block is sized by the final
					// spielerzahl; until then EINTRAGEN is ignored since block is null.
					spiel.prepareBlock();
					spiel.statusAusgeben();
					spiel.printAll("START");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}









	// RUN here 

	public static void main(String[] args) throws Exception {

		KniffelServer server = new KniffelServer();
		// Runs the server on a single-thread pool; its non-daemon worker keeps the JVM alive after
		// main returns.
		ExecutorService pool = Executors.newFixedThreadPool( 1) ;
		pool.execute( server);


	}

	class Spiel {

		/**
		 * Current values of the five dice, 1 to 6 after a roll; all start at 1.
		 */
		private int[] wuerfel = new int[] { 1, 1, 1, 1, 1 };

		/**
		 * die Anzahl der Spieler im Spiel
		 */
		private int spielerzahl = 0; 

		/**
		 * Liste der eingebundenen Spieler
		 */
		private Liste spieler = new Liste();

		/**
		 * Liste aller Punktzahlen der Spieler
		 */
		private int[][] block; 

		/**
		 * Der Zugspieler, id = nummer - 1
		 */
		private int zugspieler; 

		/**
		 * Counts completed rounds; it goes up each time the turn wraps back to index 0.
		 */
		private int runde = 0; // =0...12

		public boolean spielBeendet() {
			// True once 13 full rounds are done and the turn is back at index 0, matching the 13
			// block columns each player fills.
			return zugspieler == 0 && runde >= 13;
		}
		public void end()
		{
			if( spieler.length == 1)
			{
				((Spieler)spieler.get(0)).output.println("END Verbindung Fehlgeschlagen");
			}
		}

		public synchronized boolean alleBereit() 
		{

			int count = spielerzahl;
			// An empty game is never ready; otherwise the result is the AND of every player's
			// bereit flag.
			boolean allebereit = ( count > 0);
			for( int i = 0; i <  count; i++)
			{
				allebereit = ((Spieler)spieler.get(i)).bereit  &&  allebereit ;
			}
			System.out.println(allebereit+"ln105");
			return(allebereit);
		}

		public Spieler spielerZufuegen( Socket socket, int spielerNummer) 
		{
			Spieler spieler = new Spieler( socket, spielerNummer);
			this.spieler.add( spieler);
			// List position and spielerzahl grow together, so player numbers must be added as 1,
			// 2, 3 in order for id() to match list indices.
			spielerzahl++;
			return( spieler);
		}

		/**
		 * sendet den String zu allen Spielern
		 */
		public void printAll( String line){
			((Spieler)spieler.get(0)).printAll(line);
		}

		/**
		 * Reads list entries 0 and 1, so it needs at least two players, which run guarantees
		 * before calling it.
		 */
		public void statusAusgeben()
		{
			System.out.println("Status:");
			System.out.println("    Würfel = "+wuerfel[0]+wuerfel[1]+wuerfel[2]+wuerfel[3]+wuerfel[4]);
			System.out.println("    spielerzahl = "+spielerzahl);
			System.out.println("    zugspieler = "+zugspieler);
			System.out.println("    runde = "+runde);
			System.out.println( spieler.get(0).toString() );
			System.out.println( spieler.get(1).toString() );
		}

		/**
		 * @precondition  spielerzahl ist schon gesetzt.	
		 */
		public void prepareBlock()
		{
			// One row per player and 13 columns, all starting at zero.
			this.block = new int[spielerzahl][13] ; 
		}

		/**
		 * Repräsentiert einen Spieler
		 */
		class Spieler implements Runnable {

			/**
			 * 1... spielerzahl
			 */
			int spielerNummer;
			Socket socket;
			/**
			 * Null until setup runs on the player's thread.
			 */
			Scanner input;
			PrintWriter output;		
			boolean bereit = false;

			public Spieler( Socket socket, int spielerNummer) {
				this.socket = socket;
				this.spielerNummer = spielerNummer;
			}

			@Override
			public void run() {			
				try { 
					// When the command loop ends by QUIT, end of input or an exception, the
					// finally block informs the others and closes this socket.
					setup();
					processCommands();
				} catch (Exception e) {
					System.out.println(e.getMessage());
					e.printStackTrace();
				} finally {
					try { 

						// Stays true only if every listed player has an output stream, so the
						// broadcast below does not write to a player without one.
						boolean anyoneleft = true;
						for(int i=0 ; i<spieler.length; i++){
							anyoneleft =  anyoneleft && ( spieler.get(i)!= null 
									&& ((Spieler)spieler.get(i)).output != null ) ;
						}
						if( anyoneleft ){
							printAll("OTHER_PLAYER_LEFT");
							System.out.println("OTHER_PLAYER_LEFT");
						}
						socket.close();
					}catch (IOException e) {}
				}
			}

			/**
			 * Iterates the enclosing game's list, this player included, so any Spieler of a game
			 * can broadcast to all of them.
			 */
			public void printAll(String line) {
				System.out.println("gesendet: "+line);
				for(int i=0 ; i<spieler.length; i++){
					((Spieler)spieler.get(i)).output.println(line);
				}
			}
			private int id() {
				// Zero-based index into spieler and block, comparable with zugspieler.
				return spielerNummer -1 ;
			}

			/**
			 * Nach dem Erstellen
			 */
			private void setup() throws IOException { 
				input = new Scanner(socket.getInputStream());
				// Autoflush sends each println at once, which the line-based protocol relies on.
				output = new PrintWriter(socket.getOutputStream(), true);

				// Tells the client its one-based player number.
				output.println("WELCOME " + spielerNummer );
			}

			/**
			 * reagiert auf Server-Befehle: 
			 * 				WERFEN 11011    -- würfelt die gewählten Würfel neu
			 * 				EINTRAGEN <n>   -- trägt unter die Nummer <n> der Ziffer
			 * 								  der gefundenen Regel in die ausgewählte Spalte (block) ein
			 */
			private void processCommands() {
				// Blocks for the next line and returns false once the client closes the
				// connection, which ends the loop.
				while ( input.hasNextLine()) {
					String command = input.nextLine();
					System.out.println(command);
					if (command.startsWith("WERFEN ")) {
						// Skips the seven characters of "WERFEN ", so "WERFEN 11011" passes
						// "11011"; lines matching no prefix are ignored.
						processWerfenCommand( command.substring(7) );
					} else if (command.startsWith("EINTRAGEN")) {
						// Skips "EINTRAGEN" and the following space, so "EINTRAGEN 4" passes "4".
						processEintragenCommand( command.substring(10) );
					} else if (command.startsWith("QUIT")) {
						return;
					}
				}
			}

			/**
			 * Bekommt Anweisung welche Würfel gewürfelt werden sollen
			 * @param zahlen 5 Zahlen aus {0, 1}
			 */
			private synchronized void processWerfenCommand( String zahlen ) {
				try {
					String antwort = "WURF ";

					// Character i of zahlen decides die i: '1' rolls it, anything else keeps it.
					// For "11011", dice 0, 1, 3 and 4 are rolled and the reply looks like "WURF
					// 35046", with kept dice shown as 0.
					for (int i = 0; i< 5; i++){

						if( zahlen.charAt( i ) == '1' )  {
							// Math.random() lies in [0, 1), so the cast gives 1 to 6.
							wuerfel[i] = (int)(Math.random() * 6+ 1);
							antwort += wuerfel[i];
						}
						else{
							antwort += "0";
						}

					}
					printAll(antwort);

				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}

			/**
			 * Bekommt Anweisung wo welche WUrfelzahl eingetragen werden soll
			 * @param text die Zahl der Spalte im Block ( 0... 12)
			 */
			private synchronized void processEintragenCommand( String text )
			{
				int index;
				try {
					// A non-number after the command is dropped without a reply.
					index = Integer.parseInt( text );
				} catch (NumberFormatException e) {
					return;
				}
				// Only the player whose turn it is may enter, only after prepareBlock, and only
				// into columns 0 to 12.
				if( block == null || id() != zugspieler || index < 0 || index >= block[zugspieler].length ){
					return;
				}

				// Erkenner gets the column, the current dice and this player's existing value in
				// the Erkenner.KNIFFEL column; its result overwrites the chosen column.
				block[zugspieler][index] = Erkenner.erkennen( index, wuerfel, block[zugspieler][Erkenner.KNIFFEL]);
				String eintrag = ""+block[zugspieler][index];

				((Spieler)spieler.get(zugspieler)).output.println("EINGETRAGEN "+index+":"+eintrag );
				// The turn passes in a ring; with 3 players index 2 goes to 0, and that wrap
				// counts a new round.
				zugspieler = (zugspieler+1) % spielerzahl;
				if( zugspieler == 0){
					runde ++ ;
				}
				System.out.println("Zugspieler "+zugspieler+", Runde "+runde );
				printAll( "ZUGSPIELER "+zugspieler );

				if( spielBeendet() ){
					processEndCommand();
				}
			}

			/**
			 * Sendet das Ende des Spiels
			 */
			private synchronized void processEndCommand(){

				// The message is "END <count>" followed by "_<index>:<points>" for each player
				// from highest score down, e.g. "END 3_1:30_2:20_0:10".
				String ausgabe = "END ";
				ausgabe += spielerzahl;
				int[] punkte = new int [spielerzahl];
				for( int i = 0; i< spielerzahl ; i++){
					punkte[i] = punkteZaehlen(i);
				}
				int[] reihenfolge = reihenfolge(punkte);

				for( int i = 0; i< spielerzahl ; i++){
					ausgabe += "_"+reihenfolge[i]+":"+punkte[reihenfolge[i]];
				}
				printAll( ausgabe);
			}

			/**
			 * Sums the player's 13 columns and adds 35 once the first six (indices 0 to 5) total
			 * at least 63; upper columns summing to 63 give 98 before the rest are added.
			 */
			private int punkteZaehlen(int spielerNr) {

				int sum = 0;
				for( int i = 0; i< 13; i++)
				{
					sum += block[spielerNr][i];
					if( i == 5 && sum >= 63)
					{
						sum += 35;
					}
				}
				return(sum);
			}

		}
		/**
		 * Returns indices ordered by falling value by picking the current maximum once per entry
		 * and overwriting it with -1 in a copy. {10, 30, 20} gives {1, 2, 0}; on ties the lower
		 * index comes first, because only a strictly greater value replaces maxId.
		 */
		private int[] reihenfolge( int[] array)
		{
			int[] values = new int[array.length];
			int[] order = new int[array.length];
			for(int i=0; i<values.length; i++){	values[i] = array[i]; }

			int maxId = 0;
			for(int i=0;i<values.length;i++)
			{
				for(int j=0;j<values.length;j++)
				{
					if( values[j] > values[maxId]){ maxId = j;  }

				}
				// maxId keeps this marked entry into the next pass, and any remaining value of 0
				// or more beats it; this is why the values must not be negative.
				values[maxId] = -1;
				order[i] = maxId;
			}	

			return(order);
		}
	}
	
	//Kopie
	class OnlineSpiel {

		/**
		 * Shared by all players of this game and changed only inside the game lock taken in
		 * processCommands.
		 */
		private int[] wuerfel = new int[] { 1, 1, 1, 1, 1 };

		/**
		 * die Anzahl der Spieler im Spiel
		 */
		private int spielerzahl = 0; 

		/**
		 * Liste der eingebundenen Spieler
		 */
		private Liste spieler = new Liste();

		/**
		 * Liste aller Punktzahlen der Spieler
		 */
		private int[][] block; 

		/**
		 * Der Zugspieler, id = nummer - 1
		 */
		private int zugspieler; 

		/**
		 * 0 until the first wrap of the turn; the game ends when it reaches 13.
		 */
		private int runde = 0; // =0...12

		public boolean spielBeendet() {
			return zugspieler == 0 && runde >= 13;
		}
		public void end()
		{
			// Called by run when sign-up fails; only a game whose list length is 1 sends the
			// failure message.
			if( spieler.length == 1)
			{
				((Spieler)spieler.get(0)).output.println("END Verbindung Fehlgeschlagen");
			}
		}

		/**
		 * Synchronized on the game, the same lock the command loop takes; bereit is volatile so
		 * this polling sees writes from the setup threads.
		 */
		public synchronized boolean alleBereit() 
		{

			int count = spielerzahl;
			boolean allebereit = ( count > 0);
			for( int i = 0; i <  count; i++)
			{
				allebereit = ((Spieler)spieler.get(i)).bereit  &&  allebereit ;
			}
			System.out.println(allebereit+"ln105");
			return(allebereit);
		}

		public Spieler spielerZufuegen( Socket socket, int spielerNummer) 
		{
			// Not synchronized; run calls it only from its single accept thread, before the game
			// starts.
			Spieler spieler = new Spieler( socket, spielerNummer);
			this.spieler.add( spieler);
			spielerzahl++;
			return( spieler);
		}

		/**
		 * sendet den String zu allen Spielern
		 */
		public void printAll( String line){
			((Spieler)spieler.get(0)).printAll(line);
		}

		public void statusAusgeben()
		{
			System.out.println("Status:");
			System.out.println("    Würfel = "+wuerfel[0]+wuerfel[1]+wuerfel[2]+wuerfel[3]+wuerfel[4]);
			System.out.println("    spielerzahl = "+spielerzahl);
			System.out.println("    zugspieler = "+zugspieler);
			System.out.println("    runde = "+runde);
			System.out.println( spieler.get(0).toString() );
			System.out.println( spieler.get(1).toString() );
		}

		/**
		 * @precondition  spielerzahl ist schon gesetzt.	
		 */
		public synchronized void prepareBlock()
		{
			// Taken under the game lock, so Spieler threads see the new block when they next lock
			// the game.
			this.block = new int[spielerzahl][13] ; 
		}

		/**
		 * Repräsentiert einen Spieler
		 */
		class Spieler implements Runnable {

			/**
			 * 1... spielerzahl
			 */
			int spielerNummer;
			Socket socket;
			Scanner input;
			PrintWriter output;		
			/**
			 * A pool thread writes it in setup while run's thread reads it in alleBereit.
			 */
			volatile boolean bereit = false;

			public Spieler( Socket socket, int spielerNummer) {
				this.socket = socket;
				this.spielerNummer = spielerNummer;
			}

			@Override
			public void run() {			
				try { 
					setup();
					processCommands();
				} catch (Exception e) {
					System.out.println(e.getMessage());
					e.printStackTrace();
				} finally {
					try { 

						boolean anyoneleft = true;
						for(int i=0 ; i<spieler.length; i++){
							anyoneleft =  anyoneleft && ( spieler.get(i)!= null 
									&& ((Spieler)spieler.get(i)).output != null ) ;
						}
						if( anyoneleft ){
							printAll("OTHER_PLAYER_LEFT");
							System.out.println("OTHER_PLAYER_LEFT");
						}
						socket.close();
					}catch (IOException e) {}
				}
			}

			public void printAll(String line) {
				System.out.println("gesendet: "+line);
				for(int i=0 ; i<spieler.length; i++){
					((Spieler)spieler.get(i)).output.println(line);
				}
			}
			private int id() {
				return spielerNummer -1 ;
			}

			/**
			 * Nach dem Erstellen
			 */
			private void setup() throws IOException { 
				input = new Scanner(socket.getInputStream());
				output = new PrintWriter(socket.getOutputStream(), true);

				output.println("WELCOME " + spielerNummer );
				// Set only after output exists and WELCOME is sent, so alleBereit turning true
				// means every player can receive START.
				bereit = true;
			}

			/**
			 * reagiert auf Server-Befehle: 
			 * 				WERFEN 11011    -- würfelt die gewählten Würfel neu
			 * 				EINTRAGEN <n>   -- trägt unter die Nummer <n> der Ziffer
			 * 								  der gefundenen Regel in die ausgewählte Spalte (block) ein
			 */
			private void processCommands() {
				while ( input.hasNextLine()) {
					String command = input.nextLine();
					System.out.println(command);
					// Würfel, Zugspieler und Runde gehören dem ganzen Spiel
					synchronized( OnlineSpiel.this ) {
						// Each command runs fully under the game's lock, so two players' threads
						// never change dice, turn or round at the same time; QUIT returns and
						// releases it.
						if (command.startsWith("WERFEN ")) {
							processWerfenCommand( command.substring(7) );
						} else if (command.startsWith("EINTRAGEN")) {
							processEintragenCommand( command.substring(10) );
						} else if (command.startsWith("QUIT")) {
							return;
						}
					}
				}
			}

			/**
			 * Bekommt Anweisung welche Würfel gewürfelt werden sollen
			 * @param zahlen 5 Zahlen aus {0, 1}
			 */
			private synchronized void processWerfenCommand( String zahlen ) {
				// A roll request from a player whose turn it is not is ignored and nothing is
				// sent.
				if( id() != zugspieler ){
					return;
				}
				try {
					String antwort = "WURF ";

					for (int i = 0; i< 5; i++){

						if( zahlen.charAt( i ) == '1' )  {
							wuerfel[i] = (int)(Math.random() * 6+ 1);
							antwort += wuerfel[i];
						}
						else{
							antwort += "0";
						}

					}
					// Every player sees the roll, not only the one who rolled.
					printAll(antwort);

				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}

			/**
			 * Bekommt Anweisung wo welche WUrfelzahl eingetragen werden soll
			 * @param text die Zahl der Spalte im Block ( 0... 12)
			 */
			private synchronized void processEintragenCommand( String text )
			{
				int index;
				try {
					index = Integer.parseInt( text );
				} catch (NumberFormatException e) {
					return;
				}
				if( block == null || id() != zugspieler || index < 0 || index >= block[zugspieler].length ){
					return;
				}

				block[zugspieler][index] = Erkenner.erkennen( index, wuerfel, block[zugspieler][Erkenner.KNIFFEL]);
				String eintrag = ""+block[zugspieler][index];

				((Spieler)spieler.get(zugspieler)).output.println("EINGETRAGEN "+index+":"+eintrag );
				// Advanced only after the EINGETRAGEN reply, so that reply reaches the player who
				// just entered.
				zugspieler = (zugspieler+1) % spielerzahl;
				if( zugspieler == 0){
					runde ++ ;
				}
				System.out.println("Zugspieler "+zugspieler+", Runde "+runde );
				printAll( "ZUGSPIELER "+zugspieler );

				// Checked after the advance; with 2 players the end comes when the second player's
				// 13th entry wraps the turn to 0 and runde reaches 13.
				if( spielBeendet() ){
					processEndCommand();
				}
			}

			/**
			 * Sendet das Ende des Spiels
			 */
			private synchronized void processEndCommand(){

				String ausgabe = "END ";
				ausgabe += spielerzahl;
				int[] punkte = new int [spielerzahl];
				for( int i = 0; i< spielerzahl ; i++){
					punkte[i] = punkteZaehlen(i);
				}
				int[] reihenfolge = reihenfolge(punkte);

				for( int i = 0; i< spielerzahl ; i++){
					ausgabe += "_"+reihenfolge[i]+":"+punkte[reihenfolge[i]];
				}
				printAll( ausgabe);
			}

			private int punkteZaehlen(int spielerNr) {

				int sum = 0;
				for( int i = 0; i< 13; i++)
				{
					sum += block[spielerNr][i];
					if( i == 5 && sum >= 63)
					{
						sum += 35;
					}
				}
				return(sum);
			}

		}
		private int[] reihenfolge( int[] array)
		{
			int[] values = new int[array.length];
			int[] order = new int[array.length];
			for(int i=0; i<values.length; i++){	values[i] = array[i]; }

			int maxId = 0;
			for(int i=0;i<values.length;i++)
			{
				for(int j=0;j<values.length;j++)
				{
					if( values[j] > values[maxId]){ maxId = j;  }

				}
				values[maxId] = -1;
				order[i] = maxId;
			}	

			return(order);
		}
	}


}
