// Stand-in for com.google.firebase.components.ComponentContainer (shrunk): d = get.
package j;

public interface z3_2 {
    Object d(ea.u_2 qualified);
}
