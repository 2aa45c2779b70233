/*
 * Keeps one process-wide rank store, created on the first getInstance call. Its own entry is
 * updated in memory and written back to the leaderboard after each game.
 */
package data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.game.callbacks.FailureLogListener;
import app.game.callbacks.SuccessCallbackListener;
import app.main.WriteSuccessLogger;
import models.RankEntry;

/**
 * The app's rank store: the signed-in player's own leaderboard entry (or null) and positions in
 * the money, best-question and knowledge rankings (-1 = not known).
 */
public final class RankStore {
    private static RankStore instance;

    /**
     * Positions stay at -1 until something sets them, and RankFormatter.formatRank turns -1 into
     * "--".
     */
    public int moneyRank = -1;
    public int questionRank = -1;
    public int knowledgeRank = -1;
    public RankEntry ownEntry;

    public static RankStore getInstance() {
        if (instance == null) {
            instance = new RankStore();
        }
        return instance;
    }

    /**
     * Adds a finished game to the own entry and saves it to the leaderboard: the money won, the
     * questions passed with the time taken (a best when further, or as far and faster) and the
     * correct answers. Nothing is kept while signed out or before the entry has been loaded.
     */
    public void recordGame(long money, long passed, long timeMs, long correct) {
        RankEntry entry = ownEntry;
        // A missing entry or a signed-out player ends here, so that game's results are not kept
        // anywhere.
        if (entry == null || FirebaseAuth.getInstance().getCurrentUser() == null) {
            return;
        }
        entry.money.value += money;
        // Example: with a best of 7 questions in 90000 ms, 8 passed in any time replaces it and 7
        // in 80000 ms replaces it, while 7 in 95000 ms or 6 passed keeps it.
        if (passed > entry.highestQuestion.value || (passed == entry.highestQuestion.value && timeMs < entry.highestTime.value)) {
            entry.highestQuestion.value = passed;
            entry.highestTime.value = timeMs;
        }
        entry.totalCorrect.value += correct;
        // The totals change in memory before the write, so they stay changed whatever the write's
        // outcome.
        entry.lastActive = System.currentTimeMillis();
        // set replaces the whole document named by userId with toMap's fields, and success and
        // failure go to the attached listeners.
        FirebaseFirestore.getInstance().a().document(entry.userId).set(entry.toMap())
                .addOnSuccessListener(new SuccessCallbackListener(0, WriteSuccessLogger.INSTANCE))
                .addOnFailureListener(new FailureLogListener(1));
    }
}
