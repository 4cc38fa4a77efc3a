package greenfoot;

/**
 * Stand-in for the Greenfoot engine (stubs/greenfoot): a colour given by red, green and blue.
 */
public class Color
{
    final java.awt.Color awt;

    public Color(int r, int g, int b)
    {
        awt = new java.awt.Color(r, g, b);
    }
}
