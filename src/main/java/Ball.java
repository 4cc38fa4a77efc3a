/*
 * Moves a Pong ball in a Pong world. It bounces off either paddle and off the top and bottom
 * edges, and scores when it reaches the left or right edge. Three counters gate it: delay
 * suppresses collision checks for 5 cycles after a bounce so the ball can get clear; delay2 and
 * delay3 must both be zero before the ball moves. The large starting delay3, and the one set after
 * each score, hold the ball until space cuts delay3 to 40.
 */
import greenfoot.Greenfoot;

public class Ball extends Spieler
{
    /**
     * Act - do whatever the Ball wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    private int delay=0,delay2=0,delay3=546555550;
    public void act() 
    {
        new Ball();
        if(delay==0){

            if(isTouching(Spieler_2.class)||isTouching(Spieler_1.class)){

                // Reflects the direction about the vertical axis and adds 0 to 5 degrees of
                // randomness, so 30 degrees becomes 150 to 155.
                setRotation(180-getRotation()+Greenfoot.getRandomNumber(6));
                delay=5;
            }
            // Reaching the right edge calls addScore, then re-serves from the centre toward the
            // right and pauses.
            if(getX()==getWorld().getWidth()-1){
                Pong myWorld=(Pong)getWorld();
                myWorld.addScore(20);
                this.setLocation(350,225);

                setRotation(Greenfoot.getRandomNumber(20)+30);
                delay2=80;
                delay3=555555;

            }
            if(getX()<5){
                Pong myWorld=(Pong)getWorld();
                myWorld.addScore2(20);
                this.setLocation(350,225);
                setRotation(Greenfoot.getRandomNumber(20)+30+180);

                delay2=80;
                delay3=5555555;

            }

            if(getY()==0||getY()==getWorld().getHeight()-1){

                // Mirrors about the horizontal axis, so 30 degrees becomes 330.
                setRotation(360-getRotation());
                delay=5;

            }

        }

        if(delay2!=0){
            delay2--;

        }
        if(delay3!=0){
            delay3--;

        }
        checkKeypresss();
        if(delay!=0)
            delay--;
        // Moves 6 pixels per cycle only once both pauses have run out.
        if(delay3==0&&delay2==0)
        move(6);
    }    
    public void checkKeypresss(){
        if(Greenfoot.isKeyDown("space"))
        delay3=40;

    }

    public Ball(){

        setRotation(Greenfoot.getRandomNumber(20)+15);
    }
}
