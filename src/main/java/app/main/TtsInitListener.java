/*
 * Reacts to text-to-speech engine start-up by setting up the SpeechReader held in the task's
 * payload. When Vietnamese is available it selects it, sets the speech rate and pitch, and marks
 * the reader ready. It then speaks a confirmation if announceReady is set and runs the reader's
 * readyAction.
 */
package app.main;

import app.callbacks.Actions;

import android.speech.tts.TextToSpeech;

import app.speech.SpeechReader;
import app.worker.BackgroundTask;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final BackgroundTask holder;

    public TtsInitListener(BackgroundTask backgroundTask) {
        this.holder = backgroundTask;
    }

    @Override
    public final void onInit(int status) {
        // Every status other than ERROR counts as a successful start.
        if (status != TextToSpeech.ERROR) {
            Locale locale = new Locale("vi");
            BackgroundTask task = this.holder;
            // Any LANG_AVAILABLE or closer (country, variant) result proceeds. A missing or
            // unsupported language leaves the reader not ready and skips readyAction.
            if (((TextToSpeech) ((SpeechReader) task.payload).tts).isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
                ((TextToSpeech) ((SpeechReader) task.payload).tts).setLanguage(locale);

                // Apply speech rate setting
                TextToSpeech tts = (TextToSpeech) ((SpeechReader) task.payload).tts;
                if (tts != null) {
                    // 120 / 100.0f gives 1.2, a rate 20% faster than the 1.0 default.
                    tts.setSpeechRate(120 / 100.0f);
                }

                // Apply pitch setting
                TextToSpeech tts2 = (TextToSpeech) ((SpeechReader) task.payload).tts;
                if (tts2 != null) {
                    // 100 / 100.0f gives 1.0, the default pitch.
                    tts2.setPitch(100 / 100.0f);
                }

                ((SpeechReader) task.payload).ready = true;
                if (((SpeechReader) task.payload).announceReady) {
                    ((SpeechReader) task.payload).speak("Kích hoạt đọc câu hỏi thành công!");
                }
                Actions.runIfSet(((SpeechReader) task.payload).readyAction);
            }
        }
    }
}
