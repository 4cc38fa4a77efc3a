package greenfoot;

/**
 * Stand-in for the Greenfoot engine (stubs/greenfoot): there is no audio output here, so a sound
 * only keeps its file name.
 */
public class GreenfootSound
{
    final String datei;

    public GreenfootSound(String datei)
    {
        this.datei = datei;
    }
}
