package app.callbacks;

import sd.a_2;

/**
 * Declares no members of its own beyond those inherited from a_2.
 */
public interface MarkerS extends a_2 {
}
