package ch.fendenix.lib.resource.construct.xml;

import java.util.HashMap;

import javax.annotation.Nonnull;

import org.w3c.dom.Element;

/**
 * Registriert die Parser pro XML-Tag und haelt die Variablen, die die Parser definieren.
 */
public class ParserFactory {

	//Klassenvariablen =============================================================================
	@Nonnull
	private HashMap<String, ElementParser> parsers = new HashMap<String, ElementParser>();

	/**
	 * Kept across parses; clearVariables must run before a document is parsed again, or every name
	 * is rejected as already defined.
	 */
	@Nonnull
	private HashMap<String, ClassObjectPair> variables = new HashMap<String, ClassObjectPair>();


	//Methoden =====================================================================================
	/**
	 * Registriert einen Parser fuer das angegebene XML-Tag.
	 * 
	 * @param tagName Name des XML-Tags
	 * @param parser Parser fuer das XML-Tag
	 * 
	 * @throws ParserAlreadyRegisteredException wenn fuer das Tag bereits ein Parser registriert ist
	 */
	public void registerParser(@Nonnull String tagName, @Nonnull ElementParser parser)
	throws ParserAlreadyRegisteredException {
		// A tag keeps its first parser; registering it again fails rather than replacing it.
		if(parsers.containsKey(tagName)){
			throw new ParserAlreadyRegisteredException(tagName);
		}
		parsers.put(tagName, parser);
	}//registerParser()

	/**
	 * Liefert den Parser, der fuer das Tag des Elementes registriert ist.
	 * 
	 * @param element Element, das geparst werden soll
	 * @return Parser fuer das Element
	 * 
	 * @throws ParserNotRegisteredException wenn fuer das Tag kein Parser registriert ist
	 */
	@Nonnull
	public ElementParser getParser(@Nonnull Element element) throws ParserNotRegisteredException {
		// Lookup uses the exact tag name, including any namespace prefix.
		ElementParser parser = parsers.get(element.getTagName());
		if(parser == null){
			throw new ParserNotRegisteredException(element.getTagName());
		}
		return parser;
	}//getParser()

	/**
	 * Definiert eine Variable mit dem angegebenen Namen.
	 * 
	 * @param name Name der Variable
	 * @param pair Klasse und Objekt der Variable
	 * 
	 * @throws VariableAlreadyDefinedException wenn die Variable bereits definiert wurde
	 */
	public void defineVariable(@Nonnull String name, @Nonnull ClassObjectPair pair)
	throws VariableAlreadyDefinedException {
		// Names are never overwritten, not even with the same pair.
		if(variables.containsKey(name)){
			throw new VariableAlreadyDefinedException(name);
		}
		variables.put(name, pair);
	}//defineVariable()

	/**
	 * Liefert die Variable mit dem angegebenen Namen.
	 * 
	 * @param name Name der Variable
	 * @return Klasse und Objekt der Variable
	 * 
	 * @throws VariableNotDefinedException wenn die Variable nicht definiert wurde
	 */
	@Nonnull
	public ClassObjectPair getVariable(@Nonnull String name) throws VariableNotDefinedException {
		ClassObjectPair pair = variables.get(name);
		// A stored null pair is reported the same way as a missing name.
		if(pair == null){
			throw new VariableNotDefinedException(name);
		}
		return pair;
	}//getVariable()

	/**
	 * Entfernt alle definierten Variablen.
	 */
	public void clearVariables(){
		variables.clear();
	}//clearVariables()

}//ParserFactory
