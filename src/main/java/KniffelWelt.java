/*
 * Builds the dice-game screen and routes input to the game. It lays out five dice across the top,
 * one score block per player along the bottom, and a cup button. Each act it forwards clicks and
 * keys to the Spiel object. Spiel updates the display back through waehlen, werfe, eintragen and
 * standZeigen, which address dice and blocks by index.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class KniffelWelt extends World
{
    /**
     * Konstruktor
     */
    public KniffelWelt(Spiel spiel, String[] namen){    
        super(800, 500, 1); 
        setBackground("hintergrund.png");
        // The background image is stretched to the full 800x500 world.
        getBackground().scale(getWidth(), getHeight());
        this.spiel = spiel;
        prepareWuerfel();       
        prepareBlock(namen);
        // standZeigen reads this field, while prepareBlock takes the names as a parameter, so the
        // order of these two lines does not matter.
        this.namen = namen;
        werfe = new Knopf();
        werfe.setImage("becher.png");
        addObject(werfe,getWidth()-100,100);
    }

    /**
     * Parameterloser Konstruktor, erzeugt ein Spiel mit zwei Standardnamen
     */
    public KniffelWelt(){
        super(800,500,1);
        String[] spielerNamen = {"Sp1","Sp2"};
        new Spiel(spielerNamen);
    }
    
    /**
     * gibt die Namen der Spieler zurück
     */
    public String[] namen(){
        return namen;
    }

    /**
     * Erzeugt 5 Würfel und platziert sie
     */    
    private void prepareWuerfel(){
        wuerfel = new Wuerfel[5];
        for(int i = 0; i < 5; i++){
            wuerfel[i] = new Wuerfel();
            // Integer division gives 800/7 = 114, so the dice sit at x = 84, 198, 312, 426 and
            // 540.
            addObject(wuerfel[i],getWidth()/7*(i+1)-30,100);
        }
    }

    /**
     * Erstellt die Block und stellt sie zusammen
     */    
    private void prepareBlock(String[] namen){
        block = new Block[namen.length];
        for(int i = 0; i < block.length; i++){
            block[i] = new Block(namen[i]);
            // Columns are 200 px apart starting at 800/8 = 100, so four players sit at 100, 300,
            // 500 and 700. Half the image height is subtracted so each block's bottom edge meets
            // the bottom of the world.
            addObject(block[i],getWidth()/8+getWidth()/4*i,getHeight()-block[i].getImage().getHeight()/2);
        }
    }
    
    /**
     * Zeigt i-ten Würfel an/aus je nach Eingabe
     */    
    public void waehlen(int i, boolean jn){
        wuerfel[i].sichtbarAnAus(jn);
    }    
    
    /**
     * Bestimmt Augenzahl beim Würfeln
     */    
    public void werfe(int i, int wert){
        wuerfel[i].setWert(wert);
    }
    
    /**
     * Trägt Wert ein
     */    
    public void eintragen(int i, int spalte, int wert){
        block[i].setWert(spalte,wert);
    }

    /**
     * Methode der Knöpfe
     */    
    public void act(){ 
        // Holding Escape and q together leaves the game for the menu world.
        if(Greenfoot.isKeyDown("Escape")&&Greenfoot.isKeyDown("q")){
            Greenfoot.setWorld(new MyWorld());
        }
        // einträgt je nachdem wo man klickt
        for(int i = 0; i < block.length; i++){
            // Each block is polled for 13 clickable fields, and a click hands the block index and
            // field index to Spiel.
            for(int j = 0; j < 13; j++){
                if(block[i].geklickt(j)){
                    spiel.eintragenIn(i,j); 
                }
            }
        }
        for(int i = 0; i < 5; i++){
            if(Greenfoot.mouseClicked(wuerfel[i])){
                spiel.auswahlÄndern(i);
            }
        }
        if(Greenfoot.mouseClicked(werfe)){
            spiel.wuerfeln();
        }
        // isKeyDown stays true on every act while the key is held, so holding a or k calls Spiel
        // again each frame.
        if(Greenfoot.isKeyDown("a")){
            spiel.alleWaehlen();
        } 
        if(Greenfoot.isKeyDown("k")){
            spiel.keinenWaehlen();
        }
    }

    /**
     * Zeigt den Spielstand
     */    
    public void standZeigen(int wurf, int sp){
        // showText replaces earlier text at the same position, so repeated calls overwrite rather
        // than stack.
        showText("Würfe übrig: "+wurf,100,30);
        showText("Du bist dran, "+namen[sp],getWidth()-100,30);
    }

    private Spiel spiel;
    private Wuerfel[] wuerfel;
    private Block[] block;
    private Knopf werfe;
    private String[] namen;
}
