// Stand-in for com.google.firebase.annotations.concurrent.Lightweight (shrunk): an executor qualifier.
package x9;

public @interface c_2 {
}
