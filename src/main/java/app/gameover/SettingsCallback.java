package app.gameover;

/**
 * The host of the settings screen (MainMenu), which SettingsClickListener calls.
 */
public interface SettingsCallback {
}
