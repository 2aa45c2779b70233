// Stand-in for kotlinx.coroutines.internal.Segment (shrunk).
package re;

public abstract class x_2 {
}
