/**
 * Holds one player's state for the economic game (name, capital, price, production, sales,
 * insolvency text) plus a processed flag that abgearbeitet sets and eingearbeitet clears.
 */
public class SpielerWR{
	String name="alex";
	String insolvent="";
	int kapital=-201;
	public int preis=51;
	int produktion=0;
	int id;
	boolean abgearbeitet=false;
	int verkauft;
	int verkauftGesamt;
	
	public SpielerWR(){
		
	}
	/**
	 * Only this constructor sets the id and starts capital at 1000; the no-argument one keeps the
	 * field defaults.
	 */
	public SpielerWR(int id){
		this.id=id;
		this.kapital=1000;
	}
	public void abgearbeitet(){
		abgearbeitet=true;
	}
	public void eingearbeitet(){
		abgearbeitet=false;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPreis(int preis) {
		this.preis = preis;
	}
	public void setProduktion(int produktion) {
		this.produktion = produktion;
	}
}
