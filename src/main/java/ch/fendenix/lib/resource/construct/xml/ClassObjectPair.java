package ch.fendenix.lib.resource.construct.xml;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Hilfsklasse fuer das mappen einer Klasse auf ein Objekt 
 */
public class ClassObjectPair {

	@Nonnull
	private Class klass = null;

	@Nullable
	private Object object = null;

	
	/**
	 * The pair is fixed once built; only the object may be null, the class is expected to be set.
	 */
	public ClassObjectPair(@Nonnull Class klass, @Nullable Object object){
		this.klass = klass;
		this.object = object;
	}//ClassObjectPair()

	
	@Nonnull
	public Class getKlass(){
		return klass;
	}//getKlass()
	
	@Nullable
	public Object getObject(){
		return object;
	}//getObject()

}//ClassObjectPair
