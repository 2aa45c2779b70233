/*
 * Builds the settings screen by inflating its layout, attaching click listeners tagged 0, 1 and 2
 * to the exit, music and reminder controls, and filling the switch and reminder labels from stored
 * values. onAttach stores the host as the callback. The two public reminder setters work only
 * after onCreateView has assigned their text views.
 */
package app.gameover;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.R;
import app.core.PreferenceStore;
import app.settings.GameSettings;
import utils.RankFormatter;

public class SettingsFragment extends Fragment {

    public final static int DEFAULT_INDEX = 0;

    public SettingsCallback listener;

    public View rootView;

    public View btnExitGame;

    public Switch switchBackgroundMusic;
    public View btnBackgroundMusic;

    public View reminderContainer;
    public TextView tvReminderTime;
    public TextView tvReminderRepeat;
    public TextView reminderTriggerAt;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // SettingsCallback.
        listener = (SettingsCallback) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.setting_fragment, container, false);

        // Exit
        btnExitGame = rootView.findViewById(R.id.btnExitGame);
        btnExitGame.setOnClickListener(new SettingsClickListener(this, 0));

        // Background Music
        switchBackgroundMusic = (Switch) rootView.findViewById(R.id.switchBackgroundMusic);
        // The switch starts from the saved music setting, so the screen matches the stored state
        // when it opens.
        switchBackgroundMusic.setChecked(GameSettings.isBackgroundMusicEnabled());
        btnBackgroundMusic = rootView.findViewById(R.id.btnBackgroundMusic);
        btnBackgroundMusic.setOnClickListener(new SettingsClickListener(this, 1));

        // Reminder
        reminderContainer = rootView.findViewById(R.id.reminder_container);
        reminderContainer.setOnClickListener(new SettingsClickListener(this, 2));
        tvReminderTime = (TextView) rootView.findViewById(R.id.tvReminderTime);
        // The fallback of 9 equals the out-of-range default in setReminderTime, so a missing or
        // invalid value shows the same entry.
        int time = PreferenceStore.getInstance().getInt(DEFAULT_INDEX + 9, "KEY_REMINDER_TIME");
        // tvReminderTime is assigned just above this call, because setReminderTime writes to it.
        setReminderTime(time);
        tvReminderRepeat = (TextView) rootView.findViewById(R.id.tvReminderRepeat);
        int repeat = PreferenceStore.getInstance().getInt(0, "KEY_REMINDER_REPEAT");
        setReminderRepeat(repeat);
        reminderTriggerAt = (TextView) rootView.findViewById(R.id.reminderTriggerAt);
        long triggerAt = GameSettings.getReminderTriggerTime();
        String s = RankFormatter.format(R.string.reminderTriggerAt, triggerAt);
        reminderTriggerAt.setText(s);

        return rootView;
    }

    public final void setReminderRepeat(int repeatIndex) {
        Resources res = MainApplication.getAppContext().getResources();
        String[] timeForRepeat = res.getStringArray(R.array.remind_repeat_array);
        // An invalid index shows entry 0. For example, with four entries, both -1 and 4 fall back
        // to index 0.
        if (repeatIndex < 0 || repeatIndex >= timeForRepeat.length) {
            repeatIndex = DEFAULT_INDEX;
        }

        tvReminderRepeat.setText(String.format("Lặp lại mỗi %s", timeForRepeat[repeatIndex]));
    }

    public final void setReminderTime(int timeIndex) {
        Resources res = MainApplication.getAppContext().getResources();
        String[] times = res.getStringArray(R.array.remind_time_array);
        // This fallback assumes remind_time_array has at least ten entries; otherwise times[9] is
        // out of bounds.
        if (timeIndex < 0 || timeIndex >= times.length) {
            timeIndex = DEFAULT_INDEX + 9;
        }

        tvReminderTime.setText(String.format("Nhắc lúc %s", times[timeIndex]));
    }
}
