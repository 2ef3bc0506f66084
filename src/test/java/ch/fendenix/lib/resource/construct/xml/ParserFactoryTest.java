/*
 * Checks ParserFactory on its own, using DOM elements built in memory. One test checks that a
 * parser can hand a child element back to the factory for dispatch, and that duplicate or unknown
 * tags throw. The other checks that a variable can be defined only once and is returned as the
 * same instance.
 */
package ch.fendenix.lib.resource.construct.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Tests fuer {@link ParserFactory}
 */
public class ParserFactoryTest {

	@Test
	public void parsesNestedElementThroughFactory() throws Exception {
		// An empty document serves only to create elements, so no XML text is parsed.
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element outer = doc.createElement("outer");
		Element inner = doc.createElement("inner");
		inner.setTextContent("hallo");
		outer.appendChild(inner);

		ParserFactory factory = new ParserFactory();
		factory.registerParser("inner", (element, f) -> new ClassObjectPair(String.class, element.getTextContent()));
		factory.registerParser("outer", (element, f) -> {
			// The cast holds because inner was appended directly, leaving no text node before it.
			Element child = (Element) element.getFirstChild();
			try {
				return f.getParser(child).parse(child, f);
			} catch(ParserNotRegisteredException e) {
				throw new ElementParserException(e);
			}
		});
		ClassObjectPair pair = factory.getParser(outer).parse(outer, factory);
		assertEquals(String.class, pair.getKlass());
		assertEquals("hallo", pair.getObject());

		// The exception message is the tag name itself, here the duplicate "inner".
		assertEquals("inner", assertThrows(ParserAlreadyRegisteredException.class,
				() -> factory.registerParser("inner", (element, f) -> null)).getMessage());
		assertEquals("unknown", assertThrows(ParserNotRegisteredException.class,
				() -> factory.getParser(doc.createElement("unknown"))).getMessage());
	}//parsesNestedElementThroughFactory()

	@Test
	public void definesVariableOnce() throws Exception {
		ParserFactory factory = new ParserFactory();
		// Looking up a name that was never defined fails, and the message carries that name.
		assertEquals("x", assertThrows(VariableNotDefinedException.class, () -> factory.getVariable("x")).getMessage());
		ClassObjectPair pair = new ClassObjectPair(Integer.class, 1);
		factory.defineVariable("x", pair);
		// The factory stores the pair itself, so the same instance comes back.
		assertSame(pair, factory.getVariable("x"));
		assertEquals("x", assertThrows(VariableAlreadyDefinedException.class,
				() -> factory.defineVariable("x", pair)).getMessage());
	}//definesVariableOnce()

}//ParserFactoryTest
