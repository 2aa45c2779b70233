/*
 * Base activity that locks the screen to landscape, keeps it on, and hides the status and
 * navigation bars in sticky immersive mode, both at creation and whenever the window regains
 * focus. Subclasses share a main-thread Handler and a resumed flag that follows the pause/resume
 * lifecycle. They add fragments to the mainLayout container, or remove them, by tag.
 */
package app.game.callbacks;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlavia.doccauhoi.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class FullscreenActivity extends AppCompatActivity {

  /**
   * Bound to the main looper, so work posted here runs on the UI thread even when it is posted
   * from a background thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Starts true before the first onResume, is set false in onPause and true again in onResume, so
   * it reads false only between a pause and the next resume.
   */
  public boolean resumed = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    View decor = getWindow().getDecorView();
    Intrinsics.checkNotNullExpressionValue(decor, "window.decorView");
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

  /**
   * Reapplies the same flag set as onCreate each time the window gains focus, for example after a
   * dialog closes; losing focus changes nothing.
   */
  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      View decor = getWindow().getDecorView();
      Intrinsics.checkNotNullExpressionValue(decor, "window.decorView");
      decor.setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                      | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                      | View.SYSTEM_UI_FLAG_FULLSCREEN
                      | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
  }

  /**
   * Removes the fragment registered under fragmentTag with a close transition. An unknown tag does
   * nothing and leaves the begun transaction uncommitted. commitAllowingStateLoss lets this run
   * after state is saved, but the change is then not kept if the activity is restored.
   */
  public final void hideFragment(String fragmentTag) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    final Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
    if (fragment != null) {
      transaction.remove(fragment);
      transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
      transaction.commitAllowingStateLoss();
    }
  }

  /**
   * Adds fragment to mainLayout under fragmentTag with an open transition; no existing tag is
   * checked, so two calls with one tag add two fragments.
   */
  public final void showFragment(Fragment fragment, String fragmentTag) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(R.id.mainLayout, fragment, fragmentTag);
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.commitAllowingStateLoss();
  }

}
