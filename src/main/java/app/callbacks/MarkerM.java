package app.callbacks;

import kotlin.Function;

/**
 * Declares no members of its own beyond those inherited from Function.
 */
public interface MarkerM extends Function {
}
