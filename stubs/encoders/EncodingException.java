// Stand-in for com.google.firebase.encoders.EncodingException (shrunk).
package encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
