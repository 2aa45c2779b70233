// Stand-in for the Firebase Auth call that RecaptchaCallWrapper runs once it has a reCAPTCHA token (shrunk).
package recaptcha;

public interface RecaptchaCall {
    Object proceedWithToken(String token);
}
