/*
 * Lazily creates one shared reader whose engine is filled in from a worker thread. speak and
 * speakAll both use that engine, so tts must be set before either is called.
 */
package app.speech;

import android.speech.tts.TextToSpeech;

import app.worker.BackgroundTask;

/**
 * The shared text-to-speech reader. The first getInstance starts the engine on a worker thread
 * (BackgroundTask); TtsInitListener sets ready once Vietnamese is available.
 */
public final class SpeechReader {
    public static SpeechReader instance;

    /**
     * Volatile because the worker thread writes it while the main thread reads it.
     */
    public volatile Object tts;
    public volatile boolean ready;
    public boolean announceReady;
    public Object readyAction;

    public static synchronized SpeechReader getInstance() {
        // Inside the synchronized method, only the first caller creates the instance and starts
        // the worker.
        if (instance == null) {
            instance = new SpeechReader();
            new BackgroundTask(instance, 3).start();
        }
        return instance;
    }

    public void speak(String text) {
        ((TextToSpeech) tts).speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    /** Reads the parts one after another, cutting off anything still being read. */
    public void speakAll(String[] parts) {
        TextToSpeech engine = (TextToSpeech) tts;
        // parts must hold at least one string. QUEUE_FLUSH drops earlier speech, then QUEUE_ADD
        // queues the rest behind it.
        engine.speak(parts[0], TextToSpeech.QUEUE_FLUSH, null, null);
        for (int i = 1; i < parts.length; i++) {
            engine.speak(parts[i], TextToSpeech.QUEUE_ADD, null, null);
        }
    }
}
