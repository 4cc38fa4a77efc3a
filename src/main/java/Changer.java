/*
 * Passes every change of a slider to its DatenEingabe window, which refreshes the value fields.
 */
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Changer implements ChangeListener{

	DatenEingabe de;
	
	public Changer(DatenEingabe de){
		
		this.de = de;
	}
	
	@Override
	public void stateChanged(ChangeEvent e) {
		de.eingeben();
		
	}

}
