/**
 * Every counting method needs die values from 1 to 6; a 0 or 7 throws
 * ArrayIndexOutOfBoundsException in the counting loop.
 */
public class Erkenner {

    /**
     * These constants are the row indices that erkennen switches on; any index outside 0 to 12,
     * SUMME included, falls to the default and scores as Chance.
     */
    static final int EINSER = 0;
    static final int ZWEIER = 1;
    static final int DREIER = 2;
    static final int VIERER = 3;
    static final int FUNFER = 4;
    static final int SECHSER = 5;
    static final int DREIERPASCH = 6;
    static final int VIERERPASCH = 7;
    static final int FULLHOUSE = 8;
    static final int KLEINESTRASSE = 9;
    static final int GROSSESTRASSE = 10;
    static final int KNIFFEL = 11;
    static final int CHANCE = 12;
    static final int SUMME = 13;

    /**
     * Gibt die Summe der Würfel mit einem bestimmten Augenwert (Argument wert) zurück.
     */
    static int zählenZahl(int[] würfel, int wert){
        int r = 0;
        for (int i = 0; i <würfel.length; i++) {
            if(würfel[i] == wert){
                r+= würfel[i];
            }
        }
        return r;
    }

    /**
     * Gives the sum of all dice when any face shows at least three times, otherwise 0; {3,3,3,1,6}
     * gives 16.
     */
    static int zählenDreierpasch(int[] würfel){
        int r = 0;
        boolean dreierpasch = false;
        int[] zahlen = new int[6];  // für jede Augenzahl von 1 bis 6 wird gezählt, wie oft sie gewürfelt wurde

        zahlen[0] = 0;
        zahlen[1] = 0;
        zahlen[2] = 0;
        zahlen[3] = 0;
        zahlen[4] = 0;
        zahlen[5] = 0;

        for (int i = 0; i <würfel.length; i++) {
            zahlen[würfel[i]-1] = zahlen[würfel[i]-1]+1;    // Zählt mit, wie oft die Zahl erkannt wurde
        }

        for(int i = 0; i <zahlen.length; i++){
            if(zahlen[i] >= 3){
                dreierpasch = true;
            }
        }

        if(dreierpasch){
            for (int i = 0; i <würfel.length; i++) {
                r+= würfel[i];
            }

        }
        return r;
    }

    /**
     * Gives the sum of all dice when any face shows at least four times, otherwise 0.
     */
    static int zählenViererpasch(int[] würfel){
        int r = 0;
        boolean viererpasch = false;
        int[] zahlen = new int[6];  // für jede Augenzahl von 1 bis 6 wird gezählt, wie oft sie gewürfelt wurde

        zahlen[0] = 0;
        zahlen[1] = 0;
        zahlen[2] = 0;
        zahlen[3] = 0;
        zahlen[4] = 0;
        zahlen[5] = 0;

        for (int i = 0; i <würfel.length; i++) {
            zahlen[würfel[i]-1] = zahlen[würfel[i]-1]+1;    // Zählt mit, wie oft das Würfel erkannt wurde
        }

        for(int i = 0; i <zahlen.length; i++){
            if(zahlen[i] >= 4){
                viererpasch = true;
            }
        }

        if(viererpasch){
            for (int i = 0; i <würfel.length; i++) {
                r+= würfel[i];
            }

        }

        return r;
    }

    static int fullHouse(int[] würfel){
        int r = 0;
        boolean fullHouse = false;
        int[] zahlen = new int[6];  // für jede Augenzahl von 1 bis 6 wird gezählt, wie oft sie gewürfelt wurde

        zahlen[0] = 0;
        zahlen[1] = 0;
        zahlen[2] = 0;
        zahlen[3] = 0;
        zahlen[4] = 0;
        zahlen[5] = 0;

        for (int i = 0; i <würfel.length; i++) {
            zahlen[würfel[i]-1] = zahlen[würfel[i]-1]+1;    // Zählt mit, wie oft das Würfel erkannt wurde
        }

        // Five of a kind counts as Full House here, so {4,4,4,4,4} also scores 25.
        for(int i = 0; i <zahlen.length; i++){            // Sollte das 5 mal vorkommen ist es automatisch ein Fullhouse
            if(zahlen[i] >= 5){
                fullHouse = true;
            }

            if(zahlen[i] >= 3){     // Ansonsten wird geschaut ob ein Würfel 3 mal Vorkommt
                for(int j = 0; j <zahlen.length; j++){

                    // The pair has to be on another face; j != i keeps a triple from counting as
                    // its own pair.
                    if(j != i && zahlen[j] >= 2){     // Und ob ein anderes Würfel 2 mal
                        fullHouse = true;
                    }
                }

            }
        }

        if(fullHouse){
            r = 25;
        }

        return r;
    }

    static int großeStraße(int[] würfel){
        int r = 0;
        boolean großeStraße = false;
        int[] zahlen = new int[6];  // für jede Augenzahl von 1 bis 6 wird gezählt, wie oft sie gewürfelt wurde

        zahlen[0] = 0;
        zahlen[1] = 0;
        zahlen[2] = 0;
        zahlen[3] = 0;
        zahlen[4] = 0;
        zahlen[5] = 0;

        for (int i = 0; i < würfel.length; i++) {
            zahlen[würfel[i]-1] = zahlen[würfel[i]-1]+1;    // Zählt mit, wie oft das Würfel erkannt wurde
        }

        // The counts cover faces 1 to 5, and the second check covers faces 2 to 6; either run
        // scores 40.
        if(zahlen[0] >= 1 && zahlen[1] >= 1 &&       // Sollte die erste große Straße gewürfelt worden sein
        zahlen[2] >= 1 && zahlen[3] >= 1 &&
        zahlen[4] >= 1){
            großeStraße = true;
        }

        if(zahlen[5] >= 1 && zahlen[1] >= 1 &&       // Sollte die zweite große Straße gewürfelt worden sein
        zahlen[2] >= 1 && zahlen[3] >= 1 &&
        zahlen[4] >= 1){
            großeStraße = true;
        }

        if(großeStraße){
            r = 40;
        }

        return r;
    }

    static int kleineStraße(int[] würfel){
        int r = 0;
        boolean kleineStraße = false;
        int[] zahlen = new int[6];  // für jede Augenzahl von 1 bis 6 wird gezählt, wie oft sie gewürfelt wurde

        zahlen[0] = 0;
        zahlen[1] = 0;
        zahlen[2] = 0;
        zahlen[3] = 0;
        zahlen[4] = 0;
        zahlen[5] = 0;

        for (int i = 0; i < würfel.length; i++) {
            zahlen[würfel[i]-1] = zahlen[würfel[i]-1]+1;    // Zählt mit, wie oft das Würfel erkannt wurde
        }

        // The three checks cover the runs 1-4, 2-5 and 3-6; a large straight always contains one
        // of them and so also scores 30.
        if(zahlen[0] >= 1 && zahlen[1] >= 1 &&
        zahlen[2] >= 1 && zahlen[3] >= 1 ){
            kleineStraße = true;
        }

        if(zahlen[4] >= 1 && zahlen[1] >= 1 &&
        zahlen[2] >= 1 && zahlen[3] >= 1 ){
            kleineStraße = true;
        }

        if(zahlen[4] >= 1 && zahlen[5] >= 1 &&
        zahlen[2] >= 1 && zahlen[3] >= 1 ){
            kleineStraße = true;
        }

        if(kleineStraße){
            r = 30;
        }

        return r;
    }

    /**
     * Gives 50 only when all five dice show the same face.
     */
    static int kniffel(int[] würfel){
        int r = 0;
        boolean kniffel = false;
        int[] zahlen = new int[6];  // für jede Augenzahl von 1 bis 6 wird gezählt, wie oft sie gewürfelt wurde

        zahlen[0] = 0;
        zahlen[1] = 0;
        zahlen[2] = 0;
        zahlen[3] = 0;
        zahlen[4] = 0;
        zahlen[5] = 0;

        for (int i = 0; i <würfel.length; i++) {
            zahlen[würfel[i]-1] = zahlen[würfel[i]-1]+1;    // Zählt mit, wie oft das Würfel erkannt wurde
        }

        for(int i = 0; i <zahlen.length; i++){
            if(zahlen[i] >= 5){
                kniffel = true;
            }
        }

        if(kniffel){
            r = 50;

        }

        return r;
    }

    static int chance(int[] würfel){
        int r = 0;

        for (int i = 0; i <würfel.length; i++) {
            r += würfel[i];
        }

        return r;
    }

    /**
     * Kniffel is the score already in the Kniffel row; when it is 50 and the dice show another
     * Kniffel, the large straight row scores 40.
     */
    static int erkennen(int index, int[] würfel, int Kniffel){
        int r = 0;
        switch (index){
            case EINSER:
                r = zählenZahl(würfel, 1);
                break;
            case ZWEIER:
                r = zählenZahl(würfel, 2);
                break;
            case DREIER:
                r = zählenZahl(würfel, 3);
                break;
            case VIERER:
                r = zählenZahl(würfel, 4);
                break;
            case FUNFER:
                r = zählenZahl(würfel, 5);
                break;
            case SECHSER:
                r = zählenZahl(würfel, 6);
                break;
            case DREIERPASCH:
                r = zählenDreierpasch(würfel);
                break;
            case VIERERPASCH:
                r = zählenViererpasch(würfel);
                break;
            case FULLHOUSE:
                r = fullHouse(würfel);
                break;
            case KLEINESTRASSE:
                r = kleineStraße(würfel);
                break;
            case GROSSESTRASSE:
                r = großeStraße(würfel);

                if(Kniffel == 50 && kniffel(würfel) == 50){
                    r = 40;
                }

                break;
            case KNIFFEL:
                r = kniffel(würfel);
                break;

            default:
                r = chance(würfel);
        }
        return r;
    }

}
