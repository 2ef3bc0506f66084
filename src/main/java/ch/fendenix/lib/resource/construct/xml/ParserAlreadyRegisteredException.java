package ch.fendenix.lib.resource.construct.xml;

import javax.annotation.Nonnull;

/**
 * Exception, die geworfen wird, wenn ein zweiter Parser fuer dasselbe XML-Tag registriert wird.
 */
public class ParserAlreadyRegisteredException extends Exception {

	private static final long serialVersionUID = 4404585566412735102L;

	/**
	 * Erstellt eine neue Exception mit der angegebenen Message.
	 * 
	 * @param msg Die Message fuer die Exception.
	 */
	public ParserAlreadyRegisteredException(@Nonnull String msg){
		// There is no constructor taking a cause, so a wrapped exception has to be attached with
		// initCause.
		super(msg);
	}//ParserAlreadyRegisteredException()

}//ParserAlreadyRegisteredException
