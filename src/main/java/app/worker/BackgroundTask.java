/*
 * Runs one of several jobs, chosen by taskType, with payload cast to the type that job needs. Type
 * 0 runs a wrapped Runnable at lowered priority. Type 1 sends a GET ping built from a string map
 * and logs non-2xx codes or failures. Type 2 loads quiz questions for a MainGame. Any other type
 * builds a TextToSpeech for a SpeechReader.
 */
package app.worker;

import android.content.Context;
import android.net.Uri;
import android.os.Process;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.google.android.gms.internal.ads_identifier.zzi;
import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.activities.MainGame;

import data.QuestionData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import app.speech.SpeechReader;

import app.main.TtsInitListener;

import app.quiz.db.QuestionDatabase;
import app.quiz.db.UsedQuestionIdStore;

import executor.ThreadFactoryImpl;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public final class BackgroundTask extends Thread {

    public final int taskType;
    public final Object payload;

    /**
     * Thread's own constructor takes the Runnable, so super.run() in case 0 executes it.
     */
    public BackgroundTask(ThreadFactoryImpl payload, Runnable runnable) {
        super(runnable);
        taskType = 0;
        this.payload = payload;
    }

    /**
     * The payload must map String to String, because run casts it unchecked.
     */
    public BackgroundTask(HashMap payload) {
        taskType = 1;
        this.payload = payload;
    }

    /**
     * The caller must pair a MainGame with 2, and a SpeechReader with any value other than 0, 1 or
     * 2. A mismatch throws ClassCastException in run.
     */
    public BackgroundTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // On Android's scale, positive values lower the priority below the default of 0.
                Process.setThreadPriority(9);
                super.run();
                break;
            case 1: {
                Map<String, String> query = (Map<String, String>) this.payload;
                // Each map entry is appended as an encoded query parameter on the fixed base URL.
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                for (String parameter : query.keySet()) {
                    builder.appendQueryParameter(parameter, query.get(parameter));
                }
                String uri = builder.build().toString();
                try {
                    // Paired with zza() in the finally block, so that call runs whatever the ping
                    // outcome.
                    zzi.zzb(263);
                    HttpURLConnection urlConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        // The request is made here. For example, 204 passes silently, while 302 or
                        // 404 is logged.
                        int responseCode = urlConnection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            // The capacity is only a sizing hint, and the builder grows past it if
                            // needed.
                            StringBuilder sb = new StringBuilder(uri.length() + 65);
                            sb.append("Received non-success response code ");
                            sb.append(responseCode);
                            sb.append(" from pinging URL: ");
                            sb.append(uri);
                            Log.w("HttpUrlPinger", sb.toString());
                        }
                        urlConnection.disconnect();

                    } catch (Throwable th) {
                        // The connection is closed on the throwing path too; rethrowing lets the
                        // outer catches log the failure.
                        urlConnection.disconnect();
                        throw th;
                    }
                } catch (IndexOutOfBoundsException e) {
                    String message = e.getMessage();
                    // String.valueOf turns a null message into "null", so the length call cannot
                    // throw.
                    StringBuilder sb2 = new StringBuilder(uri.length() + 32 + String.valueOf(message).length());
                    sb2.append("Error while parsing ping URL: ");
                    sb2.append(uri);
                    sb2.append(". ");
                    sb2.append(message);
                    Log.w("HttpUrlPinger", sb2.toString(), e);

                } catch (IOException | RuntimeException e2) {
                    String message2 = e2.getMessage();
                    StringBuilder sb3 = new StringBuilder(uri.length() + 27 + String.valueOf(message2).length());
                    sb3.append("Error while pinging URL: ");
                    sb3.append(uri);
                    sb3.append(". ");
                    sb3.append(message2);
                    Log.w("HttpUrlPinger", sb3.toString(), e2);

                } finally {
                    zzi.zza();
                }

                break;
            }
            // questionsLoaded is cleared first and set true only after the questions and the audio
            // preload succeed, so any exception leaves it false.
            case 2: {
                ((MainGame) payload).questionsLoaded = false;
                try {
                    MainGame activity = (MainGame) payload;
                    Context context = activity.getApplicationContext();

                    String str = "thumb6.dat";
                    File f1 = context.getDatabasePath(str);
                    TreeSet usedQuestionIds = new TreeSet();
                    // Used ids come from thumb6.dat in the databases directory when it exists;
                    // otherwise the set stays empty.
                    boolean isThumb6Exist = f1.exists();
                    if (isThumb6Exist) {
                        Context ctx = ((MainGame) payload).getApplicationContext();
                        final UsedQuestionIdStore dbMigration = new UsedQuestionIdStore(ctx);
                        TreeSet usedIds = dbMigration.usedQuestionIds;
                        Intrinsics.checkNotNullExpressionValue(usedIds, "dbMigration.usedIds");
                        usedQuestionIds = usedIds;
                        // The store is closed right after the set is taken; only the set reference
                        // is kept.
                        dbMigration.close();
                    }


                    ((MainGame) payload).questionDb = new QuestionDatabase(((MainGame) payload).getApplicationContext(), usedQuestionIds);

                    QuestionDatabase questionDb = ((MainGame) payload).questionDb;
                    Intrinsics.checkNotNull(questionDb);
                    String mcName = ((MainGame) payload).mcName;
                    QuestionData questionData = new QuestionData(6);
                    // All three fills, for 1, 2 and 3 in that order, go into the same
                    // QuestionData.
                    questionDb.fillQuestions(questionData, 1, mcName);
                    questionDb.fillQuestions(questionData, 2, mcName);
                    questionDb.fillQuestions(questionData, 3, mcName);
                    activity.questionData = questionData;
                    ((MainGame) payload).preloadAudioRange(new IntRange(1, 5));
                    ((MainGame) payload).questionsLoaded = true;
                } catch (Exception e3) {
                    // A failure is only printed, and the activity keeps whatever fields were
                    // already assigned.
                    e3.printStackTrace();
                }
                break;
            }
            default: {
                // Times only the TextToSpeech construction. Engine initialization finishes later
                // through the TtsInitListener callback, which receives this thread.
                long timeStart = System.nanoTime();
                ((SpeechReader) payload).tts = new TextToSpeech(MainApplication.getAppContext(), new TtsInitListener(this), "com.google.android.tts");
                Log.d("DevUser", "Consumed: " + (System.nanoTime() - timeStart));
                break;
            }
        }


    }
}
