/*
 * Tests XmlObjectConstructor against an in-memory locator. The locator serves XML from the texts
 * map and records listeners in a list. Tests can therefore change a resource's text and fire
 * change or removal events by hand. setUp registers an "objects" parser and a "string" parser. The
 * string parser maps empty text to a null object, so the variable "leer" exercises the null-object
 * failure.
 */
package ch.fendenix.lib.resource.construct.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ch.fendenix.lib.resource.construct.ConstructionException;

/**
 * Tests fuer {@link XmlObjectConstructor}
 */
public class XmlObjectConstructorTest {

	/**
	 * Maps resource name to XML text. It is read anew on every stream request, so tests can swap
	 * or clear a text at any point.
	 */
	private Map<String, String> texts = new HashMap<String, String>();

	/**
	 * Holds the constructor, which registers itself here in its own constructor. Tests fire events
	 * by looping over this list.
	 */
	private List<ResourceChangeListener> listeners = new ArrayList<ResourceChangeListener>();

	private ResourceLocator locator = new ResourceLocator() {
		public InputStream getResourceAsStream(String resource) throws ResourceNotFoundException {
			if(!texts.containsKey(resource)){
				throw new ResourceNotFoundException(resource);
			}
			// Each call builds a new stream, because construct closes the stream after parsing.
			return new ByteArrayInputStream(texts.get(resource).getBytes(StandardCharsets.UTF_8));
		}//getResourceAsStream()
		public void addResourceChangeListener(ResourceChangeListener listener){
			listeners.add(listener);
		}//addResourceChangeListener()
		public void removeResourceChangeListener(ResourceChangeListener listener){
			listeners.remove(listener);
		}//removeResourceChangeListener()
	};

	private XmlObjectConstructor constructor = null;

	@Before
	public void setUp() throws Exception {
		ParserFactory factory = new ParserFactory();
		factory.registerParser("objects", (element, f) -> {
			try {
				for(Node node = element.getFirstChild(); node != null; node = node.getNextSibling()){
					// Children are cast without a check, so the test XML must contain nothing but
					// elements between its tags.
					Element child = (Element) node;
					f.defineVariable(child.getAttribute("var"), f.getParser(child).parse(child, f));
				}
			} catch(ParserNotRegisteredException | VariableAlreadyDefinedException e) {
				throw new ElementParserException(e);
			}
			return new ClassObjectPair(Object.class, null);
		});
		// An empty string element such as leer yields a pair whose object is null.
		factory.registerParser("string", (element, f) -> new ClassObjectPair(String.class,
				element.getTextContent().isEmpty() ? null : element.getTextContent()));
		texts.put("objects.xml", "<objects><string var='a'>eins</string><string var='b'>zwei</string>"
				+ "<string var='leer'/></objects>");
		constructor = new XmlObjectConstructor(locator, "objects.xml", factory);
	}//setUp()

	@Test
	public void constructsVariables() throws Exception {
		// The first call reads and parses objects.xml; the next calls reuse the stored variables.
		assertEquals("eins", constructor.construct("a", false));
		assertEquals("zwei", constructor.construct("b", false));
		// Passing true builds a new instance through String's no-argument constructor, which is
		// the empty string.
		assertEquals("", constructor.construct("a", true));
	}//constructsVariables()

	@Test
	public void failsWithCause() {
		// An undefined name fails inside the try block, so the VariableNotDefinedException becomes
		// the cause.
		assertEquals(VariableNotDefinedException.class,
				assertThrows(ConstructionException.class, () -> constructor.construct("x", false)).getCause().getClass());
		// leer exists but holds null, so construct throws after the try block with only the name
		// and no cause.
		assertNull(assertThrows(ConstructionException.class, () -> constructor.construct("leer", false)).getCause());
	}//failsWithCause()

	@Test
	public void readsAnewAfterEvent() throws Exception {
		assertEquals("eins", constructor.construct("a", false));
		// Changing the text alone changes nothing, because the read flag is still set.
		texts.put("objects.xml", "<objects><string var='a'>neu</string></objects>");
		assertEquals("eins", constructor.construct("a", false));
		// Events for other resource names are ignored, since resourceChanged compares the name
		// first.
		listeners.forEach(l -> l.resourceChanged(new ResourceChangedEvent(locator, "andere.xml")));
		assertEquals("eins", constructor.construct("a", false));
		// A matching name clears the read flag, so the next construct clears all variables and
		// parses the new text.
		listeners.forEach(l -> l.resourceChanged(new ResourceChangedEvent(locator, "objects.xml")));
		assertEquals("neu", constructor.construct("a", false));

		texts.clear();
		// resourceRemoved delegates to resourceChanged. The next read then finds no text, and the
		// locator's ResourceNotFoundException arrives as the cause.
		listeners.forEach(l -> l.resourceRemoved(new ResourceChangedEvent(locator, "objects.xml")));
		assertEquals(ResourceNotFoundException.class,
				assertThrows(ConstructionException.class, () -> constructor.construct("a", false)).getCause().getClass());
	}//readsAnewAfterEvent()

}//XmlObjectConstructorTest
