package app.ads.core.api.callback;

/**
 * What an ad show reports back. Callers implement show and success; the other events have empty
 * defaults, so each caller overrides only the ones it needs.
 */
public interface PlayerCallback {
    void show();

    void success();

    default void onError(int code, String msg) {
    }

    default void error(int code, String msg) {
    }

    default void onClose() {
    }

    default void close() {
    }

    default void onCancel() {
    }

    default void onDismiss() {
    }

    default void onPrepared() {
    }
}
