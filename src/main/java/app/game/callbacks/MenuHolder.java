/*
 * Holds a fixed reference to the MainMenu activity, set once at construction.
 */
package app.game.callbacks;

import com.lanlavia.doccauhoi.activities.MainMenu;

public final class MenuHolder {

    public final MainMenu activity;

    public MenuHolder(MainMenu activity) {
        this.activity = activity;
    }
}
