public class Fluggegner extends Gegner
{
    /**
     * bestimmt das Bild des Fluggegners
     */
    public Fluggegner()
    {
        setImage("Fluggegner.png");
    }

    /**
     * lässt den Gegner verschwinden
     * gibt dem Player einen "Lebenspunkt" dazu, wenn der Gegner abgeschossen wurde
     */
    @Override
    public void verschwinden()
    {
        // Being shot takes priority over the edge check; only a shot removes the schuss and adds a
        // heart.
        if(isTouching(schuss.class)) {
            removeTouching(schuss.class);
            // After this removal getWorld() returns null, so MarioWelt is reached through its
            // static getter.
            getWorld().removeObject(this);
            MarioWelt.getHerzen().setAnzahlHerzenPlus1();
        }
        else if(isAtEdge()) {
            getWorld().removeObject(this);
        }
    }

    /**
     * Act-Methode welche das Programm steuert
     */
    public void act()
    {
        super.bewegen();
        verschwinden();
    }

}
