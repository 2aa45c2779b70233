/*
 * Gives access to the Java Class behind an owner reference.
 */
package app.reflect;

public interface ClassOwner {
    Class getJavaClass();
}
