/*
 * Reads the XML file named by the first argument and prints the object bound to each variable
 * named after it, or the error for that name. main wires three pieces together: a locator that
 * opens resources from the XML file's own directory, a ParserFactory with four tag parsers, and an
 * XmlObjectConstructor. The first construct call parses the file, and the root "objects" parser
 * defines one variable per child element. Later calls read only the stored variables. A "ref"
 * element can only see variables defined by earlier siblings, so element order in the file
 * matters.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ch.fendenix.lib.resource.construct.ConstructionException;
import ch.fendenix.lib.resource.construct.xml.ClassObjectPair;
import ch.fendenix.lib.resource.construct.xml.ElementParserException;
import ch.fendenix.lib.resource.construct.xml.ParserFactory;
import ch.fendenix.lib.resource.construct.xml.ParserNotRegisteredException;
import ch.fendenix.lib.resource.construct.xml.ResourceChangeListener;
import ch.fendenix.lib.resource.construct.xml.ResourceLocator;
import ch.fendenix.lib.resource.construct.xml.ResourceNotFoundException;
import ch.fendenix.lib.resource.construct.xml.VariableAlreadyDefinedException;
import ch.fendenix.lib.resource.construct.xml.VariableNotDefinedException;
import ch.fendenix.lib.resource.construct.xml.XmlObjectConstructor;

/**
 * Beispiel fuer den Teil des Aufrufers: ein ResourceLocator fuer Dateien und vier Parser.
 * Gibt die Objekte der Variablen aus, die nach der XML-Datei auf der Kommandozeile stehen.
 */
public class Example {

	/**
	 * Gibt die Objekte der Variablen aus.
	 * 
	 * @param args XML-Datei, danach die Namen der Variablen
	 * 
	 * @throws Exception wenn ein Parser doppelt registriert wird
	 */
	public static void main(String[] args) throws Exception {
		// args[0] must be present. Its name becomes the resource name, and its parent directory is
		// the base the locator resolves names against.
		File file = new File(args[0]);
		ResourceLocator locator = new ResourceLocator() {
			public InputStream getResourceAsStream(String resource) throws ResourceNotFoundException {
				try {
					// With a bare file name, getParentFile() is null, and File(null, child) then
					// resolves the name against the working directory.
					return new FileInputStream(new File(file.getParentFile(), resource));
				} catch(FileNotFoundException e) {
					throw new ResourceNotFoundException(resource);
				}
			}//getResourceAsStream()
			// Listeners are dropped, so no change event ever arrives and the file is read at most
			// once per run.
			public void addResourceChangeListener(ResourceChangeListener listener){
			}//addResourceChangeListener()
			public void removeResourceChangeListener(ResourceChangeListener listener){
			}//removeResourceChangeListener()
		};

		ParserFactory factory = new ParserFactory();
		factory.registerParser("objects", (element, f) -> {
			try {
				// Text and whitespace nodes between elements are skipped by the instanceof test,
				// so indented XML is accepted.
				for(Node node = element.getFirstChild(); node != null; node = node.getNextSibling()){
					if(node instanceof Element child){
						// The pair is stored under the child's var attribute. A repeated name
						// raises VariableAlreadyDefinedException, and an unknown tag raises
						// ParserNotRegisteredException; both are wrapped as
						// ElementParserException.
						f.defineVariable(child.getAttribute("var"), f.getParser(child).parse(child, f));
					}
				}
			} catch(ParserNotRegisteredException | VariableAlreadyDefinedException e) {
				throw new ElementParserException(e);
			}
			// The root's own result is not used by construct, so a null object is enough here.
			return new ClassObjectPair(Object.class, null);
		});
		factory.registerParser("string", (element, f) -> new ClassObjectPair(String.class, element.getTextContent()));
		factory.registerParser("object", (element, f) -> {
			try {
				// The class attribute must be a fully qualified name with a no-argument
				// constructor the caller can access. Any reflective failure is reported together
				// with that name.
				Class<?> klass = Class.forName(element.getAttribute("class"));
				return new ClassObjectPair(klass, klass.getDeclaredConstructor().newInstance());
			} catch(ReflectiveOperationException e) {
				throw new ElementParserException(element.getAttribute("class"), e);
			}
		});
		factory.registerParser("ref", (element, f) -> {
			try {
				// The stored pair itself is returned, so the referring variable shares the same
				// object instance.
				return f.getVariable(element.getAttribute("of"));
			} catch(VariableNotDefinedException e) {
				throw new ElementParserException(e);
			}
		});

		XmlObjectConstructor constructor = new XmlObjectConstructor(locator, file.getName(), factory);
		for(int i = 1; i < args.length; i++){
			try {
				// Passing false returns the stored object rather than a fresh instance of its
				// class.
				Object object = constructor.construct(args[i], false);
				System.out.println(args[i] + " = " + object + " (" + object.getClass().getName() + ")");
			} catch(ConstructionException e) {
				// A failure for one name is printed and the loop goes on with the remaining names.
				System.out.println(args[i] + ": " + e);
			}
		}
	}//main()

}//Example
