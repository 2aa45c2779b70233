// Stand-in for com.google.firebase.annotations.concurrent.UiThread (shrunk): an executor qualifier.
package x9;

public @interface d_2 {
}
