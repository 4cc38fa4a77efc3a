/*
 * Drives two Game.Player instances, each on its own daemon thread, over loopback socket pairs, and
 * checks every reply line in order. Both players are built on the single shared game. Each Client
 * connects to the server socket and accepts the server side for its Player. Then it reads its
 * greeting lines, so the second client must be created only after the first is greeted. Moves go
 * out as "MOVE n".
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/** Zwei Player eines Game spielen über Socketpaare das Brettprotokoll. */
class GamePlayerTest {

	final Game game = new Game();

	/** Die Gegenseite eines Players, der auf einem eigenen Thread läuft. */
	class Client {
		final BufferedReader ein;
		final PrintWriter aus;

		/**
		 * Connecting before accept works because the pending connection waits in the server
		 * backlog, so one thread is enough.
		 */
		Client(ServerSocket server, char mark, String... begruessung) throws IOException {
			Socket s = new Socket("127.0.0.1", server.getLocalPort());
			// Without this timeout, a missing reply would hang the test instead of failing it.
			s.setSoTimeout(5000);
			Thread t = new Thread(game.new Player(server.accept(), mark));
			t.setDaemon(true);
			t.start();
			ein = new BufferedReader(new InputStreamReader(s.getInputStream()));
			aus = new PrintWriter(s.getOutputStream(), true);
			erwarte(begruessung);
		}

		void erwarte(String... zeilen) throws IOException {
			for (String z : zeilen) {
				assertEquals(z, ein.readLine());
			}
		}

		void zug(int feld, String... antwort) throws IOException {
			aus.println("MOVE " + feld);
			erwarte(antwort);
		}
	}

	/** Abwechselnd gültige Züge, a beginnt. */
	static void zuege(Client a, Client b, int... felder) throws IOException {
		// Even indices are moves by a and odd ones by b. Each valid move is echoed to the other
		// side with the same cell.
		for (int i = 0; i < felder.length; i++) {
			(i % 2 == 0 ? a : b).zug(felder[i], "VALID_MOVE");
			(i % 2 == 0 ? b : a).erwarte("OPPONENT_MOVED " + felder[i]);
		}
	}

	@Test
	void partieMitFehlzuegenUndSieg() throws IOException {
		try (ServerSocket server = new ServerSocket(0)) {
			Client x = new Client(server, 'X', "WELCOME X", "MESSAGE Waiting for opponent to connect");
			x.zug(4, "MESSAGE You don't have an opponent yet");
			Client o = new Client(server, 'O', "WELCOME O");
			x.erwarte("MESSAGE Your move");
			o.zug(0, "MESSAGE Not your turn");
			zuege(x, o, 4);
			o.zug(4, "MESSAGE Cell already occupied");
			// After x took 4, x plays 1 and 7, completing the middle column 1, 4, 7.
			zuege(o, x, 0, 1, 3, 7);
			x.erwarte("VICTORY");
			o.erwarte("DEFEAT");
		}
	}

	@Test
	void vollesBrettOhneReiheIstUnentschieden() throws IOException {
		try (ServerSocket server = new ServerSocket(0)) {
			Client x = new Client(server, 'X', "WELCOME X", "MESSAGE Waiting for opponent to connect");
			Client o = new Client(server, 'O', "WELCOME O");
			x.erwarte("MESSAGE Your move");
			// X O X / X O O / O X X
			zuege(x, o, 0, 1, 2, 4, 3, 5, 7, 6, 8);
			x.erwarte("TIE");
			o.erwarte("TIE");
		}
	}
}
