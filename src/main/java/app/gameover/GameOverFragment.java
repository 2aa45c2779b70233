/*
 * Shows the end-of-game screen. It reads the reward, the play time in milliseconds and the player
 * name from the fragment arguments and formats them into the money, duration and congratulation
 * texts. It then wires four buttons to GameOverClickListener with positions 0 to 3, and those
 * listeners reach the game through gameRef.
 */
package app.gameover;

import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlavia.doccauhoi.MainApplication;

import app.settings.GameSettings;

public class GameOverFragment extends Fragment {

    public View rootView;

    /**
     * reward is the amount won and duration is the play time in milliseconds. Both default to 0.
     */
    public long reward;
    public long duration;
    public String username;


    public TextView moneyView;
    public TextView congratulationView;

    public View homeButton;
    public View shareButton;
    public View replayButton;
    public View removeAdsButton;


    /**
     * This class never assigns gameRef. The click listeners read it on each click and ignore
     * clicks while it is null.
     */
    public app.game.callbacks.MainGameHolder gameRef;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments the fields keep their defaults: 0 for reward and duration, and null
        // for username. The TextUtils.isEmpty check later treats a null username as no name.
        if (arguments != null) {
            reward = arguments.getLong("EXTRA_REWARD", 0);
            duration = arguments.getLong("EXTRA_DURATION", 0);
            username = arguments.getString("EXTRA_USERNAME", "");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(com.lanlavia.doccauhoi.R.layout.gameover_fragment, viewGroup, false);


        // The font is loaded from assets each time the view is created, and it is applied only to
        // the money text.
        Typeface typeFace = Typeface.createFromAsset(MainApplication.getAppContext().getAssets(), "fonts/Cash_Currency.ttf");

        moneyView = rootView.findViewById(com.lanlavia.doccauhoi.R.id.txtMoney);
        // Shows the reward in whole millions or whole thousands with dots as separators, and lower
        // digits are dropped. For example, 2,500,000 gives 2.000.000, 250,000 gives 250.000, and
        // anything under 1,000 gives 0.
        String money = "0";
        if (reward >= 1000000) {
            money = String.format("%d.000.000", reward / 1000000);
        } else if (reward >= 1000) {
            money = String.format("%d.000", reward / 1000);
        }
        moneyView.setText(money);

        moneyView.setTypeface(typeFace);

        TextView durationView = rootView.findViewById(com.lanlavia.doccauhoi.R.id.txtDuration);
        // Integer division drops partial seconds, so 65,400 ms shows as 65.
        String timeSpend = String.format("%d giây", duration / 1000);
        durationView.setText(String.format("Tổng thời gian: %s", timeSpend));


        congratulationView = rootView.findViewById(com.lanlavia.doccauhoi.R.id.txtCongratulation);
        String displayName;
        // A null or empty name falls back to a fixed placeholder name.
        if (TextUtils.isEmpty(username)) {
            displayName = "Vô Danh";
        } else {
            displayName = username;
        }
        congratulationView.setText(app.text.TextColorizer.colorize(com.lanlavia.doccauhoi.R.color.user_name, requireContext().getString(com.lanlavia.doccauhoi.R.string.str_msg_congratulation, displayName)));

        homeButton = rootView.findViewById(com.lanlavia.doccauhoi.R.id.btnHome);
        // The numbers 0 to 3 passed to each listener select the branch in
        // GameOverClickListener.onClick.
        homeButton.setOnClickListener(new GameOverClickListener(this, 0));

        shareButton = rootView.findViewById(com.lanlavia.doccauhoi.R.id.btnShareFB);
        shareButton.setOnClickListener(new GameOverClickListener(this, 1));

        replayButton = rootView.findViewById(com.lanlavia.doccauhoi.R.id.btnReplay);
        replayButton.setOnClickListener(new GameOverClickListener(this, 2));

        removeAdsButton = rootView.findViewById(com.lanlavia.doccauhoi.R.id.btnRemoveAds);
        removeAdsButton.setOnClickListener(new GameOverClickListener(this, 3));


        // The remove-ads button is shown only while the VIP level is below 2.
        if (GameSettings.getVipLevel() < 2) {
            removeAdsButton.setVisibility(View.VISIBLE);
        } else {
            removeAdsButton.setVisibility(View.GONE);
        }
        return rootView;
    }
}
