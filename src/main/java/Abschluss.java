/**
 * Ends the list: add puts a new Knoten in front of it, and get reports an out-of-bounds index and
 * returns null.
 */
public class Abschluss extends Listenelement{
    
    @Override
    public Listenelement add(Object x) {
        return new Knoten(x, this);
    }

    @Override
    public Object get(int i) {
        System.out.println("Out of bounds");
        return null;
    }
}
