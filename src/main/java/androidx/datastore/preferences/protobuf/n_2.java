package androidx.datastore.preferences.protobuf;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.game.callbacks.FailureLogListener;
import app.game.callbacks.SuccessCallbackListener;
import app.main.WriteSuccessLogger;
import models.RankEntry;

/**
 * The app's rank store: the signed-in player's own leaderboard entry (e, a RankEntry or null) and
 * positions in the money, best-question and knowledge rankings (b, c, d; -1 = not known).
 */
public final class n_2 {
    private static n_2 instance;

    public int b = -1;
    public int c = -1;
    public int d = -1;
    public Object e;

    public static n_2 O() {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    /**
     * Adds a finished game to the own entry and saves it to the leaderboard: the money won, the
     * questions passed with the time taken (a best when further, or as far and faster) and the
     * correct answers. Nothing is kept while signed out or before the entry has been loaded.
     */
    public void d0(long money, long passed, long timeMs, long correct) {
        RankEntry entry = (RankEntry) e;
        if (entry == null || FirebaseAuth.getInstance().getCurrentUser() == null) {
            return;
        }
        entry.money.value += money;
        if (passed > entry.highestQuestion.value || (passed == entry.highestQuestion.value && timeMs < entry.highestTime.value)) {
            entry.highestQuestion.value = passed;
            entry.highestTime.value = timeMs;
        }
        entry.totalCorrect.value += correct;
        entry.lastActive = System.currentTimeMillis();
        FirebaseFirestore.getInstance().a().document(entry.userId).set(entry.toMap())
                .addOnSuccessListener(new SuccessCallbackListener(0, WriteSuccessLogger.INSTANCE))
                .addOnFailureListener(new FailureLogListener(1));
    }
}
