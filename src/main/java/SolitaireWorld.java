/*
 * Sets up a 7 by 7 board where blockS actors fill the four 2 by 2 corners and 32 Stone actors fill
 * the remaining cross, leaving only the centre cell (3,3) empty. Each act checks for the end of
 * the game. With exactly one Stone left, the board is cleared and the win image is shown once.
 * When no Stone reports a possible move through zugMöglich, the board is cleared and the loss
 * image is shown. Holding Escape and q switches to MyWorld at any time.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.util.List;

public class SolitaireWorld extends World
{

    /**
     * Constructor for objects of class SolitaireWorld.
     * 
     */
    public SolitaireWorld()
    {    
        // With a cell size of 60, the addObject coordinates below are cell indices from 0 to 6,
        // not pixels.
        super(7, 7, 60); 

        // The image is scaled to exactly one cell, so Greenfoot tiles it and it repeats in every
        // cell of the 7 by 7 board.
        GreenfootImage bg = new GreenfootImage("Wall.jpg");
        bg.scale(60, 60);
        setBackground(bg);

        // Classes earlier in the array are drawn on top, so blockS appears over Stone, and both
        // appear over possc.
        setPaintOrder(new Class[] {
                blockS.class,
                Stone.class,
                World.class,
                possc.class,
            });

        prepare();

        // The act order is applied on every cycle, so setting it after prepare still covers the
        // objects added there; stones act before possc objects.
        setActOrder  (new Class[] {
                Stone.class,
                possc.class,            
                World.class
            });

    }

    /**
     * Prepare the world for the start of the program. That is: create the initial
     * objects and add them to the world.
     */
    private void prepare()
    {
        // blockS1 and blockS6 are added and then removed again, so 16 blocks remain: the corners
        // (0,0)-(1,1), (5,0)-(6,1), (5,5)-(6,6) and (0,5)-(1,6).
        blockS blockS1 = new blockS();
        addObject(blockS1,0,0);
        blockS blockS2 = new blockS();
        addObject(blockS2,0,0);
        blockS blockS3 = new blockS();
        addObject(blockS3,1,0);
        blockS blockS4 = new blockS();
        addObject(blockS4,1,1);
        blockS blockS5 = new blockS();
        addObject(blockS5,0,1);
        removeObject(blockS1);
        blockS blockS6 = new blockS();
        addObject(blockS6,4,0);
        removeObject(blockS6);
        blockS blockS7 = new blockS();
        addObject(blockS7,5,0);
        blockS blockS8 = new blockS();
        addObject(blockS8,6,0);
        blockS blockS9 = new blockS();
        addObject(blockS9,6,1);
        blockS blockS10 = new blockS();
        addObject(blockS10,5,1);
        blockS blockS11 = new blockS();
        addObject(blockS11,5,5);
        blockS blockS12 = new blockS();
        addObject(blockS12,6,5);
        blockS blockS13 = new blockS();
        addObject(blockS13,5,6);
        blockS blockS14 = new blockS();
        addObject(blockS14,6,6);
        blockS blockS15 = new blockS();
        addObject(blockS15,0,5);
        blockS blockS16 = new blockS();
        addObject(blockS16,1,5);
        blockS blockS17 = new blockS();
        addObject(blockS17,0,6);
        blockS blockS18 = new blockS();
        addObject(blockS18,1,6);
        // The 32 stones fill every free cell of the cross except the centre (3,3), which starts as
        // the only empty cell.
        Stone Stone1 = new Stone();
        addObject(Stone1,2,0);
        Stone Stone2 = new Stone();
        addObject(Stone2,3,0);
        Stone Stone3 = new Stone();
        addObject(Stone3,4,0);
        Stone Stone4 = new Stone();
        addObject(Stone4,4,1);
        Stone Stone5 = new Stone();
        addObject(Stone5,2,1);
        Stone Stone6 = new Stone();
        addObject(Stone6,3,1);
        Stone Stone7 = new Stone();
        addObject(Stone7,0,2);
        Stone Stone8 = new Stone();
        addObject(Stone8,1,2);
        Stone Stone9 = new Stone();
        addObject(Stone9,1,3);
        Stone Stone10 = new Stone();
        addObject(Stone10,1,4);
        Stone Stone11 = new Stone();
        addObject(Stone11,0,4);
        Stone Stone12 = new Stone();
        addObject(Stone12,0,3);
        Stone Stone13 = new Stone();
        addObject(Stone13,2,5);
        Stone Stone14 = new Stone();
        addObject(Stone14,3,5);
        Stone Stone15 = new Stone();
        addObject(Stone15,4,5);
        Stone Stone16 = new Stone();
        addObject(Stone16,4,6);
        Stone Stone17 = new Stone();
        addObject(Stone17,3,6);
        Stone Stone18 = new Stone();
        addObject(Stone18,2,6);
        Stone Stone19 = new Stone();
        addObject(Stone19,5,4);
        Stone Stone20 = new Stone();
        addObject(Stone20,5,3);
        Stone Stone21 = new Stone();
        addObject(Stone21,5,2);
        Stone Stone22 = new Stone();
        addObject(Stone22,6,2);
        Stone Stone23 = new Stone();
        addObject(Stone23,6,3);
        Stone Stone24 = new Stone();
        addObject(Stone24,6,4);
        Stone Stone25 = new Stone();
        addObject(Stone25,4,4);
        Stone Stone26 = new Stone();
        addObject(Stone26,3,4);
        Stone Stone27 = new Stone();
        addObject(Stone27,2,4);
        Stone Stone28 = new Stone();
        addObject(Stone28,2,3);
        Stone Stone29 = new Stone();
        addObject(Stone29,2,2);
        Stone Stone30 = new Stone();
        addObject(Stone30,3,2);
        Stone Stone31 = new Stone();
        addObject(Stone31,4,2);
        Stone Stone32 = new Stone();
        addObject(Stone32,4,3);

    }

    /**
     * Guards the win branch in act, so the win screen is set up only on the first act that finds
     * one stone left.
     */
    private boolean einmalvariable= true;

    public  boolean a=false;

    /**
     * Removes every Stone but leaves the blocks. The next act sees zero stones, which is not the
     * win count of one, and spielBeendet is true on an empty board, so the loss screen follows.
     */
    void aa() {

        removeObjects(getObjects(Stone.class));


    }

    /**
     * Returns true only when no Stone reports zugMöglich as true. With no stones at all, the loop
     * never runs and the result stays true.
     */
    public boolean spielBeendet(){
        boolean ende = true;
        List<Stone> stones= getObjects(Stone.class);
        for (Stone s: stones) {
            if (s.zugMöglich()==true) {
                ende=false;
            }
        }

        return ende;
    }

    boolean gewonnen = false;

    public void act() {

        // Exactly one remaining Stone counts as a win, e.g. 32 stones reduced to 1.
        if (getObjects(Stone.class).size()== 1   && einmalvariable==true) {
            einmalvariable = false;

            // alle Objekte der Welt werden entfernt
            removeObjects(getObjects(null));

            setBackground("Endbildschirm.png");
            // gewonnen blocks the loss check below. After the board is cleared, spielBeendet
            // would return true on an empty board and replace the win screen.
            gewonnen=true;

        }    
        
        // This is checked in every state, so it also works after the win or loss screen has been
        // shown.
        if (Greenfoot.isKeyDown("Escape") && Greenfoot.isKeyDown("q")) {
            Greenfoot.setWorld(new MyWorld());
        }

        // Once a lost board is cleared, spielBeendet stays true, so this branch reruns on every
        // act and re-applies the same background to an already empty world.
        if (spielBeendet() && gewonnen==false) { 
            setBackground("verloren.png");
            removeObjects(getObjects(null));

        }

    }
}
