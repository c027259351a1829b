/*
 * Ends the animation that shrinks the splash view by turning it into a small floating view. It
 * detaches eyeView, resets its scale and position, wraps it in eyeLayout and adds that layout to
 * container at the size held by splashManager. The layout is then translated so it lands at the
 * screen point (startX, startY) shifted by offsets. If a callback is set, it is cast to
 * SplashClickEyeAdapter, that adapter's ad is asked to show the small view in its splash
 * container, and the ad reference on the manager singleton is cleared. Start only performs the
 * cast, while cancel and repeat do nothing.
 */
package app.splash.anim;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import app.ui.listener.SplashClickEyeAdapter;
import app.util.DensityUtil;

/**
 * 自定义的属性动画监听器
 */
public class SplashClickEyeAnimListener implements Animator.AnimatorListener {

    public final SplashClickEyeManager splashManager;
    public final SplashClickEyeManager.SplashClickEyeCallback callback;
    public final FrameLayout eyeLayout;
    public final ViewGroup container;
    public final View eyeView;
    public final float startY;
    public final float startX;
    /**
     * Two entries: index 0 is added to the X target and index 1 to the Y target, in pixels.
     */
    public final int[] offsets;

    public SplashClickEyeAnimListener(SplashClickEyeManager splashManager, SplashClickEyeManager.SplashClickEyeCallback callback, View eyeView, ViewGroup container, float startX, int[] offsets, float startY, FrameLayout eyeLayout) {
        this.splashManager = splashManager;
        this.callback = callback;
        this.eyeView = eyeView;
        this.container = container;
        this.startX = startX;
        this.offsets = offsets;
        this.startY = startY;
        this.eyeLayout = eyeLayout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (callback != null) {
            // Only the cast has any effect here: a callback that is not a SplashClickEyeAdapter
            // throws ClassCastException as soon as the animation starts.
            Objects.requireNonNull((SplashClickEyeAdapter) callback);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // unused
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // unused
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // 完成动画，还原View的状态

        // 去除View的缩放
        DensityUtil.removeFromParent(eyeView);
        // eyeView is detached just above this line because addView on a view that still has a
        // parent throws IllegalStateException. Scale and x/y are reset here so that values left by
        // the animation do not shrink or shift the view inside eyeLayout.
        eyeView.setScaleX(1f);
        eyeView.setScaleY(1f);
        eyeView.setX(0f);
        eyeView.setY(0f);

        // getLocationOnScreen puts the screen x in index 0 and the screen y in index 1.
        final int[] bannerLocation = new int[2];
        // 容器在屏幕上的位置
        container.getLocationOnScreen(bannerLocation);

        // 以容器的位置作为 0，计算需要移动的距离
        final float targetX = startX - bannerLocation[0] + offsets[0];
        // Example: startX 900, container at screen x 40 and offsets[0] 16 give targetX 876,
        // measured from the container's left edge.
        final float targetY = startY - bannerLocation[1] + offsets[1];

        // 将eye_view放入小眼睛布局
        eyeLayout.addView(eyeView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // width and height are int fields, so they are 0 until something sets them, and a zero
        // value gives a zero-size layout.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(splashManager.width, splashManager.height);

        container.addView(eyeLayout, flp);
        // The translation is applied after addView and is relative to the container's origin,
        // which is why the container's screen position was subtracted above.
        eyeLayout.setTranslationX(targetX);
        eyeLayout.setTranslationY(targetY);

        if (callback != null) {
            SplashClickEyeAdapter adapter = (SplashClickEyeAdapter) callback;

            // The ad is shown before the manager's reference is dropped, so it is still reachable
            // through the adapter at this point.
            adapter.ad.showSplashClickEyeView(adapter.clickEyeListener.splashContainer);
            // 释放资源
            SplashClickEyeManager.getInstance().splashAd = null;

        }

    }
}
