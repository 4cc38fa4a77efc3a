/*
 * Board square holding its number, a type string and at most one Figur, which starts empty.
 */
import greenfoot.Actor;

public class Feld extends Actor{
    private Figur figur;
    private int nummer;
    private String typ;
    
    public Feld(int nr,String typ){
        this.nummer = nr;
        this.typ = typ;
        this.figur = null;
    }
    
    public Figur getFigur(){
        return this.figur;
    }
    
    /**
     * Passing null empties the square.
     */
    public void setFigur(Figur f){
        this.figur = f;
    }
    
    public String getTyp(){
        return this.typ;
    }
    
}
