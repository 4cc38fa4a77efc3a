/**
 * Counts the elements and passes add and get on to a chain of cells.
 */
public class Liste
{
    public int length;

    public void add(Object x){
        length++;
        start=start.add(x);
    }

    public Object get(int i){
        return start.get(i);
    }
    private Listenelement start;

    public Liste(){
        start=new Abschluss();
    }
}
