package ch.fendenix.lib.resource.construct.xml;

import java.io.InputStream;

import javax.annotation.Nonnull;

/**
 * Interface fuer eine Klasse die die Ressourcen des XML-Parsers laden muss
 */
public interface ResourceLocator {

	/**
	 * Liefert einen InputStream der Ressource mit dem angebenen Namen zurueck.
	 * 
	 * @param resource Name der Ressource
	 * @return Stream auf den Inhalt der Ressource
	 * 
	 * @throws ResourceNotFoundException wenn die Ressource nicht gefunden wurde
	 */
	@Nonnull
	InputStream getResourceAsStream(@Nonnull String resource) throws ResourceNotFoundException;


	/**
	 * Registriert einen Listener fuer das Feuern von Events, wenn sich eine Ressource geaendert hat. 
	 * 
	 * @param listener Listener, der fuer das Feuern von ResourceChangedEvents registriert werden
	 * soll.
	 */
	void addResourceChangeListener(@Nonnull ResourceChangeListener listener);
	
	/**
	 * Removed den Listener, der durch {@link #addResourceChangeListener(ResourceChangeListener)}
	 * registriert wurde.
	 * 
	 * @param listener Listener, der vom Feuern der Events ausgeschlossen werden soll.
	 */
	void removeResourceChangeListener(@Nonnull ResourceChangeListener listener);

}//ResourceLocator
