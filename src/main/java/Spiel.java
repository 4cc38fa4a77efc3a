import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

/**
 * Das lokale Kniffelspiel: hält Würfel, Auswahl, Blöcke und Zugspieler und
 * führt die Regeln des Onlinespiels aus. Die KniffelWelt gibt jeden Klick und
 * jede Taste hierher weiter.
 */
public class Spiel extends Actor
{
    /**
     * Konstruktor, YourWorld zeigt nur das Bild
     */
    public Spiel(){
    }

    /**
     * Konstruktor, baut die KniffelWelt für die Spieler und zeigt sie an
     */
    public Spiel(String[] namen){
        // Ohne Spieler gibt es keinen Zugspieler, Start bleibt dann ohne Wirkung.
        if(namen.length == 0){
            // welt stays null in this case; act checks for that before drawing.
            return;
        }
        this.namen = namen;
        // 13 rows per player, matching the row constants of Erkenner.
        block = new int[namen.length][13];
        for(int i = 0; i < block.length; i++){
            for(int j = 0; j < 13; j++){
                // -1 heißt: Zeile noch leer
                block[i][j] = -1;
            }
        }
        welt = new KniffelWelt(this, namen);
        // Ohne Bild, nur damit act die Auswahl nachzeichnet
        setImage((GreenfootImage) null);
        welt.addObject(this, 0, 0);
        Greenfoot.setWorld(welt);
        zugBeginnen();
    }

    /**
     * Würfelt die gewählten Würfel, danach ist keiner mehr gewählt
     */
    public void wuerfeln(){
        // Without throws left or with no die chosen, nothing changes and no throw is used.
        if(wuerfe == 0 || !einerGewaehlt()){
            return;
        }
        for(int i = 0; i < 5; i++){
            if(gewaehlt[i]){
                // getRandomNumber(6) gives 0 to 5, so each die shows 1 to 6.
                wuerfel[i] = Greenfoot.getRandomNumber(6)+1;
                welt.werfe(i, wuerfel[i]);
            }
        }
        wuerfe--;
        auswahlSetzen(false);
        welt.standZeigen(wuerfe, zugspieler);
    }

    /**
     * Wählt den i-ten Würfel an oder ab
     */
    public void auswahlÄndern(int i){
        // Before the first throw all dice must be rolled, and after the third nothing can be
        // rolled.
        if(zwischenWuerfen()){
            gewaehlt[i] = !gewaehlt[i];
            welt.waehlen(i, gewaehlt[i]);
        }
    }

    /**
     * Wählt alle Würfel
     */
    public void alleWaehlen(){
        if(zwischenWuerfen()){
            auswahlSetzen(true);
        }
    }

    /**
     * Wählt keinen Würfel
     */
    public void keinenWaehlen(){
        if(zwischenWuerfen()){
            auswahlSetzen(false);
        }
    }

    /**
     * Trägt den Wurf in Zeile j von Spieler i ein, nur im eigenen Zug, nach
     * einem Wurf und in eine leere Zeile; dann ist der nächste dran
     */
    public void eintragenIn(int i, int j){
        // wuerfe == 3 means nothing rolled yet this turn; 0 is a valid entry, so only -1 marks an
        // empty row.
        if(i != zugspieler || wuerfe == 3 || block[i][j] >= 0){
            return;
        }
        // The current Kniffel row is passed so a further Kniffel can be scored in another row.
        block[i][j] = Erkenner.erkennen(j, wuerfel, block[i][Erkenner.KNIFFEL]);
        welt.eintragen(i, j, block[i][j]);
        // Turns wrap around; a round counts only when it comes back to player 0.
        zugspieler = (zugspieler+1) % namen.length;
        if(zugspieler == 0){
            runde++;
        }
        // Each player fills one row per round, so after 13 rounds every row holds a score and no
        // -1 is left.
        if(runde >= 13){
            int[] punkte = new int[namen.length];
            for(int k = 0; k < punkte.length; k++){
                punkte[k] = punkteZaehlen(k);
            }
            Greenfoot.setWorld(new KniffelEnde(namen, punkte));
        }
        else{
            zugBeginnen();
        }
    }

    /**
     * Die Wuerfelgraphik setzt beim Rollen neue Bilder, darum wird die Auswahl
     * hier immer wieder angezeigt
     */
    public void act(){
        if(welt != null){
            for(int i = 0; i < 5; i++){
                welt.waehlen(i, gewaehlt[i]);
            }
        }
    }

    /**
     * Summe aller Zeilen, 35 Bonus wenn die oberen sechs 63 erreichen
     */
    int punkteZaehlen(int spielerNr){
        int sum = 0;
        for(int i = 0; i < 13; i++){
            // The bonus is checked once, after the six upper rows: 63 there gives 98 before the
            // lower rows.
            sum += block[spielerNr][i];
            if(i == 5 && sum >= 63){
                sum += 35;
            }
        }
        return sum;
    }

    /**
     * Drei Würfe, alle Würfel gewählt
     */
    private void zugBeginnen(){
        // Each turn starts with three throws and every die chosen, so the first throw rolls all
        // five.
        wuerfe = 3;
        auswahlSetzen(true);
        welt.standZeigen(wuerfe, zugspieler);
    }

    private void auswahlSetzen(boolean jn){
        for(int i = 0; i < 5; i++){
            gewaehlt[i] = jn;
            welt.waehlen(i, jn);
        }
    }

    /**
     * Die Auswahl ändert sich nur nach dem ersten und vor dem dritten Wurf
     */
    private boolean zwischenWuerfen(){
        return wuerfe > 0 && wuerfe < 3;
    }

    private boolean einerGewaehlt(){
        for(int i = 0; i < 5; i++){
            if(gewaehlt[i]){
                return true;
            }
        }
        return false;
    }

    private KniffelWelt welt;
    private String[] namen;
    // Augenzahlen 1 bis 6, gesetzt beim ersten Wurf des Zuges
    int[] wuerfel = new int[5];
    private boolean[] gewaehlt = new boolean[5];
    // block[spieler][zeile], Zeilen 0 bis 12 wie im Erkenner
    int[][] block;
    private int zugspieler = 0;
    private int runde = 0;
    // Würfe übrig im Zug
    private int wuerfe = 3;
}
