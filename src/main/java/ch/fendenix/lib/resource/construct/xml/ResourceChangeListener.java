package ch.fendenix.lib.resource.construct.xml;

import java.util.EventListener;

import javax.annotation.Nonnull;

/**
 * Listener, der von Modulen implementiert wird, die die Ressourcen des Parsers nicht laden.
 * Das Interface wird verwendet, um sich fuer das Feuern von Events in {@link ResourceLocator}
 * zu registrieren.
 */
public interface ResourceChangeListener extends EventListener {

	/**
	 * Wird gefeuert, wenn sich eine Ressource geaendert hat.
	 * 
	 * @param event Event, welches die Ressource enthaelt
	 */
	void resourceChanged(@Nonnull ResourceChangedEvent event);
	
	/**
	 * Wird gefeuert, wenn eine Ressource entfernt wurde.
	 * 
	 * @param event Event, welches die Ressource enthaelt
	 */
	void resourceRemoved(@Nonnull ResourceChangedEvent event);

}//ResourceChangeListener
