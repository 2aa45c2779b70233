// Stand-in for com.google.firebase.components.ComponentFactory (shrunk): a = create.
package ea;

public interface f_2 {
    Object a(j.z3_2 container);
}
