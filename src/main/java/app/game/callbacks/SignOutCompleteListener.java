package app.game.callbacks;

import androidx.datastore.preferences.protobuf.n_2;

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
      MainMenu menu = this.menu;
      n_2 dataStore = n_2.O();
      dataStore.e = null;
      dataStore.b = -1;
      dataStore.c = -1;
      dataStore.d = -1;
      menu.updateUserInfo();
   }
}
