// Stand-in for io.grpc.ServiceProviders.PriorityAccessor (shrunk): f = isAvailable.
package gd;

public interface s1_2 {
    boolean f(Object provider);

    int getPriority(Object provider);
}
