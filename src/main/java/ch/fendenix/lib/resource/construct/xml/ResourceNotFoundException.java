package ch.fendenix.lib.resource.construct.xml;

import javax.annotation.Nonnull;

/**
 * Exception, die von {@link ResourceLocator#getResourceAsStream(String)} geworfen wird,
 * wenn die angebene Resource nicht gefunden wurde.
 */
public class ResourceNotFoundException extends Exception {

	//Klassenvariablen =============================================================================
	private static final long serialVersionUID = -1502396802449310508L;
	
	//Konstruktoren ================================================================================
	/**
	 * Erstellt eine neue Exception mit der angegebenen Message
	 * 
	 * @param resource Message fuer die Exception
	 */
	public ResourceNotFoundException(@Nonnull String resource) {
		// The resource name becomes the message, so getMessage() tells which resource was missing.
		super(resource);
	}//ResourceNotFoundException()

}//ResourceNotFoundException
