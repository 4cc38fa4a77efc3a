import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** Die Wertung der Zeilen des Blocks, wie der Server sie einträgt. */
class ErkennerTest {

	@Test
	void zeilenWerten() {
		// Each case is row, expected value, then the five dice, copied by indices 2 to 6.
		int[][] faelle = {   // Zeile, Wert, fünf Würfel
			{Erkenner.DREIER, 9, 3, 3, 1, 3, 6}, {Erkenner.EINSER, 0, 2, 3, 4, 5, 6},
			{Erkenner.DREIERPASCH, 16, 3, 3, 3, 1, 6}, {Erkenner.DREIERPASCH, 0, 3, 3, 1, 1, 6},
			{Erkenner.VIERERPASCH, 22, 5, 2, 5, 5, 5}, {Erkenner.VIERERPASCH, 0, 5, 5, 5, 2, 2},
			{Erkenner.FULLHOUSE, 25, 2, 3, 2, 3, 3}, {Erkenner.FULLHOUSE, 0, 3, 3, 3, 3, 2},
			{Erkenner.FULLHOUSE, 0, 2, 2, 3, 3, 4}, {Erkenner.KLEINESTRASSE, 30, 1, 2, 3, 4, 6},
			{Erkenner.KLEINESTRASSE, 30, 6, 5, 4, 3, 3}, {Erkenner.KLEINESTRASSE, 0, 1, 2, 3, 5, 6},
			{Erkenner.GROSSESTRASSE, 40, 5, 4, 3, 2, 1}, {Erkenner.GROSSESTRASSE, 40, 2, 3, 4, 5, 6},
			{Erkenner.GROSSESTRASSE, 0, 1, 2, 3, 4, 6}, {Erkenner.GROSSESTRASSE, 0, 3, 3, 3, 3, 3},
			{Erkenner.KNIFFEL, 50, 4, 4, 4, 4, 4}, {Erkenner.KNIFFEL, 0, 4, 4, 4, 4, 5},
			{Erkenner.CHANCE, 17, 1, 2, 3, 5, 6}};
		for (int[] f : faelle) {
			// The last argument 0 means no Kniffel is entered yet; for example 3, 3, 3, 3, 2 is no
			// full house and 6, 5, 4, 3, 3 still counts as a small straight.
			assertEquals(f[1], Erkenner.erkennen(f[0], Arrays.copyOfRange(f, 2, 7), 0), Arrays.toString(f));
		}
		// Steht der Kniffel schon im Block, zählt ein weiterer als große Straße, andere Würfel nicht
		assertEquals(40, Erkenner.erkennen(Erkenner.GROSSESTRASSE, new int[] {3, 3, 3, 3, 3}, 50));
		// With a Kniffel already entered, dice that are not all equal still score 0 as a large
		// straight.
		assertEquals(0, Erkenner.erkennen(Erkenner.GROSSESTRASSE, new int[] {1, 1, 2, 2, 3}, 50));
	}
}
