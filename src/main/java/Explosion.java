/*
 * Shows a five-frame explosion animation and removes itself at tick 35; an instance built with the
 * String constructor is also removed as soon as it touches a Player.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Explosion extends Actor
{
    private int tick;
    boolean kurz = false;
    /**
     * Konstruktor setzt das erste Bild der Explosion
     */
    public Explosion()
    {
        setImage("explosions1.png");
        
        
    }
    
        /**
         * The argument is not used; this constructor only sets kurz and sets no image.
         */
        public Explosion(String la)
    {
        kurz = true;  
    }
    
    /**
     * Act-Methode welche das Programm steuert
     */
    public void act()
    {
        
        if ((kurz == true)&&(isTouching(Player.class))){
            getWorld().removeObject(this);
             
        }else{
            
        
        // Each frame lasts seven acts: ticks 0 to 6 show frame 1, 7 to 13 frame 2, up to 28 to 34
        // for frame 5, because later checks override earlier ones.
        if (tick == 35){
            getWorld().removeObject(this);
        }

        if(tick >= 0) {
            setImage("explosions1.png");
        }

        if(tick >= 7) {
            setImage("explosions2.png");
        }

        if(tick >= 14) {
            setImage("explosions3.png");
        }

        if(tick >= 21) {
            setImage("explosions4.png");
        }

        if(tick >= 28) {
            setImage("explosions5.png");
        }

        // Enlarges the image just set by two pixels in width and height.
        GreenfootImage img = this.getImage();
        img.scale(img.getWidth()+2, img.getHeight()+2);

        tick++;
        
        }
         
    }
    
    
    
}
