/*
 * Moves nav_view horizontally on each animator frame. The cast to float requires a float animator
 * such as ofFloat; any other animator throws ClassCastException.
 */
package app.main.listeners;

import android.animation.ValueAnimator;

import com.yg.music.xiongmao.MainActivity;

/**
 * 属性动画更新时设置 nav_view 的 translationX。
 */
public final class NavViewSlideListener implements ValueAnimator.AnimatorUpdateListener {

    private final MainActivity activity;

    public NavViewSlideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float x = (float) valueAnimator.getAnimatedValue();
        activity.nav_view.setTranslationX(x);
    }
}
