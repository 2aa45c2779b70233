// Stand-in for Google Mobile Ads' AdError (called here as ads.AdShowError).
package ads;

public class AdShowError {
    public final int code;
    public final String message;

    public AdShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
