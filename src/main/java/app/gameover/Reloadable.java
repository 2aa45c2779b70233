/*
 * Declares one no-argument reload callback for implementers to provide.
 */
package app.gameover;

public interface Reloadable {
	void reload();
}
