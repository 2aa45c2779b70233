/*
 * Builds and runs one leaderboard query. The page size is refreshed from stored config, the
 * ordering follows the ranking kind, and the result goes to a RankingLoadListener that carries the
 * kind and the caller's LoadCallback.
 */
package data;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import app.core.PreferenceStore;
import app.loading.LoadCallback;
import app.main.RankingLoadListener;
import models.RankEntry;

/** Loads the leaderboards from Firestore. */
public final class DataLoader {
    private DataLoader() {}

    /**
     * Queries the top RANK_LIMIT_CONFIG entries of one ranking (1 money, 2 best question then
     * fastest, 3 correct answers); RankingLoadListener takes the result to the callback's target.
     */
    public static void loadRank(int category, LoadCallback callback) {
        // Written before the query so that the limit used here and the ">LIMIT" cutoff in
        // RankFormatter.formatRank agree.
        RankEntry.LIMIT = PreferenceStore.getInstance().getInt(50, "RANK_LIMIT_CONFIG");
        Query query = FirebaseFirestore.getInstance().a();
        if (category == 1) {
            query = query.orderBy("money", Query.Direction.DESCENDING);
        } else if (category == 2) {
            query = query.orderBy("highestQuestion", Query.Direction.DESCENDING).orderBy("highestTime", Query.Direction.ASCENDING);
        } else {
            query = query.orderBy("totalCorrect", Query.Direction.DESCENDING);
        }
        query.limit(RankEntry.LIMIT).get().addOnCompleteListener(new RankingLoadListener(category, callback));
    }
}
