/*
 * Tests the networked Kniffel client and the lobby-started server over loopback, inspecting Swing
 * windows and reading raw socket lines. The first test acts as the server through its own
 * ServerSocket on port 58902 and checks which line each click sends. The second starts the server
 * from the lobby world and plays two client windows to the end. The third connects six raw sockets
 * to that still-running server. The tests must run in the given order because alt is shared
 * between them and the lobby server keeps the port bound.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.MouseEvent;
import java.io.PrintWriter;
import java.net.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import javax.swing.*;
import org.junit.jupiter.api.*;

/** Kniffel online über Loopback. Der Server der Lobby belegt den Port bis zum Schluss: er kommt zuletzt. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class KniffelOnlineTest {

	/**
	 * fenster ignores every window in this snapshot, so a search finds only windows opened since
	 * it was last taken.
	 */
	static List<Window> alt = List.of();    // Fenster vorher, auch verborgene

	/**
	 * Polls through Spielhilfe.warten until a new window of the class appears, matching the title
	 * when titel is not null. The title check casts to Frame, so titel must be null for other
	 * window kinds.
	 */
	static <T extends Window> T fenster(Class<T> art, String titel) {
		return Spielhilfe.warten(() -> {
			for (Window w : Window.getWindows()) {
				if (art.isInstance(w) && !alt.contains(w) && (titel == null || titel.equals(((Frame) w).getTitle()))) {
					return art.cast(w);
				}
			}
			return null;
		});
	}

	static void klick(JComponent c, int zeile) throws Exception {
		EventQueue.invokeAndWait(() -> {
			// Runs on the event thread. On a table it clicks the centre of column 1 in the given
			// row; on any other component it clicks the centre of a 2 by 2 rectangle at the
			// origin, point 1,1.
			Rectangle r = c instanceof JTable t ? t.getCellRect(zeile, 1, true) : new Rectangle(2, 2);
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0,
				(int) r.getCenterX(), (int) r.getCenterY(), 1, false, MouseEvent.BUTTON1));
		});
	}

	static JTable block(KniffelFenster f) {
		return Spielhilfe.suchen(f, JTable.class, null);
	}

	/** 0 alle wählen, 1 würfeln */
	static JLabel knopf(KniffelFenster f, int i) {
		// Depends on the layout: the second child of the content pane is the button panel, and its
		// children are indexed as the comment above says.
		return (JLabel) ((JPanel) f.getContentPane().getComponent(1)).getComponent(i);
	}

	static JLabel wuerfel(KniffelFenster f, int i) {
		return (JLabel) Spielhilfe.suchen(f, BackgroundImagePanel.class, null).getComponent(i);
	}

	/**
	 * Reads each die's icon description, so the check depends on the image file names ending in
	 * .1.png or .0.png.
	 */
	static boolean alle(KniffelFenster f, String art) {   // alle Würfel gewählt (".1") oder keiner (".0")
		return List.of(Spielhilfe.suchen(f, BackgroundImagePanel.class, null).getComponents()).stream()
			.allMatch(c -> ((ImageIcon) ((JLabel) c).getIcon()).getDescription().endsWith(art + ".png"));
	}

	@Test
	@Order(1)
	void falscheAdresseVerweigerteZuegeUndBlock() throws Exception {
		Oberflaeche o = new Oberflaeche();
		// No server listens yet, so connecting must open the error frame.
		EventQueue.invokeAndWait(() -> { o.adresse.setText("127.0.0.1"); o.knopf.doClick(); });
		JFrame meldung = fenster(JFrame.class, "Tut uns Leid");     // noch lauscht kein Server
		JLabel text = Spielhilfe.warten(() -> Spielhilfe.suchen(meldung, JLabel.class, null));
		assertEquals("Verbindung Fehlgeschlagen", text.getText());
		// The label must also have been laid out with a nonzero size, not merely added.
		Spielhilfe.warten(() -> text.getWidth() > 0 && text.getHeight() > 0);   // angeordnet, nicht 0x0

		KniffelFenster f = new KniffelFenster();
		// Backlog 5, bound to loopback only; closing it at the end frees the port for the lobby
		// server in the next test.
		try (ServerSocket server = new ServerSocket(58902, 5, InetAddress.getLoopbackAddress())) {
			alt = List.of(Window.getWindows());          // allein geblieben: der Server gibt auf
			new Thread(new KniffelClient("127.0.0.1", new KniffelFenster(), new WarteFenster())).start();
			// One println sends two lines, a welcome and an end message, which must open the error
			// frame again.
			new PrintWriter(server.accept().getOutputStream(), true).println("WELCOME 1\nEND Verbindung Fehlgeschlagen");
			fenster(JFrame.class, "Tut uns Leid");
			WarteFenster warte = new WarteFenster();
			// The wait window's centre must match the screen's centre point.
			assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint(),
				new Point(warte.getX() + warte.getWidth() / 2, warte.getY() + warte.getHeight() / 2));   // mittig
			KniffelClient client = new KniffelClient("127.0.0.1", f, warte);
			new Thread(client).start();
			Socket s = server.accept();
			Scanner vom = new Scanner(s.getInputStream());
			PrintWriter an = new PrintWriter(s.getOutputStream(), true);
			an.println("WELCOME 1\nSTART");
			Spielhilfe.warten(f::isVisible);
			JTable block = block(f);
			// A click before any throw and a click below the last row must send nothing, so the
			// next line read is the throw request.
			klick(block, 0);                            // noch kein Wurf
			klick(block, 19);                           // unter der letzten Zeile
			klick(knopf(f, 1), 0);
			// WERFEN carries one flag per die; 11111 means all five are selected.
			assertEquals("WERFEN 11111", vom.nextLine());
			// The test answers each throw itself with the dice values it chooses.
			an.println("WURF 00000");
			klick(block, 0);
			assertEquals("EINTRAGEN 0", vom.nextLine());
			// EINGETRAGEN row:value makes the client show the value in column 1 of that row.
			an.println("EINGETRAGEN 0:3");
			Spielhilfe.warten(() -> "3".equals(block.getValueAt(0, 1)));
			klick(block, 0);                            // Zeile schon gefüllt
			klick(knopf(f, 0), 0);
			boolean[] dran = {false};
			EventQueue.invokeAndWait(() -> {            // der Zugwechsel kommt während eines Klicks an und gilt erst danach
				an.println("ZUGSPIELER 1");
				// The sleep runs on the event thread, so the turn change cannot be applied until
				// this handler returns, and getIstDran still reports true inside it.
				try { Thread.sleep(500); } catch (InterruptedException e) { }
				dran[0] = client.getIstDran();
			});
			assertTrue(dran[0]);
			Spielhilfe.warten(() -> !client.getIstDran());
			// These clicks while not on turn must send nothing, as the next read of WERFEN 11111
			// proves.
			klick(knopf(f, 1), 0);                      // nicht am Zug
			klick(block, 1);
			an.println("ZUGSPIELER 0");
			Spielhilfe.warten(client::getIstDran);
			klick(knopf(f, 1), 0);
			assertEquals("WERFEN 11111", vom.nextLine());  // die verweigerten Züge sandten nichts
			// Each pass answers the previous request, waits until no die is selected, selects die
			// 2 and clicks throw. Passes 2 and 3 send WERFEN 00100; pass 4 would be a fourth throw
			// and sends nothing.
			for (int wurf = 2; wurf <= 4; wurf++) {     // nach dem dritten Wurf ist kein Würfel wählbar
				an.println("WURF 00000");
				Spielhilfe.warten(() -> alle(f, ".0"));
				klick(wuerfel(f, 2), 0);
				klick(knopf(f, 1), 0);
				if (wurf < 4) {
					assertEquals("WERFEN 00100", vom.nextLine());
				}
			}
			klick(block, 1);
			// The row click after the refused fourth throw is the next line sent.
			assertEquals("EINTRAGEN 1", vom.nextLine());

			// Upper 3 + 6 + 9 + 12 + 15 + 18 = 63 earns 35, giving 98. Lower 20 + 0 + 25 + 30 + 40
			// + 0 + 22 = 137. Total 98 + 137 = 235.
			int[] werte = {3, 6, 9, 12, 15, 18, 20, 0, 25, 30, 40, 0, 22};   // oben 63 + 35, unten 137
			// Row 0 already holds 3, so only rows 1 to 12 are sent.
			for (int i = 1; i < 13; i++) {
				an.println("EINGETRAGEN " + i + ":" + werte[i]);
			}
			Spielhilfe.warten(() -> "235".equals(block.getValueAt(18, 1)));
			// Table rows 6, 7, 8 and 17 hold the upper sum, the bonus, the upper total and the
			// lower sum; row 18 holds the grand total.
			assertEquals(List.of("63", "35", "98", "137"), List.of(block.getValueAt(6, 1),
				block.getValueAt(7, 1), block.getValueAt(8, 1), block.getValueAt(17, 1)));
			// An inner-class instance bound to client, filled with all 13 values through eintragen
			// directly; it must reach the same 235.
			KniffelClient.KniffelFensterKopie kopie = client.new KniffelFensterKopie();   // die Kopie im Client zählt ebenso
			for (int i = 0; i < 13; i++) {
				kopie.eintragen(i, "" + werte[i]);
			}
			assertEquals("235", Spielhilfe.suchen(kopie, JTable.class, null).getValueAt(18, 1));
			kopie.dispose();
			s.close();
		}
	}

	@Test
	@Order(2)
	void ganzesSpielAusDerLobby() throws Exception {
		// Takes the snapshot so the windows of the first test are not found again.
		alt = List.of(Window.getWindows());
		List<String> texte = new ArrayList<>();
		// showText is overridden to collect texts, so the test can check whether an error text
		// appears.
		Spielhilfe.zeigen(new KniffelStartWorld() {
			@Override public void showText(String text, int x, int y) { texte.add(text); }
		});
		Spielhilfe.klick(400, 300);                     // Erstellen
		Spielhilfe.schritt();
		fenster(JFrame.class, "Server erstellt");
		Spielhilfe.klick(400, 300);                     // noch einmal: der Server läuft schon
		Spielhilfe.schritt();
		// The second click while the server runs must show no text.
		assertEquals(List.of(), texte);
		Spielhilfe.klick(400, 200);                     // Suchen
		Spielhilfe.schritt();
		Oberflaeche o = fenster(Oberflaeche.class, null);
		EventQueue.invokeAndWait(() -> { o.adresse.setText("127.0.0.1"); o.knopf.doClick(); });
		// An array so the lambdas below can read both windows after f[1] is set.
		KniffelFenster[] f = {fenster(KniffelFenster.class, "Kniffel - Spieler 1"), null};
		// A second client, started through main, becomes player 2.
		KniffelClient.main(new String[0]);
		f[1] = fenster(KniffelFenster.class, "Kniffel - Spieler 2");
		Thread.sleep(5000);                             // der Server wartet 10 s auf weitere Spieler
		Spielhilfe.warten(() -> f[0].isVisible() && f[1].isVisible());

		for (int zug = 0; zug < 26; zug++) {
			KniffelFenster dran = f[zug % 2];
			// Turns alternate between the windows. The first six turns of each player fill rows 0
			// to 5, and later turns skip the sum rows 6 to 9. For example, zug 14 gives zug / 2 =
			// 7 and row 7 + 4 = 11.
			int zeile = zug / 2 < 6 ? zug / 2 : zug / 2 + 4;
			// All dice showing selected signals that the turn has arrived in this window.
			Spielhilfe.warten(() -> alle(dran, ".1"));  // am Zug sind alle Würfel gewählt
			klick(knopf(dran, 1), 0);
			klick(block(dran), zeile);
			// Waits until the row shows a value, so the other window is not clicked before the
			// turn passes.
			Spielhilfe.warten(() -> !"".equals(block(dran).getValueAt(zeile, 1)));
		}

		List<Window> ende = Spielhilfe.warten(() -> {            // beide sehen die Rangliste, wie ihre Blöcke zählen
			List<Window> l = List.of(Window.getWindows()).stream().filter(w -> w instanceof EndFenster && w.isShowing() && !alt.contains(w)).toList();
			// Returns null, which keeps warten polling, until exactly two new visible EndFenster
			// exist.
			return l.size() == 2 ? l : null;
		});
		for (Window w : ende) {
			JTable rang = Spielhilfe.suchen(w, JTable.class, null);
			for (int i = 0; i < 2; i++) {
				// Character 8 of the name in column 0 is the player digit, as in "Spieler 1";
				// subtracting '1' gives the index into f. The listed score must equal that
				// window's total in row 18.
				assertEquals(block(f[rang.getValueAt(i, 0).toString().charAt(8) - '1']).getValueAt(18, 1), rang.getValueAt(i, 1));
			}
			// The ranking is sorted with the higher score first.
			assertTrue(Integer.parseInt((String) rang.getValueAt(0, 1)) >= Integer.parseInt((String) rang.getValueAt(1, 1)));
		}

		Spielhilfe.zeigen(new KniffelStartWorld() {     // eine neue Welt findet den Port belegt
			@Override public void showText(String text, int x, int y) { texte.add(text); }
		});
		Spielhilfe.klick(400, 300);
		Spielhilfe.schritt();
		// The port is still bound by the earlier lobby's server, so creating a server fails with
		// this text.
		assertEquals(List.of("Server konnte nicht erstellt werden"), texte);
	}

	@Test
	@Order(3)
	void sechsSpielerUndWuerfelnNurAmZug() throws Exception {   // am Server der Lobby
		Scanner[] vom = new Scanner[6];
		PrintWriter[] an = new PrintWriter[6];
		for (int i = 0; i < 6; i++) {
			Socket s = new Socket("127.0.0.1", 58902);
			// A 15 s read timeout makes a missing line fail the test instead of blocking it.
			s.setSoTimeout(15_000);
			vom[i] = new Scanner(s.getInputStream());
			an[i] = new PrintWriter(s.getOutputStream(), true);
		}
		for (int i = 0; i < 6; i++) {                   // der sechste beginnt das Spiel sofort
			// Connections are numbered in the order they were accepted.
			assertEquals("WELCOME " + (i + 1), vom[i].nextLine());
			assertEquals("START", vom[i].nextLine());
		}
		// Player 2's request must be ignored. After the pause, player 1's next line must answer
		// its own request: die 1 thrown with a value from 1 to 6, the others 0.
		an[1].println("WERFEN 11111");                  // Spieler 2 ist nicht am Zug
		Thread.sleep(300);
		an[0].println("WERFEN 10000");
		assertTrue(vom[0].nextLine().matches("WURF [1-6]0000"));
	}
}
