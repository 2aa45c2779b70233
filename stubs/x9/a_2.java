// Stand-in for com.google.firebase.annotations.concurrent.Background (shrunk): an executor qualifier.
package x9;

public @interface a_2 {
}
