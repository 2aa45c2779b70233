/*
 * Handles the result of a ranking query task and routes it to either the main menu or a
 * leaderboard fragment. On failure it logs the error and, for a non-zero callback kind, shows an
 * error message on the fragment. On success it turns each document into a RankEntry in result
 * order and finds the signed-in user's position. That position goes into the RankStore singleton
 * field chosen by category. It then refreshes the MainMenu for kind 0, or fills the fragment's
 * list otherwise.
 */
package app.main;

import android.util.Log;
import android.view.View;

import data.RankStore;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.lanlavia.doccauhoi.activities.MainMenu;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import models.RankEntry;

import app.gameover.LeaderboardChildFragment;

import app.loading.LoadCallback;

public final class RankingLoadListener implements OnCompleteListener {

    /**
     * Selects the RankStore field that receives the computed rank: 1 money, 2 question, 3
     * knowledge; any other value stores nothing.
     */
    public final int category;
    /**
     * Its kind decides the target's type: 0 means a MainMenu, any other value a
     * LeaderboardChildFragment.
     */
    public final LoadCallback callback;

    public RankingLoadListener(int category, LoadCallback loadCallback) {
        this.category = category;
        this.callback = loadCallback;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "task");
        // The early return keeps a failed task's result from being read; kind 0 gets no notice of
        // the failure.
        if (!task.isSuccessful()) {
            Log.w("a", "Error getting documents.", task.getException());
            LoadCallback loadCallback = callback;
            switch (loadCallback.kind) {
                case 0:
                    break;
                default:
                    Object target = loadCallback.target;
                    // A failed cast or an unset view is caught and printed, so the listener itself
                    // does not throw.
                    try {
                        LeaderboardChildFragment leaderboardChildFragment = (LeaderboardChildFragment) target;
                        leaderboardChildFragment.myRankEnabled = true;
                        leaderboardChildFragment.errorText.setVisibility(View.VISIBLE);
                        leaderboardChildFragment.errorText.setText("Lỗi xảy ra khi tải bảng xếp hạng");
                        leaderboardChildFragment.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            return;
        }

        // Entries keep the query's order, and the user's rank is their index in that order.
        ArrayList arrayList = new ArrayList(((QuerySnapshot) task.getResult()).size());
        Iterator it = ((QuerySnapshot) task.getResult()).iterator();
        while (true) {
            Iterator documents = it;
            if (!documents.hasNext()) {
                break;
            }
            QueryDocumentSnapshot document = (QueryDocumentSnapshot) documents.next();
            arrayList.add(new RankEntry(document.getData()));
            Log.d("a", document.getId() + " => " + document.getData());
        }

        RankStore rankStore = RankStore.getInstance();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user, RankStore is left unchanged and only the callback is notified.
        if (user != null) {
            // 1-based position of the signed-in user in the loaded list, or -1 if unknown
            boolean found = false;
            int rank = -1;
            if (!arrayList.isEmpty()) {
                int index = 0;
                while (true) {
                    if (index >= arrayList.size()) {
                        break;
                    }
                    // The first matching entry wins, so a user at index 4 gets rank 5.
                    if (((RankEntry) arrayList.get(index)).userId.equals(user.getUid())) {
                        rank = index + 1;
                        found = true;
                        break;
                    }
                    index++;
                }

                // A full list of LIMIT entries without the user means they sit below the loaded
                // page, giving LIMIT + 1; a shorter list without them keeps -1.
                if (arrayList.size() == RankEntry.LIMIT && !found) {
                    rank = RankEntry.LIMIT + 1;
                }
            }

            if (category == 1) {
                rankStore.moneyRank = rank;
            } else if (category == 2) {
                rankStore.questionRank = rank;
            } else if (category == 3) {
                rankStore.knowledgeRank = rank;
            }
        }

        LoadCallback loadCallback2 = callback;
        switch (loadCallback2.kind) {
            // Kind 0 only asks the main menu to refresh its user info.
            case 0:
                MainMenu mainMenu = (MainMenu) loadCallback2.target;
                int initialState = MainMenu.INITIAL_STATE;
                mainMenu.updateUserInfo();
                return;
            default:
                try {
                    LeaderboardChildFragment leaderboardChildFragment2 =
                            (LeaderboardChildFragment) loadCallback2.target;
                    leaderboardChildFragment2.myRankEnabled = true;

                    // An empty result shows the no-data message instead of a list.
                    if (arrayList.size() == 0) {
                        leaderboardChildFragment2.errorText.setVisibility(View.VISIBLE);
                        leaderboardChildFragment2.errorText.setText("Chưa có dữ liệu");
                    } else {
                        leaderboardChildFragment2.updateMyRank();
                        // The copy leaves arrayList untouched while the user's own entry from
                        // RankStore is appended as a last row when their position is past LIMIT.
                        ArrayList arrayList3 = new ArrayList(arrayList);
                        if (leaderboardChildFragment2.getMyRankPosition() > RankEntry.LIMIT) {
                            arrayList3.add(RankStore.getInstance().ownEntry);
                        }
                        leaderboardChildFragment2.adapter.setItems(arrayList3);
                        leaderboardChildFragment2.updateMyRankVisibility();
                    }
                    // The progress bar is hidden on both the empty and the filled path.
                    leaderboardChildFragment2.progressBar.setVisibility(View.GONE);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
        }
    }
}
