/*
 * The player's basket in CatchTheEggWorld. Each act it catches touching items, moves with the
 * arrow keys while tilting a Basketicon, and re-registers itself with the world. It ends the game
 * when lives run out and restarts on Enter. panzeige must be set through anzeigeSetzen after the
 * basket is added, and lanzeige is created on the first act.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Basket extends Actor
{
    Punkteanzeige panzeige;
    Lebensanzeige lanzeige;
    public int leben=3;
    boolean prepare=true,pacman;
    CatchTheEggWorld w;
    Basketicon bk;
    String img;
    /**
     * Tilt counter, kept between -40 and 40 and mirrored by the icon's rotation.
     */
    private int x=0;
    /**
     * For the Pac-Man scenario, swaps the image and flags both basket and icon for Pac-Man
     * handling.
     */
    public Basket(String s,Basketicon bk){
        this.bk=bk;
        if (s=="Pac-Man"){
            setImage("30x30.png");
            bk.pacman=true;
            pacman=true;
        }
    }

    public void fangen(){
        if(getObjectsAtOffset(0, -5, Egg.class)!=null){
            // Normal eggs give 1 point, rotten eggs cost a life, golden eggs give 3 points and
            // wombats give 2.
            if(isTouching(NormalEgg.class)){

                removeTouching(Egg.class);
                panzeige.punkteErhoehen(1);

            }
            if(isTouching(RottenEgg.class)){
                removeTouching(Egg.class);
                leben--;
            }
            if(isTouching(GoldenEgg.class)){
                removeTouching(Egg.class);
                panzeige.punkteErhoehen(3);

            }
            if(isTouching(Wombat.class)){
                removeTouching(Wombat.class);
                panzeige.punkteErhoehen(2);
            }
        }

    }

    public void move(){
        getWorld().showText("", this.getX(), this.getY());
        if (leben!=0){
            if(Greenfoot.isKeyDown("right")&&!Greenfoot.isKeyDown("left")){

                // Steps speed plus 4 pixels, so 6 at speed 2, and drags the icon along.
                setLocation(getX()+w.speed+4,getY());
                bk.setLocation(getX()+w.speed+4,getY());

                if(x<40){

                    // When tilted the other way, it swings back faster: 6 degrees and 4 counter
                    // units per cycle instead of 2 and 1.
                    if(x<0){
                        bk.turn(6);
                        x+=3;
                    }
                    else bk.turn(2);
                    x++;
                }

                else {
                    x=40;
                }
            }
            if(Greenfoot.isKeyDown("left")&&!Greenfoot.isKeyDown("right")){

                setLocation(getX()-(w.speed+4),getY());
                bk.setLocation(getX()-(w.speed+4),getY());

                if (x>-40){

                    if(x>0){
                        bk.turn(-6);
                        x-=3;

                    }
                    else { 
                        bk.turn(-2);
                        x-=1;
                    }

                }

                else {
                    x=-40;
                }

            }

            // With no arrow key held, it swings back toward upright by 4 degrees and 2 units per
            // cycle.
            if (!Greenfoot.isKeyDown("right")&&!Greenfoot.isKeyDown("left")){

                if(x>0){
                    bk.turn(-4);
                    x-=1;
                    x-=1;
                }
                if(x<0){
                    bk.turn(4);
                    x+=1;
                    x+=1;
                }
            }

        }
        // When upright, it resets the icon to face right, which clears any drift in rotation.
        if(x==0){
            bk.turnTowards(bk.getX()+3, bk.getY());
        }
    }

    public void anzeigeSetzen(){
        panzeige=new Punkteanzeige();
        getWorld().addObject(panzeige,100,100);   
    }

    public void lanzeigeSetzen(){
        lanzeige=new Lebensanzeige(this);
        getWorld().addObject(lanzeige,30,30);   

    }

    public void test(){
        panzeige.punkteErhoehen(1);
    }

    public void lanzeigeSetzer(){

        lanzeige.korbSetzen(this);   
    }

    public void act() 
    {
        // Refreshed each act because fangen and move read speed from the world.
        w=(CatchTheEggWorld)getWorld();
        fangen();
        move();
        w.basketSetzen(this);
        // Shows Game Over and the score and sets gameover, which stops eggs falling and enables
        // the restart check.
        if (leben<=0){
            lanzeige.setImage("black heart.png");
            this.getWorld().showText("Game Over",150,300);
            this.getWorld().showText("Score: "+panzeige.punkte,150,350);
            w.gameover=true;
        }
        // Runs once, on the first act, because creating the life display needs getWorld.
        if (prepare){
            prepare=false;
            lanzeigeSetzen();

        }       
        lanzeige.korbSetzen(this);  
        if (w.gameover){
            neuStart();
        }
    }

    public void neuStart(){
        if (Greenfoot.isKeyDown("Enter")){
            // Restarts with the same slavmode setting.
            Greenfoot.setWorld(new CatchTheEggWorld(w.slavmode));
        }
    }
}
