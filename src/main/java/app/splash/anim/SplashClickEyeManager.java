/*
 * Holds the sizes, margins, timing and ad reference shared by the splash small-view animation in a
 * single instance that is created on first use. The constructor converts 16 dp and 100 dp to
 * pixels through the MyApplication instance, so the application must be available before the first
 * getInstance call.
 */
package app.splash.anim;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.yg.music.xiongmao.MyApplication;

import java.lang.ref.SoftReference;

import app.util.DensityUtil;

public class SplashClickEyeManager {

    public volatile static SplashClickEyeManager instance;
    public int[] screenLocationArray = new int[2];
    public boolean adShown = false;


    public SplashClickEyeManager() {
        MyApplication application = MyApplication.getInstance();

        this.edgeMarginPx = DensityUtil.dp2px(application, 16.f);
        this.minTopPx = DensityUtil.dp2px(application, 100.f);
        displayMode = 1;
        animDuration = 300;
    }

    public static SplashClickEyeManager getInstance() {
        // Double-checked locking: the volatile field ensures that other threads see a fully
        // constructed manager once the field is non-null.
        if (null == instance) {
            synchronized (SplashClickEyeManager.class) {
                if (null == instance) {
                    instance = new SplashClickEyeManager();
                }
            }
        }
        return instance;
    }


    public interface SplashClickEyeCallback {

    }

    public int width, height; // 小眼睛宽高
    public int offsetX, offsetY;
    public int decorWidth, decorHeight;
    public int edgeMarginPx; // 距离四个边有宽度的偏移
    public int minTopPx; // 距离顶部需要至少留出的高度
    public int animDuration = 300; // ms 毫秒
    public int displayMode = 1;

    /**
     * A SoftReference lets the collector reclaim the ad under memory pressure, so callers must
     * handle get() returning null.
     */
    public SoftReference<CSJSplashAd> splashAd;

}
