/**
 * Static console shorthands: print ends the text with a newline, and printm does not.
 */
public class X {
	
	public static void print(String text) {
		System.out.println(text);
	}

	public static void printm(String text) {
		System.out.print(text);
	}

}
