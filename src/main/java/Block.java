/*
 * A table column drawn as Block.png, with a name label above it and 13 value cells beside it. The
 * label and cells are separate Knopf actors, so the block adds them when it is added and moves
 * them whenever it moves. Values are rendered as text images, and clicks are checked per cell.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

public class Block extends Actor
{
    private Knopf kopf      = new Knopf();
    private Knopf feld[]    = new Knopf[13];

    public Block(String name)
    {
        setImage("Block.png");

        setName(name);

        for(int i = 0 ; i < feld.length ; i ++)
        {
            feld[i] = new Knopf();

            setWert(i, -1);
        }
    }

    /**
     * Puts the label 138 pixels above and the cells 70 to the right in 20-pixel steps centred on
     * cell 6, so cell 0 sits at y-117 and cell 12 at y+123.
     */
    public void addedToWorld(World world)
    {
        world.addObject(kopf,getX(),getY()-138);

        for(int i = 0 ; i < feld.length ; i++)
        {
            world.addObject(feld[i], getX()+70, getY()+20*(i-6)+3);
        }
    }

    /**
     * Must use the same offsets as addedToWorld so the cells stay aligned.
     */
    public void setLocation(int x, int y)
    {
        super.setLocation(x,y);

        kopf.setLocation(x, y-138);

        for(int i = 0 ; i < feld.length ; i++)
        {
            feld[i].setLocation(x+70,y+20*(i-6)+3);
        }
    }

    public void setName(String name)
    {
        // Makes the image 10 pixels wide per character, so "Max" gives 30 by 15.
        GreenfootImage img = new GreenfootImage(name.length()*10, 15);

        img.drawString(name, 2, 10);

        kopf.setImage(img);
    }

    public void setWert(int i, int wert)
    {
        String eintrag;
        // Zero shows as "><", a negative value such as the constructor's -1 shows as an empty "_",
        // and a positive value as its number.
        if(wert == 0)   eintrag = "><";
        else if (wert < 0)   eintrag = "_";
        
        else eintrag = wert+"";

        GreenfootImage img = new GreenfootImage(eintrag.length()*10, 15);

        img.drawString(eintrag, 2, 10);

        feld[i].setImage(img);
    }

    /**
     * True only for a click on that cell during the current act cycle.
     */
    public boolean geklickt(int i)
    {
        return Greenfoot.mouseClicked(feld[i]);
    }

}
