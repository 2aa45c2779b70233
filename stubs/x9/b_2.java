// Stand-in for com.google.firebase.annotations.concurrent.Blocking (shrunk): an executor qualifier.
package x9;

public @interface b_2 {
}
