package ch.fendenix.lib.resource.construct;

import javax.annotation.Nonnull;

/**
 * Interface, das von Klassen implementiert werden muss, die Objekte selber erstellen
 */
public interface ObjectConstructor {

	/**
	 * The result must never be null; a failure is reported by throwing ConstructionException.
	 */
	@Nonnull
	Object construct(@Nonnull String variable, boolean emptyClass) throws ConstructionException;

}//ObjectConstructor
