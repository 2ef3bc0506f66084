package ch.fendenix.lib.resource.construct.xml;

import javax.annotation.Nonnull;

/**
 * Exception, die geworfen wird, wenn eine Variable verwendet wurde bevor sie gesetzt wurde.
 */
public class VariableNotDefinedException extends Exception {

	private static final long serialVersionUID = 3523634640300494355L;

	/**
	 * The message is just the name of the variable that was used before being set.
	 */
	public VariableNotDefinedException(@Nonnull String varName) {
		super(varName);
	}//VariableNotDefinedException()
	
}//VariableNotDefinedException
