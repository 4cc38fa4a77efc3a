/*
 * Provides the Swing window for a Kniffel dice game: five clickable dice, a row of three buttons
 * and a read-only score table. The window sends plain-text commands to a KniffelClient and applies
 * the server's replies through werfen and eintragen. The dice, selection flags and table entries
 * live in shared arrays that the listeners, the roll animation and the scoring code all read and
 * update. setClient must be called before any die, button or table cell is clicked, because every
 * listener asks the client for turn and roll state.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;

public class KniffelFenster extends JFrame {

    /**
     * Holds one 0/1 flag per die, where 1 means the die is selected for rerolling; the flag also
     * serves as the column index into wuerfelIcon.
     */
    private int[] ausgewaehlt = {0, 0, 0, 0, 0};
    /**
     * Holds the face value (1 to 6) of each die, so row 0 of wuerfelIcon is never used.
     */
    private int[] wert = {1, 1, 1, 1, 1};
    private JLabel[] wuerfel = new JLabel[5];
    private ImageIcon[][] wuerfelIcon = new ImageIcon[7][2];
    /**
     * Holds one entry per table row, 19 in all; null marks a row that has not been scored yet.
     */
    private String[] eintraege = new String[18 + 1];
    /**
     * Runs as a field initializer, so the table is built before the constructor body adds it to
     * the east side of the window.
     */
    private JTable block = block();
    private KniffelClient client;


    public KniffelFenster() {
        super("Kniffel");
        setLayout(new BorderLayout());

        setSize(550, 395);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(EXIT_ON_CLOSE);


        add(wuerfelschachtel(), BorderLayout.CENTER);
        add(knopfbox(), BorderLayout.SOUTH);
        add(block, BorderLayout.EAST);

        setIconImage(new ImageIcon("images/wuerfel6.0.png").getImage());
        // Starts hidden; the plain constructor never shows the window.
        setVisible(false);
        setResizable(false);

    }

    private JPanel knopfbox() {

        // Vorbereitung Icons und Label für Anzeige
        ImageIcon allesAwIcon = new ImageIcon("images/allesAuswaehlen.png");
        ImageIcon keinenAwIcon = new ImageIcon("images/auswahlLoeschen.png");
        ImageIcon wuerfelnKnopf = new ImageIcon("images/wuerfelnKnopf.png");
        JLabel wuerfeln = new JLabel(wuerfelnKnopf);
        wuerfeln.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Builds the command from the five selection flags, so the selection {1,0,1,0,0}
                // gives "WERFEN 10100".
                String command = "WERFEN ";
                int test=0;
                for (int i=0; i<5; i++){
                    test +=ausgewaehlt[i];
                    command += ausgewaehlt[i];
                }
                // Sends the roll only when at least one die is selected and it is this player's
                // turn; zugUm is called before the command is sent.
                if(test>0 && client.getIstDran()) {
                    client.zugUm();
                    client.println(command);
                }
            }
        });
        wuerfeln.setVisible(true);
        JLabel alleAw = new JLabel(allesAwIcon);
        alleAw.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Allows selecting only while it is this player's turn and the roll count is 1 or
                // 2, which excludes the time before the first roll and after the third.
                if(client.getIstDran() && client.getZuege()>0 && client.getZuege()<3 ) {
                    for (int i = 0; i < 5; i++) {
                        ausgewaehlt[i] = 1;
                    }
                    updateWuerfel();
                }
            }
        });
        alleAw.setVisible(true);
        JLabel keinenAw = new JLabel(keinenAwIcon);
        keinenAw.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if(client.getIstDran() && client.getZuege()>0 && client.getZuege()<3 ) {
                    for (int i = 0; i < 5; i++) {
                        ausgewaehlt[i] = 0;
                    }
                    updateWuerfel();
                }
            }
        });
        keinenAw.setVisible(true);

        JPanel knopfbox = new JPanel();
        knopfbox.add(alleAw);
        knopfbox.add(wuerfeln);
        knopfbox.add(keinenAw);
        knopfbox.setBackground(Color.GRAY);

        knopfbox.setVisible(true);
        return knopfbox;
    }

    private JPanel wuerfelschachtel() {

        // Vorbereitung Icons und Label für Anzeige
        for (int i = 1; i <= 6; i++) {
            wuerfelIcon[i][0] = new ImageIcon("images/wuerfel" + i + ".0.png");
            wuerfelIcon[i][1] = new ImageIcon("images/wuerfel" + i + ".1.png");
        }
        for (int i = 0; i < 5; i++) {
            wuerfel[i] = new JLabel(wuerfelIcon[wert[i]][0]);
            final int j = i;
            wuerfel[i].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (client.getIstDran() && client.getZuege()>0 && client.getZuege()<3 ) {
                        // Toggles the flag between 0 and 1, with the same turn and roll-count
                        // check as the buttons.
                        ausgewaehlt[j] = (ausgewaehlt[j] + 1) % 2;
                        updateWuerfel();
                    }
                }
            });
            wuerfel[i].setVisible(true);
        }

        JPanel wuerfelschachtel = new BackgroundImagePanel();
        wuerfelschachtel.setLayout(new BorderLayout());
        wuerfelschachtel.setOpaque(true);

        wuerfelschachtel.setSize(345,295);

        // Places one die in each of the five BorderLayout regions, because that layout holds
        // exactly one component per region.
        String[] hr = {BorderLayout.CENTER, BorderLayout.EAST, BorderLayout.WEST,
                BorderLayout.NORTH, BorderLayout.SOUTH};

        for (int i=0; i<5;i++){
            wuerfelschachtel.add(wuerfel[i], hr[i]);
            wuerfel[i].setVisible(true);
        }


        return wuerfelschachtel;
    }
    public void setClient(KniffelClient client) {
    	this.client = client;
    }

    /**
     * Redraws every die from its current value and selection flag. This is the only path that
     * shows a selection change or a finished roll.
     */
    public void updateWuerfel() {
        for (int i = 0; i < 5; i++) {
            wuerfel[i].setIcon(wuerfelIcon[wert[i]][ausgewaehlt[i]]);
        }
    }

    /**
     * Selects all five dice and prints the flags to standard output. Unlike the button, it does no
     * turn check.
     */
    public void alleWaehlen(){
        System.out.println();
        for(int i=0; i<5; i++){
            ausgewaehlt[i] = 1;
            System.out.print(ausgewaehlt[i]);
        }
        updateWuerfel();
    }

    private JTable block() {

        Object[][] data = {
                {"Einser", ""},
                {"Zweier", ""},
                {"Dreier", ""},
                {"Vierer", ""},
                {"Fünfer", ""},
                {"Sechser", ""},
                {"Zwischensumme", ""},
                {"Bonus", ""},
                {"Summe (Oben)", ""},
                {"", ""},
                {"Dreierpasch", ""},
                {"Viererpasch", ""},
                {"Full House", ""},
                {"kleine Straße", ""},
                {"große Straße", ""},
                {"Kniffel", ""},
                {"Chance", ""},
                {"Summe (Unten)", ""},
                {"Gesamt", ""}


        };
        Object[] spaltenNamen = {"", ""};

        DefaultTableModel model = new DefaultTableModel(data, spaltenNamen) {
            @Override
            public boolean isCellEditable(int row, int coloumb) {
                return false;
            }
        };
        JTable block = new JTable(model);
        block.setPreferredSize(new Dimension(200, 300));
        block.doLayout();
        block.setRowSelectionAllowed(false);
        block.setCellSelectionEnabled(true);
        block.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = block.rowAtPoint(e.getPoint());
                int col = block.columnAtPoint(e.getPoint());
                // Reacts only to clicks in the score column on an unscored row during this
                // player's turn after fewer than three rolls. eintragenSenden then filters out the
                // sum rows.
                if (col == 1 && row >= 0 && eintraege[row] == null && client.getZuege()<3 && client.getIstDran()) {
                    eintragenSenden(row);
                }
            }
        });
        return block;
    }

    /**
     * Starts an animation only for values from 1 to 6; any other value keeps the die's old face.
     * Every selection is cleared, and the redraw shows the old values until each animation ends.
     */
    public void werfen(int[] input){
        for (int i=0; i<5; i++){
            if(input[i]<=6 && input[i]>0){
                new WAnimation(i,input[i]);
            }
            ausgewaehlt[i]=0;
        }
        updateWuerfel();
    }

    public void eintragenSenden(int index){
        // Accepts only category rows 0–5 and 10–16, which skips the sum, bonus and blank rows 6–9
        // and the totals in rows 17–18.
        if(index>=0 && (index<=5 || index>9) && index<=16){
            // Tabellenzeile in Kategorienummer umrechnen (Summenzeilen oben überspringen)
            int zeile = index;
            // For example, row 10 (Dreierpasch) becomes category 6 and row 16 (Chance) becomes
            // category 12.
            if(index>8) {zeile=index -4;}
            client.println("EINTRAGEN " + zeile);
            System.out.println("EINTRAGEN " + zeile);
        }
    }

    public void eintragen(int index, String wert){
        // Kategorienummer in Tabellenzeile umrechnen
        if (index>5) {index = index+4;}
        eintraege[index] = wert;
        block.setValueAt(eintraege[index], index, 1);

        // The upper sums are computed only once all six upper rows hold a value.
        boolean ausgefuelltOben = eintraege[0] != null;
        for(int i=1; i<6; i++){
          ausgefuelltOben = ausgefuelltOben && eintraege[i] != null;
        }

        if(ausgefuelltOben){
            int zwischenSumme = 0;
            for(int i=0; i<6; i++){
                String eintrag = eintraege[i];
                // Parses each upper entry as an integer, so these rows must contain numbers; "/"
                // is mapped to 0 only in the lower section.
                zwischenSumme = zwischenSumme + Integer.parseInt(eintrag);

            }
            eintraege[6] = "" + zwischenSumme;
            block.setValueAt(eintraege[6], 6, 1);

            // The bonus needs at least 63 points: entries 3, 6, 9, 12, 15 and 18 sum to 63, which
            // gives the bonus 35 and an upper sum of 98.
            if(zwischenSumme>=63){
                eintraege[7] = "35";
                block.setValueAt(eintraege[7], 7, 1);
                eintraege[8] = "" + (zwischenSumme + 35);
                block.setValueAt(eintraege[8], 8, 1);
            }
            else{
                eintraege[7] = "/";
                block.setValueAt(eintraege[7], 7, 1);
                eintraege[8] = "" + zwischenSumme;
                block.setValueAt(eintraege[8], 8, 1);
            }
        }

        boolean ausgefuelltUnten = eintraege[10] != null;
        for(int i=11; i<17; i++){
            ausgefuelltUnten = ausgefuelltUnten && eintraege[i] != null;
        }

        if(ausgefuelltUnten){
            int zwischenSumme = 0;
            for(int i=10; i<17; i++){
                String eintrag = eintraege[i];
                // A struck-out entry "/" counts as 0 in the lower sum.
                if("/".equals(eintrag)) { eintrag = "0";}
                zwischenSumme = zwischenSumme + Integer.parseInt(eintrag);

            }
            eintraege[17] = "" + zwischenSumme;

        }
        // Writes row 17 on every call; it stays empty until all lower rows are scored.
        block.setValueAt(eintraege[17], 17, 1);

        if(ausgefuelltOben && ausgefuelltUnten){
            // Gesamt is the upper sum with its bonus plus the lower sum, as the server counts it.
            eintraege[18] = "" + (Integer.parseInt(eintraege[8]) + Integer.parseInt(eintraege[17]));
            block.setValueAt(eintraege[18], 18, 1);
        }
    }

    /**
     * Animates one die by showing random faces on a Swing Timer and then settling on the rolled
     * value.
     */
    class WAnimation implements ActionListener{
        Timer t;
        private int ende;
        private int tick = 0;
        private int id;

        public WAnimation(int wuerfelId, int ende){
            this.id =wuerfelId;
            this.ende=ende;
            // Fires every 10 ms on the Swing event thread, so 50 ticks take about half a second
            // before the final face is stored.
            t = new Timer(10,this);
            t.start();
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if(tick<50){
                // Math.random()*6+1 lies in [1,7), so the cast gives a random face from 1 to 6,
                // shown unselected.
                wuerfel[id].setIcon(wuerfelIcon[(int)(Math.random()*6+1)][0]);
                tick++;
            }
            else {
                t.stop();
                // Stores the value only when the animation ends, so wert holds the old face until
                // then.
                wert[id]=ende;
                updateWuerfel();
            }
        }
    }

	/**
	 * Creates the window without a client and leaves it hidden.
	 */
	public static void main(String[] args) {
        new KniffelFenster();

    }

}
