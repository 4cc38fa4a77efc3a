/*
 * Lobby button whose number picks both its image, in the constructor, and the world it opens when
 * clicked. Number 99 returns to the MyWorld lobby. A new number needs a case in both switches:
 * without one, it keeps the default image and a click only prints a message.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Button extends Actor
{
    
    private int buttonNummer;
    
    public Button(int nummer){
        buttonNummer=nummer;
        
        // Unknown numbers print a message and keep the default actor image.
        switch (buttonNummer){

            case 1: 
                setImage("catchtheegg.png");
                break;
            case 2:
                setImage("rungunandfun.png");
                break;
            case 3:
                setImage("wr.png");
                break;
            case 4:
                setImage("kniffel.png");
                break;
            case 5:
                setImage("mario.png");
                break;
            case 6:
                setImage("pongBuTTon.png");
                break;
            case 7:
                setImage("snakeBuTTon.png");
                break;
            case 8:
                setImage("Spielbildschirm.png");
                break;
            case 99:
                setImage("lobbyButton.png");
                break;
            default:
                System.out.println ("BILD KAPUTT");
                break;                
        }
   
    }

    
    public void act()
    {
        // mouseClicked is true only in the act cycle where the click completes, so each click
        // switches world once.
        if(Greenfoot.mouseClicked(this)){
            
            switch (buttonNummer){

                case 1: 
                    Greenfoot.setWorld(new CatchTheEggWorld());
                    break;
                case 2:
                    Greenfoot.setWorld(new Hauptmenue());
                    break;
                case 3:
                    Greenfoot.setWorld(new WRStartwelt());
                    break;
                case 4:
                    Greenfoot.setWorld(new KniffelStartWorld());
                    break;
                case 5:
                    Greenfoot.setWorld(new MarioWelt());
                    break;
                case 6:
                    Greenfoot.setWorld(new PongTitelbildschirm());
                    break;
                case 7:
                    Greenfoot.setWorld(new SnakeTitelbildschirm());
                    break;
                case 8:
                    Greenfoot.setWorld(new SolitaireWorld());
                    break;
                case 99:
                    Greenfoot.setWorld(new MyWorld());
                    break;
                default:
                    System.out.println ("SPIEL KAPUTT");
                    break;                
            }
        }

    }

}
