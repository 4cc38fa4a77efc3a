/*
 * Game piece carrying a colour number and a state string that starts as "vorrat" and can be
 * replaced through setZustand.
 */
import greenfoot.Actor;

public class Figur extends Actor
{
    private int farbe;
    private String zustand;
    
    public Figur(int f){
        this.farbe = f;
        this.zustand = "vorrat";
    }
    
    public void setZustand(String z){
        this.zustand = z;
    }
    
    public int getFarbe(){
        return this.farbe;
    }
    
    public String getZustand(){
        return this.zustand;
    }
   
}
