package ch.fendenix.lib.resource.construct.xml;

import java.io.InputStream;

import javax.annotation.Nonnull;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import ch.fendenix.lib.resource.construct.ConstructionException;
import ch.fendenix.lib.resource.construct.ObjectConstructor;

/**
 * Erstellt die Objekte der Variablen, die die Parser aus einer XML-Ressource definieren.
 * Die Ressource wird nach einem ResourceChangedEvent neu gelesen.
 */
public class XmlObjectConstructor implements ObjectConstructor, ResourceChangeListener {

	//Klassenvariablen =============================================================================
	@Nonnull
	private ResourceLocator locator = null;

	@Nonnull
	private String resource = null;

	@Nonnull
	private ParserFactory parserFactory = null;

	/**
	 * True only after the whole resource has parsed; a matching event sets it back to false.
	 */
	private boolean read = false;


	//Konstruktoren ================================================================================
	/**
	 * Erstellt einen Konstruktor fuer die angegebene Ressource und registriert ihn beim Locator.
	 * 
	 * @param locator Locator, der die Ressource laedt
	 * @param resource Name der XML-Ressource
	 * @param parserFactory ParserFactory mit den Parsern fuer die XML-Tags
	 */
	public XmlObjectConstructor(@Nonnull ResourceLocator locator, @Nonnull String resource,
			@Nonnull ParserFactory parserFactory){
		this.locator = locator;
		this.resource = resource;
		this.parserFactory = parserFactory;
		// Registered after the fields are set, so an event that arrives at once sees the resource
		// name.
		locator.addResourceChangeListener(this);
	}//XmlObjectConstructor()


	//Methoden =====================================================================================
	/**
	 * Liest die Ressource, wenn noetig, und liefert das Objekt der Variable.
	 * 
	 * @param variable Name der Variable
	 * @param emptyClass true fuer eine neue, leere Instanz der Klasse der Variable
	 * @return Objekt der Variable
	 * 
	 * @throws ConstructionException wenn das Objekt nicht erstellt werden kann
	 */
	@Override
	@Nonnull
	public Object construct(@Nonnull String variable, boolean emptyClass) throws ConstructionException {
		Object object = null;
		try {
			if(!read){
				// Clears the previous read's variables, since defineVariable rejects names that
				// already exist.
				parserFactory.clearVariables();
				Element root = null;
				// The stream is closed even if parsing throws.
				try(InputStream stream = locator.getResourceAsStream(resource)){
					root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
							.getDocumentElement();
				}
				parserFactory.getParser(root).parse(root, parserFactory);
				// Set only after a full parse, so a failed read is retried on the next call, with
				// the variables cleared again first.
				read = true;
			}
			ClassObjectPair pair = parserFactory.getVariable(variable);
			// With emptyClass a new instance comes from the stored class's no-argument
			// constructor, not the stored object.
			object = emptyClass ? pair.getKlass().getDeclaredConstructor().newInstance() : pair.getObject();
		} catch(Exception e) {
			throw new ConstructionException(e);
		}
		// A variable whose object is null fails with a ConstructionException that has no cause.
		if(object == null){
			throw new ConstructionException(variable);
		}
		return object;
	}//construct()

	/**
	 * Markiert die Ressource als ungelesen, wenn das Event sie betrifft.
	 * 
	 * @param event Event, welches die Ressource enthaelt
	 */
	@Override
	public void resourceChanged(@Nonnull ResourceChangedEvent event){
		// Only an exact name match resets the flag.
		if(resource.equals(event.getResourceName())){
			read = false;
		}
	}//resourceChanged()

	/**
	 * Markiert die Ressource als ungelesen, wenn das Event sie betrifft.
	 * 
	 * @param event Event, welches die Ressource enthaelt
	 */
	@Override
	public void resourceRemoved(@Nonnull ResourceChangedEvent event){
		// Removal counts as a change; the next construct reads again and fails if the resource is
		// gone.
		resourceChanged(event);
	}//resourceRemoved()

}//XmlObjectConstructor
