import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Das Bierspiel: eine Partie durch die echten Fenster, dann die Regeln der Runden. */
class WRTest {

	/**
	 * This is like Runnable, but may throw checked exceptions, since the Swing calls below do.
	 */
	interface Bedienung { void run() throws Exception; }

	static <T extends Window> Stream<T> fenster(Class<T> art) {
		return Arrays.stream(Window.getWindows()).filter(w -> art.isInstance(w) && w.isVisible()).map(art::cast);
	}

	/** Der Zyklus wartet auf die Swing-Fenster, läuft also nebenher, während sie bedient werden. */
	static void schrittMitFenster(Bedienung bedienen) throws Exception {
		// The cycle blocks until the windows are answered, so it runs on another thread. get fails
		// with a timeout after 10 s instead of hanging.
		CompletableFuture<Void> zyklus = CompletableFuture.runAsync(Spielhilfe::schritt);
		bedienen.run();
		zyklus.get(10, TimeUnit.SECONDS);
	}

	@Test
	void partieZuZweitBisZumEnde() throws Exception {
		WRStartwelt start = Spielhilfe.zeigen(new WRStartwelt());
		Spielhilfe.klick(start.getObjects(HilfeButtonWR.class).get(0)); // Hilfe auf und wieder zu
		Spielhilfe.schritt();
		Infofenster info = Spielhilfe.warten(() -> fenster(Infofenster.class).findFirst().orElse(null));
		// Sending WINDOW_CLOSING on the event thread is the same as pressing the window's close
		// button.
		SwingUtilities.invokeAndWait(() -> info.dispatchEvent(new WindowEvent(info, WindowEvent.WINDOW_CLOSING)));
		assertFalse(info.isDisplayable());
		Spielhilfe.klick(start.getObjects(SpielerzahlButton.class).get(0)); // 2 Spieler
		Spielhilfe.schritt();
		Spielhilfe.klick(start.getObjects(StartButtonWR.class).get(0));
		schrittMitFenster(() -> {
			NamenEingabe ne = Spielhilfe.warten(() -> fenster(NamenEingabe.class).findFirst().orElse(null));
			SwingUtilities.invokeAndWait(() -> {
				ne.textFelder[0].setText("Anna");
				ne.textFelder[1].setText("Ben");
				ne.btnBestaetigen.doClick();
			});
		});
		assertSame(Game.spielerliste[0], Game.getSpieler("Anna")); // der getippte Name
		WRSpielwelt spiel = (WRSpielwelt) Spielhilfe.welt();
		int runden = 0;
		// The cap of 20 rounds keeps a game that never ends from looping forever.
		while (Spielhilfe.welt() == spiel && runden < 20) {
			Spielhilfe.klick(spiel.getObjects(NeueRundeButton.class).get(0));
			schrittMitFenster(() -> {
				List<DatenEingabe> eingaben = Spielhilfe.warten(() -> {
					List<DatenEingabe> l = fenster(DatenEingabe.class).toList();
					// This waits until both players' input windows are open.
					return l.size() == 2 ? l : null;
				});
				// Anna braut nichts, Ben 5 Bier zu 50€: der Konsum (mind. 20) nimmt sie immer
				SwingUtilities.invokeAndWait(() -> eingaben.forEach(de -> {
					// id 0 is the first name entered, Anna.
					de.slider.setValue(de.id == 0 ? 0 : 5);
					de.slider_1.setValue(de.id == 0 ? 10 : 50);
					de.rdbtnBesttigen.setSelected(true);
					de.btnEingabe.doClick();
				}));
			});
			runden++;
		}
		assertEquals(9, runden); // Runde 2 bis 10, die letzte ist WM
		assertInstanceOf(WREndbildschirm.class, Spielhilfe.welt());
		assertSame(Game.spielerliste[1], Game.getSieger());
		Ergebnisfenster ef = Spielhilfe.warten(() -> fenster(Ergebnisfenster.class)
				.filter(f -> f.eingabe.contains("Anna")).findFirst().orElse(null));
		// Worked numbers for nine rounds: Anna ends at 1000 − 50·9 = 550. Ben ends at 1000 + (250
		// − 25 − 50)·9 = 2575.
		assertEquals("Anna -> Kapital: " + (1000 - 50 * runden) + "\n \nBen -> Kapital: "
				+ (1000 + (250 - 25 - 50) * runden) + "\n \n", ef.eingabe);
		ef.dispose();
		Spielhilfe.klick(Spielhilfe.welt().getObjects(NeuesSpielButton.class).get(0));
		Spielhilfe.schritt();
		assertInstanceOf(WRStartwelt.class, Spielhilfe.welt());
	}

	/** Spieler aus Paaren von Preis und Produktion, mit gezeigtem Spielbrett. */
	static SpielerWR[] spieler(int... preisProduktion) {
		new Game();
		// The values are taken in pairs (price, production). An odd trailing value is dropped by
		// integer division.
		Game.spielerzahl = preisProduktion.length / 2;
		Game.spielerliste = new SpielerWR[Game.spielerzahl];
		for (int i = 0; i < Game.spielerzahl; i++) {
			Game.spielerliste[i] = new SpielerWR(i);
			Game.spielerliste[i].preis = preisProduktion[2 * i];
			Game.spielerliste[i].produktion = preisProduktion[2 * i + 1];
		}
		Game.spiel = Spielhilfe.zeigen(new WRSpielwelt());
		return Game.spielerliste;
	}

	@Test
	void sortierenUndVerkaufenNachPreis() {
		// Prices are 4, 2, 4 and productions 20, 5, 20.
		SpielerWR[] s = spieler(4, 20, 2, 5, 4, 20);
		SpielerWR[][] m = Game.getSortierteMatrix();
		// There is one row per price, cheapest first, with players of equal price side by side.
		// Three players give a 3×3 matrix.
		assertArrayEquals(new SpielerWR[] { s[1], null, null }, m[0]);
		assertArrayEquals(new SpielerWR[] { s[0], s[2], null }, m[1]); // gleiche Preise teilen sich die Spalte
		assertArrayEquals(new SpielerWR[3], m[2]);
		// Der billigste verkauft alles; die übrigen 7 werden auf 8 aufgerundet und gleich geteilt
		Game.konsum = 12;
		Game.verkaufRegeln(m);
		assertArrayEquals(new int[] { 4, 5, 4 }, Stream.of(s).mapToInt(x -> x.verkauft).toArray());
		// Only revenue is booked here: 4 beers × 4 = 16 and 5 beers × 2 = 10 on top of 1000.
		assertArrayEquals(new int[] { 1016, 1010, 1016 }, Stream.of(s).mapToInt(x -> x.kapital).toArray());
	}

	@Test
	void freibierUndWm() {
		SpielerWR[] s = spieler(0, 100, 30, 0);
		Game.verkaufen();
		assertEquals(1000 - 500 - 50, s[0].kapital); // Freibier bringt nichts ein
		assertEquals(100, Game.freibier); // erst in der nächsten Runde: die Hälfte mehr Konsum
		Game.wm = true;
		int konsum = Game.neuerKonsum();
		// With freibier 100 the base of 20..40 gains 50, and the WM doubles it. That gives an even
		// value from 140 to 180, and freibier is used up.
		assertTrue(konsum >= 2 * (20 + 50) && konsum <= 2 * (40 + 50) && konsum % 2 == 0, "Konsum " + konsum);
		assertEquals(0, Game.freibier);
		Game.wm = false;
		konsum = Game.neuerKonsum();
		assertTrue(konsum >= 20 && konsum <= 40, "Konsum " + konsum);
	}

	@Test
	void gleichstandUndInsolvenz() {
		// Three players with price and production 0 all keep equal capital, giving an exact tie.
		SpielerWR[] s = spieler(0, 0, 0, 0, 0, 0);
		// Genauer Gleichstand nach der letzten Runde: Verlängerung statt Endbildschirm
		Game.runde = 10;
		Game.spielBeendetTesten();
		assertTrue(Game.verlaengerung);
		assertSame(Game.spiel, Spielhilfe.welt());
		// Gleichstand zweier Spieler hinter einem besseren; bei gleichem Kapital zählt der Verkauf
		s[2].kapital = 1100;
		assertSame(s[2], Game.getSieger());
		s[2].kapital = 1000;
		s[1].verkauftGesamt = 1;
		assertSame(s[1], Game.getSieger());
		// Unter -200 ist man insolvent; bleibt nur einer übrig, endet das Spiel
		s[0].kapital = -201;
		s[1].kapital = -300;
		Game.runde = 5;
		Game.spielBeendetTesten();
		assertArrayEquals(new String[] { "X!", "X!", "" }, Stream.of(s).map(x -> x.insolvent).toArray());
		assertInstanceOf(WREndbildschirm.class, Spielhilfe.welt());
		assertSame(s[2], Game.getSieger());
		// Result windows are disposed so that later tests looking up visible windows do not find
		// them.
		fenster(Ergebnisfenster.class).forEach(Window::dispose);
	}
}
