/*
 * Runs deferred menu work by kind. Kind 0 starts the money ranking load (category 1) with a
 * LoadCallback for the menu, and other kinds do nothing.
 */
package tasks;

import app.loading.LoadCallback;
import com.lanlavia.doccauhoi.activities.MainMenu;
import data.DataLoader;

/** Menu work posted through the Dispatcher; kind 0 loads the money ranking for the menu's rank line. */
public final class MainMenuTask implements Runnable {
    public final MainMenu menu;
    public final int kind;

    public MainMenuTask(MainMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            DataLoader.loadRank(1, new LoadCallback(menu, 0));
        }
    }
}
