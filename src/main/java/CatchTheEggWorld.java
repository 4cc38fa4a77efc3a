/*
 * Catch the egg game world, with two phases. In the menu phase, up cycles through the scenarios
 * and example items are shown; Space adds the basket and starts play. In the play phase, a
 * countdown spawns a random falling item at a rate that depends on the score display's level.
 * Basket and Egg read its speed, gameover and slavmode fields, and gameover stays true until play
 * begins, so nothing falls in the menu.
 */
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.World;

public class CatchTheEggWorld extends World
{
    int golden, normal, rotten;
    /**
     * Act cycles left until the next item spawns.
     */
    int tick=30;
    boolean bereit=false;
    String[] szenarios={"Eier","Pac-Man","Q-Raum","Fruechte","Catch The Slav"};
    int i=0;
    String momentaneWelt;
    Basket basket;
    /**
     * Key latch: it is cleared by a press and set again once up and space are released, so a held
     * key counts once.
     */
    boolean warten=true;
    boolean korbVorhanden=false,gameover=true;

    int speed=2;
    /**
     * Incremented for each spawned normal egg and passed to its constructor.
     */
    int numma=0;
    /**
     * One icon shared by every basket this world creates.
     */
    Basketicon bki=new Basketicon();
    RottenEgg re;
    NormalEgg ne;
    Wombat w;
    GoldenEgg ge;
    boolean slavmode=false;
    boolean wasMalen=true;
    Button lobbyButton = new Button(99);

    public CatchTheEggWorld()
    {  
        super(300, 550, 1);
        momentaneWelt=szenarios[i];
        prepare();
        basket = new Basket(momentaneWelt,bki);
        Greenfoot.start();
    }

    public CatchTheEggWorld(boolean slav)    
    {
        super(300, 550, 1);
        momentaneWelt=szenarios[i];
        prepare();
        basket = new Basket(momentaneWelt,bki);
        Greenfoot.start();
        // Set after start, so it is already true when the first act runs.
        slavmode=slav;
    }

    public void schaden(){

        basket.leben=basket.leben-1;

    }

    public void act(){
        if(Greenfoot.isKeyDown("Escape")&&Greenfoot.isKeyDown("q"))
        Greenfoot.setWorld(new MyWorld());
        // Runs every act; during play, the examples it adds are removed again right below.
        beispieleSetzen();
        if (bereit){

            gameover=false;
            removeObject(ne);
            removeObject(ge);
            removeObject(w);
            removeObject(re);
            removeObject(lobbyButton);
            tick--;
            // Picks 0 to 10: 7 to 10 gives a normal egg, 4 to 6 rotten, 3 a wombat and 0 to 2
            // golden.
            int zz=Greenfoot.getRandomNumber(11);

            // Stops spawning once the basket has no lives left.
            if(tick==0&&basket.leben>0){

                Egg eieiei;

                if (zz>6){

                    eieiei=new NormalEgg(momentaneWelt,numma);
                    numma++;
                }
                else {
                    if(zz>3){
                        eieiei=new RottenEgg(momentaneWelt);
                    }
                    else {
                        if(zz>2){
                            eieiei=new Wombat(momentaneWelt);
                        }
                        else{
                            eieiei=new GoldenEgg(momentaneWelt);

                        }

                    }
                }
                addObject(eieiei,Greenfoot.getRandomNumber(301),0);
                // Integer division of 60 by the level, so level 3 spawns every 20 cycles.
                tick=60/basket.panzeige.level;
            }   
        }

        // Space creates the basket only once, because korbVorhanden then blocks it.
        if(Greenfoot.isKeyDown("Space")&&warten&&(!korbVorhanden)){
            addObject(bki,150,520);
            basket = new Basket(momentaneWelt,bki);
            korbVorhanden=true;
            showText("", 150,300);
            showText("", 150,400);
            addObject(basket,150,515); 
            // Called after addObject because it adds the display through getWorld.
            basket.anzeigeSetzen();
            basket.panzeige.punkteMalen();
            bereit=true;

            if(momentaneWelt=="Pac-Man"){

                bki.drehen();
            }

        }
        // Menu phase: shows the current scenario name.
        if(!bereit){
            showText(momentaneWelt, 150,400);
            if(Greenfoot.isKeyDown("up")&&warten){

                i=(i+1)%5;
                momentaneWelt=szenarios[i];

                // Catch The Slav is skipped unless slavmode is on, so from Fruechte one press of
                // up goes back to Eier.
                if(momentaneWelt=="Catch The Slav"&&!slavmode){
                    i=(i+1)%5;
                    momentaneWelt=szenarios[i];

                }
                warten=false;
            }
            if (!Greenfoot.isKeyDown("up")&&!Greenfoot.isKeyDown("space")){

                warten=true;
            }
        }

        // Holding l, s and a together turns slavmode on once and plays a sound.
        if((!slavmode)&&Greenfoot.isKeyDown("l")&&Greenfoot.isKeyDown("s")&&Greenfoot.isKeyDown("a")){
            slavmode=true;
            Greenfoot.playSound("stalin.mp3");
            System.out.println("Slavmode enabled");
        }

    }

    /**
     * Replaces the four example items and sets the scenario's background. Q-Raum and Catch The
     * Slav use their own normal-egg images.
     */
    public void beispieleSetzen(){
        removeObject(ne);
        removeObject(ge);
        removeObject(w);
        removeObject(re);
        if(momentaneWelt=="Q-Raum")
        ne= new NormalEgg("andrea.png");
        else {

            if (momentaneWelt=="Catch The Slav")
            ne = new NormalEgg("slav lada.png");
            else
            ne= new NormalEgg(momentaneWelt,numma);
        }
        ge= new GoldenEgg (momentaneWelt);
        w= new Wombat(momentaneWelt);
        re= new RottenEgg(momentaneWelt);
        addObject(ne,50,175);
        addObject(ge,100,175);
        addObject(w,100,230);        
        addObject(re,50,230);
        if(momentaneWelt=="Pac-Man")
        setBackground("world black.png");
        else{
            if(momentaneWelt=="Fruechte")
            setBackground("WELT_fruechtchen.png");
            else {
                if(momentaneWelt=="Q-Raum")
                setBackground("q raum.png");
                else {
                    if (momentaneWelt=="Catch The Slav"){
                        setBackground("010.JPG");
                        // Scales the background to the 300 by 550 world.
                        this.getBackground().scale(300,550);
                    }
                    else 
                    setBackground("WELT.png");
                }
            }
        }  

    }

    private void bereit(){
        showText("Drücke LEERTASTE \n um zu starten", 150,300);
        showText("", 150,400);

    }

    /**
     * Adds the lobby button, shows the start prompt and stops the run.
     */
    private void prepare(){
        addObject(lobbyButton,250,500);
        bereit();
        Greenfoot.stop();

    }

    public void basketSetzen(Basket b){
        basket=b;
    }

    public void clearBackground(){
        getBackground().setColor(new Color(255,255,255));

    }
}
