/**
 * Button that only shows the image named at construction; its act does nothing.
 */
public class Winner extends Buttons{
    public Winner(String image) {
	setImage(image);
    }
    public void act(){	
    }    
}
