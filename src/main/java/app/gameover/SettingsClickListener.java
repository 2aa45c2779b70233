/*
 * Handles clicks on the settings screen, with the behaviour picked by the action code given at
 * construction: 0 closes the settings, 1 toggles background music, and any other value opens the
 * reminder dialog. Actions 0 and 1 cast the owning SettingsFragment's listener to MainMenu to
 * reach its sound players and analytics, so they need that host. Settings are read and written
 * through PreferenceStore and GameSettings.
 */
package app.gameover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainMenu;

import app.core.PreferenceStore;
import app.core.SoundPlayer;

import app.settings.GameSettings;

import app.dialog.ReminderSpinnerListener;

import utils.RankFormatter;

import app.dialog.ConditionalKeyDialog;
import app.dialog.ReminderDialogButtonListener;
import app.dialog.ReminderDialogHolder;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment owner;

    public SettingsClickListener(SettingsFragment owner, int action){
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action){
            case 0:
                // Throws ClassCastException if the owner's listener is not a MainMenu.
                MainMenu activity = (MainMenu) owner.listener;
                activity.sfxPlayer.playButtonClick();

                RankFormatter.logEvent(activity.analytics,
                        "game_setting",
                        "close");
                // Besides the close event, three events record each setting as it stands at the
                // moment of closing.
                RankFormatter.logEvent(activity.analytics,
                        "setting_background_music",
                        GameSettings.isBackgroundMusicEnabled() ? "enable" : "disable");
                RankFormatter.logEvent(activity.analytics,
                        "setting_sound_effect",
                        PreferenceStore.getInstance().getBoolean("KEY_ENABLE_SOUND_EFFECT", true) ? "enable" : "disable");
                RankFormatter.logEvent(activity.analytics,
                        "setting_speaker",
                        PreferenceStore.getInstance().getBoolean("KEY_ENABLE_SPEAKER", true) ? "enable" : "disable");
                activity.hideFragment("fragment_setting");
                break;
            case 1:
                // The new state is computed before anything is written, then shown on the switch
                // and stored.
                boolean isEnable = !GameSettings.isBackgroundMusicEnabled();
                owner.switchBackgroundMusic.setChecked(isEnable);
                PreferenceStore.getInstance().putBoolean("KEY_ENABLE_BACKGROUND_MUSIC", isEnable);

                SoundPlayer musicPlayer = ((MainMenu)owner.listener).musicPlayer;
                if(isEnable) {
                    // Playback starts only if GameSettings reports music enabled after the write,
                    // and looping is set on the player only after playAsset has been called.
                    if (GameSettings.isBackgroundMusicEnabled()) {
                        musicPlayer.playAsset("sounds/background/music_bg_menu.mp3", null);
                        musicPlayer.player.setLooping(true);
                    }
                }
                else{
                    musicPlayer.stop();
                }
                break;
            default:
                // A new dialog and holder are built on every click; the holder keeps the saved
                // reminder time and repeat indexes along with the dialog's views and callbacks.
                Context context = owner.getActivity();

                ReminderDialogHolder holder = new ReminderDialogHolder();
                int savedTime = PreferenceStore.getInstance().getInt(9, "KEY_REMINDER_TIME");
                int savedRepeat = PreferenceStore.getInstance().getInt(0, "KEY_REMINDER_REPEAT");
                holder.savedTime = savedTime;
                holder.savedRepeat = savedRepeat;

                holder.listener = new app.dialog.IndexedCallback(owner, 3);
                holder.host = new app.dialog.WatchAdsCallback(owner);

                ConditionalKeyDialog dialog = new ConditionalKeyDialog(context, 2);
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_reminder, null));

                holder.messageView = dialog.findViewById(R.id.reminderTriggerAt);
                holder.messageView.setText(RankFormatter.formatString(R.string.reminderTriggerAtExpect,
                        GameSettings.getReminderTimeText()));
                // A single listener serves both spinners through the shared holder.
                ReminderSpinnerListener listener = new ReminderSpinnerListener(holder);

                holder.hourSpinner = dialog.findViewById(R.id.remindTimeSpinner);
                holder.hourSpinner.setItems(MainApplication.getAppContext().getResources().getStringArray(R.array.remind_time_array));

                // The saved indexes pick the entries first selected in remind_time_array and
                // remind_repeat_array.
                holder.hourSpinner.setSelectedIndex(holder.savedTime);
                holder.hourSpinner.setOnItemSelectedListener(listener);

                holder.repeatSpinner = dialog.findViewById(R.id.remindRepeatSpinner);
                holder.repeatSpinner.setItems(MainApplication.getAppContext().getResources().getStringArray(R.array.remind_repeat_array));

                holder.repeatSpinner.setSelectedIndex(holder.savedRepeat);
                holder.repeatSpinner.setOnItemSelectedListener(listener);

                Button btnWatchAds = dialog.findViewById(R.id.btnWatchAds);
                if (holder.host != null) {
                    btnWatchAds.setOnClickListener(new ReminderDialogButtonListener(holder, dialog, 0));
                }

                Button txtDiamond = dialog.findViewById(R.id.txtDiamond);
                if (holder.listener != null) {
                    txtDiamond.setOnClickListener(new ReminderDialogButtonListener(holder, dialog, 1));
                }

                // A click on the outer container uses mode 2 of the same listener class, with the
                // same holder and dialog.
                dialog.findViewById(R.id.dialogContainer).setOnClickListener(
                        new ReminderDialogButtonListener(holder, dialog, 2));
                // getWindow() can return null. When it does not, the window is made transparent
                // and sized to the full display width and height in pixels.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    int height = context.getResources().getDisplayMetrics().heightPixels;
                    dialog.getWindow().setLayout(width, height);
                }

                dialog.show();
                break;


        }
    }
}
