package app.callback;

/** Hears how setting a ring ended. */
public interface RingSetListener {
    void success();

    void error();
}
