package screens;

/** Marks a screen activity (MainMenu). */
public interface ScreenListener {
}
