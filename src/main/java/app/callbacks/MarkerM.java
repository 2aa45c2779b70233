package app.callbacks;

import kotlin.Function;

/**
 * Declares no members of its own beyond those inherited from a_2.
 */
public interface MarkerM extends Function {
}
