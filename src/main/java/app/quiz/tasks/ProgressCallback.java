/*
 * Lets a ProgressTask hand control back when its step ends, as PreloadTask does.
 */
package app.quiz.tasks;

/** Told when a ProgressTask step has run to its end. */
public interface ProgressCallback {
    void onFinished();
}
