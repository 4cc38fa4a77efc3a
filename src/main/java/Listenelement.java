/**
 * Cell contract: add returns the new head of the chain, and get fetches a value by index.
 */
public abstract class Listenelement
{
    public abstract Listenelement add(Object x);
    public abstract Object get(int i);
}
