package app.main.callback;

/** Lets other screens ask the main screen to refresh. */
public interface MainCallback {
    void refresh();
}
