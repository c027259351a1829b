package app.splash.anim;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * Process-wide holder of the card-style splash ad: the ad, its view and the screen's callback.
 */
public class SplashCardManager {

    private static SplashCardManager instance;

    public boolean cardShown;
    public View cachedView;
    public SoftReference<CSJSplashAd> splashAdRef;
    public View splashView;
    public SoftReference<Callback> callbackRef;
    public CardListener cardListener;

    public static synchronized SplashCardManager getInstance() {
        if (instance == null) {
            instance = new SplashCardManager();
        }
        return instance;
    }

    public interface Callback {
        void onStart();

        void onClose();
    }

    /** Closing the card tells the screen, then drops the held ad and views. */
    public static class CardListener implements CSJSplashAd.SplashCardListener {
        public final Callback callback;

        public CardListener(Activity activity, CSJSplashAd ad, Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onSplashCardClose() {
            if (callback != null) {
                callback.onClose();
            }
            SplashCardManager manager = getInstance();
            manager.splashAdRef = null;
            manager.splashView = null;
            manager.cachedView = null;
        }
    }
}
