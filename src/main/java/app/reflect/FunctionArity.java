package app.reflect;

import app.function.FunctionType;

/**
 * Function type that reports how many parameters it takes.
 */
public interface FunctionArity extends FunctionType {
    int getArity();
}
