package ch.fendenix.lib.resource.construct.xml;

import javax.annotation.Nonnull;

/**
 * Exception, die geworfen wird, wenn eine Klasse in {@link ElementParser#parse(Element, ParserFactory)}
 * nicht in den Classpath geladen werden kann.
 */
public class ElementParserException extends Exception {

	/**
	 * Changing this value makes instances serialized with the old value unreadable.
	 */
	private static final long serialVersionUID = -7590476829224567457L;

	/**
	 * Erstellt eine neue Exception ohne Message
	 */
	public ElementParserException(){
		super();
	}//ElementParserException()

	
	/**
	 * Erstellt eine neue Exception mit der angegebenen Exception
	 * 
	 * @param cause Exception die Ursache der Exception
	 */
	public ElementParserException(@Nonnull Throwable cause)
	{
		// The message becomes cause.toString(), so the cause's class and text show up in logs.
		super(cause);
	}//ElementParserException()

	
	/**
	 * Erstellt eine neue Exception mit der angegebenen Message
	 * 
	 * @param msg Message fuer die Exception
	 */
	public ElementParserException(@Nonnull String msg){
		super(msg);
	}//ElementParserException()

		
	/**
	 * Erstellt eine neue Exception mit der angegebenen Message und Ursache
	 * 
	 * @param msg Message fuer die Exception
	 * @param cause Exception die Ursache der Exception
	 */
	public ElementParserException(@Nonnull String msg, @Nonnull Throwable cause){
		// Keeping the cause preserves the original stack trace, for example a failed class load.
		super(msg, cause);
	}//ElementParserException()

}//ElementParserException
