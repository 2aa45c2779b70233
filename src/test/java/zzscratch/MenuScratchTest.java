package zzscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.lanlavia.doccauhoi.activities.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MenuScratchTest {
    @Test
    public void signInShareSignOut() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        menu.binding.btnSignIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        System.out.println("user name shown: " + menu.binding.userName.getText());
        menu.binding.btnShareApp.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        System.out.println("share intent: " + next);
        new app.game.callbacks.MainMenuDialogClickListener(menu, 3).onClick(new android.app.Dialog(menu), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        System.out.println("after sign-out name shown: " + menu.binding.userName.getText());
        System.out.println("events: " + menu.analytics.events.size());
    }
}
