package ch.fendenix.lib.resource.construct.xml;

import java.util.EventObject;

import javax.annotation.Nonnull;

/**
 * Event, das gefeuert wird, wenn sich eine Ressource geaendert hat.
 */
public class ResourceChangedEvent extends EventObject {

	//Klassenvariablen =============================================================================
	private static final long serialVersionUID = -7039199533056588697L;
	
	/**
	 * EventObject's source is transient, so after serialization getSource() is null while this
	 * name survives.
	 */
	@Nonnull
	private String resource = null;
	
	
	//Konstruktoren ================================================================================
	/**
	 * Konstruktor fuer ein ResourceChangedEvent.
	 * 
	 * @param source Objekt, das das Event gefeuert hat.
	 * @param resourceName Name der Ressource, die das Event ausgeloest hat
	 */
	public ResourceChangedEvent(@Nonnull Object source, @Nonnull String resourceName){
		// EventObject rejects a null source with an IllegalArgumentException.
		super(source);
		// The name is stored exactly as passed, without a null check.
		this.resource = resourceName;
	}//ResourceChangedEvent()

	
	//Methoden =====================================================================================
	/**
	 * Gibt den Namen der Resource zurueck, die das Event feuerte
	 *  
	 * @return Resourcenname
	 */
	@Nonnull
	public String getResourceName(){
		return resource;
	}//getResourceName() 

}//ResourceChangedEvent
