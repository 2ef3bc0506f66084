package ch.fendenix.lib.resource.construct.xml;

import javax.annotation.Nullable;

/**
 * Exception, die geworfen wird, wenn kein Parser fuer das uebergebene Element existiert.
 */
public class ParserNotRegisteredException extends Exception {

	private static final long serialVersionUID = -8685141376596179827L;

	/**
	 * Erstellt eine neue Exception ohne Message
	 */
	public ParserNotRegisteredException(){
		// The message stays null here, so getMessage() returns null and toString() shows only the
		// class name.
		super();
	}//ParserNotRegisteredException()

	/**
	 * Erstellt eine neue Exception mit der angegebenen Message
	 * 
	 * @param msg Message fuer die Exception
	 */
	public ParserNotRegisteredException(@Nullable String msg){
		super(msg);
	}//ParserNotRegisteredException()

}//ParserNotRegisteredException
