package ch.fendenix.lib.resource.construct;

import javax.annotation.Nullable;

/**
 * Checked exception, so every caller of ObjectConstructor.construct has to catch it or declare it.
 */
public class ConstructionException extends Exception {

	//Klassenvariabeln =============================================================================
	private static final long serialVersionUID = -5362684009744647564L;


	//Konstruktoren ================================================================================
	/**
	 * Erstellt eine neue Exception ohne Message
	 */
	public ConstructionException(){
		super();
	}//ConstructionException()

	
	/**
	 * Erstellt eine neue Exception mit der angegebenen Exception
	 * 
	 * @param cause Exception die Ursache der Exception
	 */
	public ConstructionException(@Nullable Throwable cause) {
		// When only a cause is given, Throwable uses cause.toString() as the message, or null if
		// the cause is null.
		super(cause);
	}//ConstructionException()

	/**
	 * Erstellt eine neue Exception mit der angegebenen Message
	 * 
	 * @param msg Message fuer die Exception
	 */
	public ConstructionException(@Nullable String msg){
		super(msg);
	}//ConstructionException()

		
	/**
	 * Erstellt eine neue Exception mit der angegebenen Message und Ursache
	 * 
	 * @param msg Message fuer die Exception
	 * @param cause Exception die Ursache der Exception
	 */
	public ConstructionException(@Nullable String msg, @Nullable Throwable cause){
		// Both arguments may be null; the message is then null and no cause is set.
		super(msg, cause);
	}//ConstructionException()

}//ConstructionException
