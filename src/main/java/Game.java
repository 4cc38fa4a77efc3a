import greenfoot.Greenfoot;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Scanner;

public class Game {
  	
    // Ein Array bestehend aus allen Spielern durch die SpielerWR Klasse
	static SpielerWR spielerliste[];
	
    // Eine Matrix bestehend aus allen Spielern, in der diese für das Verkaufen nach Preis sortiert sind
	// @Type SpielerWR[][]
	static SpielerWR[][] matrix;
	
	// Eine classVariable drüber, wie viele Spieler das Spiel hat
	static int spielerzahl = 0;
	
	// Es gibt Runden, also muss ich speichern, welche Runde es gerade ist
	static int runde = 1;

	// Hier speicher ich den Konsum und die Gesamtmenge des Konsums
	static int konsum = 0;
	static int GesamtKonsum = 0;
	
	// Freibier wird zunächst auf 0 gesetzt
	static int freibier = 0;
	
	// Zählvariable für die Eingaben
	static int eingabenCount = 0;
	
	// Ein boolean, der darüber entscheidet ob die nächste Runde WM ist oder nicht
	static boolean wm;
	
	// Boolean der darüber bestimmt, ob alle Eingaben komplett sind, eine Vorraussetzung um die Matrix zu erstellen
	static boolean eingabenKomplett;
	
	// Boolean, das darüber entscheidet, das Namen eingegeben werden
	static boolean namenEingabe;
	
	// Boolean welches true ist, solange eine Runde läuft:
	static boolean rundeLaeuft;
	
	// Boolean, ob Spiel verlängert wurde oder nicht.
	static boolean verlaengerung;
	
	// Ein Object vom Typ WRSpielwelt: Spiel
	static WRSpielwelt spiel;
	
    public Game(){
    	runde = 1;
    	
    	eingabenCount = 0;
    	
    	eingabenKomplett = false;
    	
    	namenEingabe = false;
    	
    	eingabenCount = 0;
    	
    	spiel = null;
    	
    	rundeLaeuft = false;
    	
    	verlaengerung = false;
    	
    	wm = false;
    	
    	konsum = 0;
    	
    	GesamtKonsum = 0;
    	
    	freibier = 0;
    }
	
    public Game(int spielerzahl){
    	Game.spielerzahl = spielerzahl;
    	
    	for(int x=0; x<spielerzahl; x++){
    		spielerliste[x] = new SpielerWR(x);
    	}
    		
    	runde = 1;
    	
    	eingabenCount = 0;
    	
    	namenEingabe = false;
    	
    	eingabenCount = 0;
      	
    	spiel = null;
    	
    	rundeLaeuft = false;
    	
    	eingabenKomplett = false;
    	
    	verlaengerung = false;
    	
    	wm = false;
    	
    	konsum = 0;
    	
    	GesamtKonsum = 0 ;
    	
    	freibier = 0;
  
    }
    
	// Hole Spieler by name aus dem Array
    public static SpielerWR getSpieler(String name){
  		for(int x=0; x<spielerzahl; x++){
  			if(spielerliste[x].name.equals(name)){
  				return spielerliste[x];
  			}
  		}
  		return null;
    }
    
    // Hole Spieler by id aus dem Array
    public static SpielerWR getSpieler(int id){
  		for(int x=0; x<spielerzahl; x++){
  			if(spielerliste[x].id == id){
  				return spielerliste[x];
  			}
  		}
  		return null;
    }
    
    // Startet das Spiel: Spieler anlegen, Spielwelt setzen und Namen abfragen
    public static void spielStarten(){
	    X.print("Spiel wird gestartet!");
	  
	    spielerzahl = WRStartwelt.spielerzahl; // Lese die ausgewählte Spielerzahl aus der Klasse WRStartwelt aus.
	  
	    spielerliste = new SpielerWR[spielerzahl]; // Erstelle ein Spielerliste mit genau dieser Länge.
	    
	    for(int x=0; x<spielerzahl; x++){ // Mit einer Forschleife werden dann die einzelnen Objekte erstellt.
	    	spielerliste[x] = new SpielerWR(x);
	    }
		    
	    spiel = new WRSpielwelt(); // Danach wird die Große Spielwelt erstellt
	    
	    X.print("Welt erstellt!");
	    
	    Greenfoot.setWorld(spiel); // Diese Welt wird als aktuelle Welt gesetzt.
	    
	    namenAbfragen();    
    }
    
    // Spielbrett für zwei Player: 9 Felder, ein leeres Feld ist null
    private Player[] board = new Player[9];
    
    // Der Player, der am Zug ist
    volatile Player currentPlayer;
    
    // Setzt den Player auf das Feld; danach ist der Gegner am Zug
    public synchronized void move(int location, Player player) {
    	if (player != currentPlayer) {
    		throw new IllegalStateException("Not your turn");
    	} else if (player.opponent == null) {
    		throw new IllegalStateException("You don't have an opponent yet");
    	} else if (board[location] != null) {
    		throw new IllegalStateException("Cell already occupied");
    	}
    	board[location] = currentPlayer;
    	currentPlayer = currentPlayer.opponent;
    }
    
    // Drei Felder eines Players in einer Reihe, Spalte oder Diagonale
    public synchronized boolean hasWinner() {
    	int[][] linien = {{0,1,2}, {3,4,5}, {6,7,8}, {0,3,6}, {1,4,7}, {2,5,8}, {0,4,8}, {2,4,6}};
    	for (int[] l : linien) {
    		if (board[l[0]] != null && board[l[0]] == board[l[1]] && board[l[0]] == board[l[2]]) {
    			return true;
    		}
    	}
    	return false;
    }
    
    // Alle Felder sind besetzt
    public synchronized boolean boardFilledUp() {
    	for (Player p : board) {
    		if (p == null) {
    			return false;
    		}
    	}
    	return true;
    }
    
    class Player implements Runnable {
        char mark;
        Player opponent;
        Socket socket;
        Scanner input;
        PrintWriter output;

        public Player(Socket socket, char mark) {
            this.socket = socket;
            this.mark = mark;
        }

        // Verbindung einrichten, Befehle verarbeiten und am Ende den Gegner benachrichtigen
        public void run() {
            try {
                setup();
                processCommands();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Tells the opponent, if one is connected, that this player has left, whether the
                // end came normally or through an error.
                if (opponent != null && opponent.output != null) {
                    opponent.output.println("OTHER_PLAYER_LEFT");
                }
                try {socket.close();} catch (IOException e) {}
            }
        }

        private void setup() throws IOException {
            input = new Scanner(socket.getInputStream());
            output = new PrintWriter(socket.getOutputStream(), true);
            output.println("WELCOME " + mark);
            // The first player, X, registers as currentPlayer and waits. The second player pairs
            // with it and gives X the first move.
            if (mark == 'X') {
                currentPlayer = this;
                output.println("MESSAGE Waiting for opponent to connect");
            } else {
                opponent = currentPlayer;
                opponent.opponent = this;
                opponent.output.println("MESSAGE Your move");
            }
        }

        private void processCommands() {
            while (input.hasNextLine()) {
                var command = input.nextLine();
                if (command.startsWith("QUIT")) {
                    return;
                } else if (command.startsWith("MOVE")) {
                    // substring(5) skips "MOVE ", so the command must be "MOVE n". A non-number
                    // throws out of the loop and ends the connection.
                    processMoveCommand(Integer.parseInt(command.substring(5)));
                }
            }
        }

        private void processMoveCommand(int location) {
            try {
                move(location, this);
                output.println("VALID_MOVE");
                opponent.output.println("OPPONENT_MOVED " + location);
                if (hasWinner()) {
                    output.println("VICTORY");
                    opponent.output.println("DEFEAT");
                } else if (boardFilledUp()) {
                    output.println("TIE");
                    opponent.output.println("TIE");
                }
            } catch (IllegalStateException e) {
                output.println("MESSAGE " + e.getMessage());
            }
        }
    }

	public static void namenAbfragen(){
	    X.print("Namen werden abgefragt!");       
	      
	    new NamenEingabe(); // Fenster zur Namenseingabe öffnen
  
	    // Busy-waits until the name window sets namenEingabe. The flag is not volatile; the print
	    // call inside the loop is what the existing comment calls essential for the loop to see
	    // the change.
	    do {
	    	System.out.print(""); // Diese Zeile hier ist extrem wichtig, sonst funktioniert es nicht.
	    }
	    while(!namenEingabe);
	}
	
	/**
	 * Order matters: reset verkauft, collect input, sell, check for game end, then set WM for the
	 * next round.
	 */
	public static synchronized void neueRunde(){
		rundeLaeuft = true;
		
	    Game.runde++;
	    
	 	X.print("Neue Runde wird gestartet!");
	 	
	 	// Setze den verkauft Wert aller Spieler zunächst auf 0, damit wir dann über die addierten Werte nacher den Verkaufswert ausrechnen können:
		for(int x=0; x<spielerzahl; x++){ // Nun werden alle Spieler den Verkauft Wert von 0 zugewiesen:
			spielerliste[x].verkauft = 0;
		}
		
	 	// Frage Werte und Daten ab und speichere sie in den Objekten ab
	 	datenAbfragen();
		
	    eingabenKomplett = false; // eingabenKomplett steht in der Methode auf true, also hier wieder auf false, damit der Prozess neu durchlaufen wird.
		
		verkaufen(); // Hier wird die Matrix erstellt und alle Ein und Verkäufe gemacht. 

		spielBeendetTesten();
		
		wmTesten(); // Testet ob nächste Runde WM ist.
		
		rundeLaeuft = false; // Setze rundeLaeuft auf false
		
		X.print("Runde beendet!");
		
		// Only after a finished round is a new button offered, so rounds cannot overlap.
		spiel.addObject(new NeueRundeButton(), 700, 500); // Füge einen Neue Runde Button hinzu				

		X.print("Neue Runde kann gestartet werden!");
		
	}
	
	public static void datenAbfragen(){ // an dieser stelle werden die daten abgefragt
		
		X.print("Daten werden abgefragt:");
		
		for(int x=0; x<spielerzahl; x++){ // jedem Spieler ein Eingabefenster				
			new DatenEingabe(x);
		}

		// alle eingegeben? dann:
	 	do {
	    	// Blocks until the input windows set eingabenKomplett; same busy-wait as in
	    	// namenAbfragen.
	    	System.out.print(""); // Diese Zeile hier ist extrem wichtig, sonst funktioniert es nicht.
	    }
	    while(!eingabenKomplett);
		eingabenCount= 0;
		
		X.print("Eingaben komplett ->");

		X.print("Datenabfrage beendet! \n ____________________");
	}

	/**
	 * Selection sort into columns, one column per distinct price, lowest price first; players with
	 * equal prices share a column, one per row.
	 */
	public static SpielerWR[][] getSortierteMatrix(){
		X.print("Matrix wird erstellt!");
		
		// Es wird jetzt die Variable Matrix mit einem array besetzt
		matrix = new SpielerWR[spielerzahl][spielerzahl]; // Ein Array mit spielerzahl Spalten, die von links nach rechts mit SpielerWR besetzt werden.
		
		// V ist der Zähler, wie viele gleiche Preise bereits in einer Spalte eingetragen wurden
		int eingetragenV = 1;
		// Speicher der kleinste Eintrag, welchen ich nun in meine Matrix schreiben will.
		SpielerWR speicher = null;
		// Der zuletzt eingetragene Spieler als Vergleichswert. Im ersten Durchlauf ist dieser null.
		SpielerWR letzterSpeicher = null;
		
		for(int x=0; x<spielerzahl; x++) {
		// Für jeden Durchlauf wird der nächstkleinste Preis gesucht:
			speicher = new SpielerWR();
			
			// Picks the cheapest player not yet marked abgearbeitet, so each player is placed
			// exactly once over the spielerzahl passes.
			for(int a=0; a<spielerzahl; a++){ // Geht alle Spieler im Array durch
				// Wenn der Spieler noch nicht abgearbeitet wurde und sein Wert kleiner ist als der Speicher
				if(!getSpieler(a).abgearbeitet && getSpieler(a).preis < speicher.preis){
					// in den speicher einsetzen:
					speicher = getSpieler(a);
					X.print(getSpieler(a).name + " passt");
				} else {
					X.print(getSpieler(a).name + " passt NICHT");
				}
			}
			// Der kleinste war jetzt gefunden:
			System.out.println("Nächstkleinster Preis: " + speicher.preis+"__"+speicher.name); 
			// Without this mark, the same cheapest player would be found again on every pass.
			speicher.abgearbeitet(); // Der Spieler wurde jetzt abgearbeitet und wird bei x+1 nicht mehr gecheckt werden können.
			
			// danach mit dem Speicherwert in die Matrix eintragen:
			if(letzterSpeicher!=null) { // wenn der bereits mit einem Wert bestimmt wurde
				// Column index x is used for a new price, so equal prices leave later columns
				// empty. Example: prices 3, 3, 5 give [0][0], [0][1], [2][0], and column 1 stays
				// empty.
				if(speicher.preis != letzterSpeicher.preis) { // Wenn der current eine anderen Preis hat als der letzte eingetragene
					
					System.out.println("-> unterschiedlich zu letzter Eingabe");

					// dann trage ich diesen in der nächsten Spalte ein:
					matrix[x][0] = speicher;
					// A new price starts a fresh column, so the count of equal prices restarts at
					// one.
					eingetragenV = 1;
				} else { // wenn kein Unterschied besteht
					System.out.println("Es wurden bereits " +eingetragenV+ "Preise in diese Spalte eingetragen!");
					System.out.println("-> gleich zu letzter Eingabe");
					
					// eingetragenV players already share the current price, so x - eingetragenV is
					// the column where that price started.
					if(x>0) {
						matrix[x-eingetragenV][eingetragenV] = speicher; // dann setze diesen als weiteren gleichen Preis in die Spalte des letzten
						eingetragenV++;
					} else {
						matrix[x][eingetragenV] = speicher;
						eingetragenV++;
					}
					
				}
				
			} else {
				// dann trage den speicher in die erste Array Stelle ein:
				matrix[0][0] = speicher;
				System.out.println("-> das ist eine neue Eingabe");
			}
			letzterSpeicher = speicher;	
			
			matrixAusgeben(0);
			
		}	
		System.out.println("___fertige Matrix:___");
		matrixAusgeben(1);
	
		matrixAusgeben(2);
		
		return matrix;
	
	}
	
	// Anzahl der Spieler in einer Spalte:
	public static int getSpielerInSpalte(SpielerWR[][] matrix, int x){
		int ergebnis =0;
		for(int y=0; y< spielerzahl; y++){
			if(matrix[x][y] != null){
					ergebnis++;
			} 
		}
		return ergebnis;
	}
	
	// Gesamte Produktion in einer Spalte:
	public static int getProduktionInSpalte(SpielerWR[][] matrix, int x){
		int ergebnis =0;
		for(int y=0; y< spielerzahl; y++){
			if(matrix[x][y] != null){
					ergebnis = ergebnis + matrix[x][y].produktion;
			} 
		}
		return ergebnis;
	}
	
	
	// Zieht die Produktionskosten (5 pro Bier) vom Kapital ab
	public static void produktionskostenAbziehen(){
		for(int a=0; a<spielerzahl; a++){
			getSpieler(a).kapital = getSpieler(a).kapital - getSpieler(a).produktion*5;
		}
	}
	
	public static void fixkostenAbziehen(){
		for(int a=0; a<spielerzahl; a++){
			getSpieler(a).kapital = getSpieler(a).kapital - 50;
		}
	}
    
	/**
	 * Sells the round's konsum column by column, cheapest price first, until konsum or the
	 * column's production runs out.
	 */
	public static void verkaufRegeln(SpielerWR[][] matrix){
		X.print("verkauf regeln startet!");
		
		// GesamtKonsum is rebuilt each round from the konsum values adjusted per column below.
		GesamtKonsum = 0;
		
		for(int x=0; x<spielerzahl; x++){
			// Regel eins, wenn die Spalte nur ein Spieler hat ist die geschichte einfach:
			if(getSpielerInSpalte(matrix, x)<2&&getSpielerInSpalte(matrix, x)>0){
				for(int y=0; y<spielerzahl; y++){
					while(konsum > 0 && matrix[x][0].produktion > 0){
						matrix[x][0].kapital = matrix[x][y].kapital + matrix[x][y].preis;
						matrix[x][0].produktion--;
						matrix[x][0].verkauft++;
						matrix[x][0].verkauftGesamt++;
						konsum--;
					}			
				}
			} else {
				// Wenn diese Spalte mehr als einen Spieler besitzt. Dann warte bis der Konsum ein Modulo von p 0 Ergibt:
				
				try { // fängt eine mögliche ArithmeticException ab
					int p=0;
					// p counts only players who still have production, so konsum can be split
					// evenly among the sellers.
					for(int y=0; y<spielerzahl; y++){ // Spieler mit Produktion in der Spalte zählen
						if(matrix[x][y]!=null) {
							if(matrix[x][y].produktion > 0) { // Wenn der Spieler zudem auch eine Produktion zum verkaufen hat
									p++;
							}
						}
					}
					
					// Wenn Spieler in der Spalte enthalten sind, die aber keine Produktion zu verkaufen haben, wäre p gleich 0,
					// und man kann nicht durch 0 teilen
					X.print("p ist:"+p);
						
					// Wenn p am Ende gleich 0 ist, dann kann man es auch auf 1 setzen:
					
					if(p==0){
						p=1;
						X.print("p gleich 1 gesetzt");
					}

					
					// Rounds konsum up to a multiple of p. Example: konsum 13 with p = 3 becomes
					// 15, so each seller can get 5.
					while(konsum%p != 0){ // Wenn der Rest der Division von konsum und p nicht 0 ergibt,
							konsum++; // erhöhe den Konsum um 1.
							X.print("Konsum in Spalte "+x+"angepasst!");
					}
					
					X.print("-> Neuer Konsum ist: "+konsum);
					
					GesamtKonsum = konsum + GesamtKonsum;
					
					spiel.konsumAnzeigen();
					
					// Round-robin over the column: one beer per player with production per step,
					// so equal-priced players share demand evenly.
					int y = 0;
					
					if(matrix[x][y]!= null) { // Wenn der auf x0 stehende Spieler nicht null ist
							while(konsum>0 && getProduktionInSpalte(matrix, x)>0){ // Solange konsum da ist und auch noch produktion in der Spalte:
								if(y < getSpielerInSpalte(matrix, x)){ // wenn y kleiner ist als die Anzahl der Spieler
									if(matrix[x][y].produktion > 0){
										matrix[x][y].produktion--;
										matrix[x][y].kapital = matrix[x][y].kapital + matrix[x][y].preis;
										matrix[x][y].verkauft++;
										matrix[x][y].verkauftGesamt++;
										X.printm("|V"+ y); 
										konsum--; // reduziere den Konsum um 1.
									}
								} else {
									// Set to -1 because the y++ below brings it back to 0,
									// restarting at the top of the column.
									y = -1;
									X.print("__ Y wurde gleich 0 gesetzt");
								}
								y++;
							}
					}

				}catch(java.lang.ArithmeticException e) {
					X.print("Keine Spieler in Spalte (gecatched :D!)");
				}
			} 
			
		} 
	}
	
	// Diese Methode gilt für den Verkaufsprozess der mit einem Betätigen des NeueRunden Buttons startet
	public static void verkaufen(){
		X.print("Verkauf wurde gestartet:");
		
		// Hole dir eine Matrix an Spielern, die nach Preis sortiert ist:
		SpielerWR[][] matrix = getSortierteMatrix();
		
		// Resets the abgearbeitet flags so the next round can sort again.
		for(int k=0; k<spielerzahl; k++){ // bei jedem Spieler
			getSpieler(k).eingearbeitet();
		}
		
		// Hole den neuen Konsum für diese Runde
		konsum = neuerKonsum();

		gesamteProduktion();
		
		boolean amEnde = false; 
		
		// Costs come off before any sales, so kapital may go negative in between.
		produktionskostenAbziehen();
		
		fixkostenAbziehen();
		
		// Runs after neuerKonsum has reset freibier, so this round's free beer only raises the
		// next round's konsum.
		freibierRegeln();
		X.print("Freibier geregelt!");
		
		verkaufRegeln(matrix);
		
		X.print("Verkauf beendet!");
		
	}
	
	// Der Spieler der seinen Preis auf 0 setzt, leistet einen Beitrag für die nächste Runde. So kann Konsum entstehen
	public static void freibierRegeln(){
		for(int x=0; x<spielerzahl;x++){
			if(spielerliste[x]!=null) { // wenn es überhaupt einen Spieler gibt
				if(spielerliste[x].preis==0){
					freibier= freibier + spielerliste[x].produktion;
				}
			}
			
		}

		X.print("Freibier: "+freibier);
	};
	
	// Gesamte Produktion aller Spieler
	
	public static int gesamteProduktion(){
		int ergebnis = 0;
		for(int x=0; x<spielerzahl; x++){
			ergebnis = ergebnis + getSpieler(x).produktion;
		}
		return ergebnis;	
	}
	
	public void preiseAnzeigen(){
		spiel.preiseAnzeigen();
	}
	
	/**
	 * 2 prints names; 1 prints prices framed by lines; any other value prints prices only. Output
	 * is row by row, showing matrix[x][y] with the column x across.
	 */
	public static void matrixAusgeben(int i){
		String ausgabe = "";
		
		if (i == 2){
			
			for(int y=0; y<spielerzahl; y++){
				ausgabe = ausgabe + "\n";
				for(int x=0; x<spielerzahl; x++){
					if(matrix[x][y] != null){
						ausgabe = ausgabe + "|" + matrix[x][y].name;
					} else {
						ausgabe = ausgabe + "|XX";
					}
				}
			}	
		} else {
			
			if(i == 1){
				ausgabe = ausgabe + "___________________";
			}
			
			for(int y=0; y<spielerzahl; y++){
				ausgabe = ausgabe + "\n";
				for(int x=0; x<spielerzahl; x++){
					if(matrix[x][y] != null){
						ausgabe = ausgabe + "|" + matrix[x][y].preis;
					} else {
						ausgabe = ausgabe + "|XX";
					}
				}
			}
			if(i == 1){
				ausgabe = ausgabe + "\n___________________";
			}
		}
		
		System.out.println(ausgabe);
}

	// Methode gibt einen neuen Konsum von 10*vielespieler bis 20*vielespieler
	public static int neuerKonsum(){
		int neuerKonsum = 0 ;
		
		while( neuerKonsum < (spielerzahl*10) || neuerKonsum > (spielerzahl*20)){
			neuerKonsum = Greenfoot.getRandomNumber(200);
		}
		
		neuerKonsum = neuerKonsum + (freibier/2);
		
		if( wm ) {
			neuerKonsum = 2* neuerKonsum;
		} 
		
		// Free beer counts only once.
		freibier = 0;
		
		X.print("Neuer Konsum: "+neuerKonsum);
		
		return neuerKonsum;
	}
	
	public static void verlaengern() {
		spiel.showText("Verlängerung!", 700, 140);
		verlaengerung = true;
	}
	
	/**
	 * Highest kapital wins; on equal kapital, the higher verkauftGesamt wins. An exact tie on both
	 * returns null, which leads to an extension.
	 */
	public static SpielerWR getSieger() {
		SpielerWR sieger = new SpielerWR();
		boolean gleichstand = false;
		for(int i = 0; i<spielerzahl; i++) {
			if(getSpieler(i).kapital>sieger.kapital) {
				sieger = getSpieler(i);
				gleichstand = false;
			} else if (getSpieler(i).kapital==sieger.kapital) {
				// Bei Gleichheit entscheidet der Spieler, der am meisten Verkauf hat
					
					if(getSpieler(i).verkauftGesamt>sieger.verkauftGesamt) {
						sieger = getSpieler(i);
						gleichstand = false;
					} else if(getSpieler(i).verkauftGesamt==sieger.verkauftGesamt) {
						// genauer gleichstand, außer ein späterer Spieler ist besser
						gleichstand = true;
					} 
				
			} 
		}
		if(gleichstand) {
			return null;
		}
			
		// Hier könnte also auch der Fall sein, dass kein Sieger zurückgegeben wird
		return sieger;	
	}
	
	public static void wmTesten() {
		// runde is raised at the start of neueRunde, so 9 here makes round 10, the last one, the
		// WM round.
		if(runde==9) {
			wm=true;
			spiel.wmAnzeigen();
			X.print("Nächste Runde is WM");
		} else {
			wm=false;
			spiel.wmVerstecken();
		}
	}
	
	// Methode die darüber entscheidet, ob das Spiel beendet wird.
	public static void spielBeendetTesten() {
		X.print("Es wird getestet ob Spiel beendet werden soll!");

		int f=0;
		for(int x=0; x<spielerzahl; x++){
			// Below -200 kapital a player counts as insolvent; "X!" marks this for display, and
			// the mark is cleared again if kapital recovers.
			if(spielerliste[x].kapital<-200){
				f=f+1;
				spielerliste[x].insolvent = "X!";
			} else {
				spielerliste[x].insolvent = "";
			}
		}
		
		// Es sind so viele insolvent, dass es nun nur noch einen Spieler gibt
		if(f==spielerzahl-1) {
			spielBeenden();
			X.print("-> Zu viele Spieler insolvent gegangen!");
		}
		
		// Es sind alle insolvent:
		if(f==spielerzahl) {
			verlaengern();
		}
		
		X.print("-> "+f+" Spieler sind insolvent gegeangen");
		X.print("->>> Runde: "+runde);
		
		// The game ends after round 10, and may also end through the check above; spielBeenden can
		// then run twice in one round.
		if(runde>=10){
			spielBeenden();
		}

		X.print("-> Spiel wird nicht beendet!");
	}
	
	public static void spielBeenden() {
		X.print("Spiel soll beendet werden!");
		
		SpielerWR sieger = getSieger();
		
		// Wenn es kein Sieger gibt dann folgt eine Verlängerung
		if(sieger==null) {
			verlaengern();
			X.print("Spiel wird verlängert!");
		} else {
			// Endbildschirm wird angezeigt:
			X.print("Endbildschirm wird angezeigt!");
			Greenfoot.setWorld(new WREndbildschirm(sieger));
			X.print("__________________ \n Spiel beendet! \n __________________");
		}
	
	}
	
}
