package ch.fendenix.lib.resource.construct.xml;

import javax.annotation.Nonnull;

/**
 * Exception, die geworfen wird, wenn eine Variable bereits definiert wurde.
 */
public class VariableAlreadyDefinedException extends Exception {

	
	//Klassenvariablen =============================================================================
	private static final long serialVersionUID = -3083483453012984072L;
	
	//Konstruktoren ================================================================================
	/**
	 * Erstellt eine neue Exception mit der angegebenen Message
	 * 
	 * @param varName Message fuer die Exception
	 */
	public VariableAlreadyDefinedException(@Nonnull String varName) {
		// The variable name is used unchanged as the message, so getMessage() returns the name
		// that was defined twice.
		super(varName);
	}//VariableAlreadyDefinedException()

}//VariableAlreadyDefinedException
