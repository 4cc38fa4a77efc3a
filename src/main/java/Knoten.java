/**
 * Filled list cell. add hands the value on to the tail, and get counts the index down by one per
 * cell until it reaches zero.
 */
public class Knoten extends Listenelement
{

    public Knoten(Object x, Listenelement next){
        this.x=x;
        this.next=next;
    }

    @Override
    public Listenelement add(Object x){
        next=next.add(x);
        return this;
    }

    @Override
    public Object get(int i) {
        if (i==0){
            return x;
        }
        return next.get(i-1);
    }

    private Object x;
    private Listenelement next;
    

}
