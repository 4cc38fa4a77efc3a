/**
 * Gegner
 * Oberklasse der Gegner; bewegen() und verschwinden() erbt sie von Hindernisse
 */
public class Gegner extends Hindernisse
{
}
