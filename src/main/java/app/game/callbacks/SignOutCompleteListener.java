package app.game.callbacks;

import data.RankStore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanlavia.doccauhoi.activities.MainMenu;

/**
 * ĐăngXuất Complete Listener
 */
public final  class SignOutCompleteListener implements OnCompleteListener {
   public final MainMenu menu;

   public  SignOutCompleteListener(MainMenu menu) {
      super();
      this.menu = menu;
   }

   @Override
   public final void onComplete(Task task) {
      // Runs whether sign-out succeeded or failed. The stored fields are reset before
      // updateUserInfo, so the UI reads the cleared state.
      RankStore dataStore = RankStore.getInstance();
      dataStore.ownEntry = null;
      dataStore.moneyRank = -1;
      dataStore.questionRank = -1;
      dataStore.knowledgeRank = -1;
      menu.updateUserInfo();
   }
}
