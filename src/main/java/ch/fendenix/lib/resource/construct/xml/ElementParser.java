package ch.fendenix.lib.resource.construct.xml;

import javax.annotation.Nonnull;

import org.w3c.dom.Element;

/**
 * Interface, das die verwendeten Parser implementieren muessen
 * 
 */
public interface ElementParser {
	
	/**
	 * Methode die Klasse und Objekt eines XML Elementes als Pair ({@link ClassObjectPair})
	 * zurueckliefert.
	 *  
	 * @param element Element das geparst werden soll
	 * @param parserFactory ParserFactory
	 * @return Pair
	 * 
	 * @throws ElementParserException wenn Klasse nicht geladen werden kann
	 */
	@Nonnull
	ClassObjectPair parse(@Nonnull Element element, @Nonnull ParserFactory parserFactory)
	throws ElementParserException;

}//ElementParser
