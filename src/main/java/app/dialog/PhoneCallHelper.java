/*
 * Plain state for the phone-call dialog, plus a helper that turns an answer number into its
 * letter.
 */
package app.dialog;

/**
 * State of the phone-a-friend dialog: the friend's answer and, when unsure, a second option
 * (wrongAnswer -1 means none), the context, the close listener and the dismiss callback.
 */
public final class PhoneCallHelper {
    public int correctAnswer;
    public int wrongAnswer;
    public Object context;
    public Object listener;
    public DismissCallback dismissCallback;

    /** 1 to 4 give "A" to "D". */
    public static String answerLabel(int answer) {
        // 'A' plus answer minus 1: 1 gives "A" and 3 gives "C".
        return String.valueOf((char) ('A' + answer - 1));
    }
}
