/**
 * Blinks its image by counting act cycles from 0 to 59: it is fully transparent for the first 30
 * and opaque for the next 30, then the count wraps.
 */
public class Aknopf extends Knopf {

    private int acc = 0;
    private double fac = 1.0;

    public void act() {
        if (acc < 30) {
            getImage().setTransparency(0);
        } else {
            getImage().setTransparency(255);
        }
        acc = (acc + 1) % 60;
    }
}
