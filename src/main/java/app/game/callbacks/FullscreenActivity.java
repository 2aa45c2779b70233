package app.game.callbacks;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.t_2;

import com.lanlavia.doccauhoi.R;

import f.m_2;

/**
 * Base for game screens that are forced to landscape, kept awake and shown in sticky immersive
 * mode.
 */
public abstract class FullscreenActivity extends m_2 {

  /**
   * Bound to the main looper, so posted work runs on the UI thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Starts true, so checks made before the first onResume treat the screen as active. It is
   * cleared in onPause.
   */
  public boolean resumed = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    View decor = getWindow().getDecorView();
    fb.j_2.g(decor, "window.decorView");
    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

  @Override
  public void onPause() {
    super.onPause();
    resumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      View decor = getWindow().getDecorView();
      fb.j_2.g(decor, "window.decorView");
      // Reapplies the onCreate flags whenever focus returns, so the screen goes fullscreen again
      // after dialogs or other windows.
      decor.setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                      | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                      | View.SYSTEM_UI_FLAG_FULLSCREEN
                      | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
  }

  public final void hideFragment(String fragmentTag) {
    m0_2 fragmentManager = F.b();
    fb.j_2.g(fragmentManager, "supportFragmentManager");
    a_2 transaction = new a_2(fragmentManager);
    // When no fragment carries the tag, nothing is committed.
    final t_2 fragment = fragmentManager.B(fragmentTag);
    if (fragment != null) {
      transaction.k(fragment);
      transaction.f = 8194;
      transaction.d(true);
    }
  }

  public final void showFragment(t_2 fragment, String fragmentTag) {
    m0_2 fragmentManager = F.b();
    fb.j_2.g(fragmentManager, "supportFragmentManager");
    a_2 transaction = new a_2(fragmentManager);
    // Places the fragment in mainLayout under fragmentTag, the tag hideFragment later finds it by.
    transaction.f(R.id.mainLayout, fragment, fragmentTag, 1);
    transaction.f = 4097;
    transaction.d(true);
  }

}
