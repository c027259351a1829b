/*
 * Callback for the OAID lookup started by the splash screen. On success it stores the result in
 * MyApplication.sourceTag and continues the launch. On error it waits 500 ms, decrements the
 * activity's retry counter, and then either fetches again with a fresh callback or continues the
 * launch without an OAID.
 */
package app.ui.listener;

import android.os.Handler;
import android.util.Log;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.HomeSplashActivity;

import oaid.OaidHelper;

public class OaidSplashCallback implements com.github.gzuliyujiang.oaid.IGetter {
    public final HomeSplashActivity activity;

    public OaidSplashCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOAIDGetComplete(String result) {
        Log.d("TAG", "onOAIDGetComplete: " + result);
        MyApplication.sourceTag = result;
        activity.continueLaunch();
    }

    @Override
    public void onOAIDGetError(Exception exception) {
        Log.d("TAG", "onOAIDGetError: " + exception);
        // Retry after a short delay while attempts remain, otherwise continue without the OAID
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counter is decremented before the test. If the first failure sees a count of
                // 3, it goes 3 to 2 and retries, then 2 to 1 and retries, then 1 to 0 and
                // continues, which allows two retries.
                activity.oaidRetryCount--;
                if (activity.oaidRetryCount > 0) {
                    OaidHelper.fetchOaid(activity, new OaidSplashCallback(activity));
                } else {
                    activity.continueLaunch();
                }
            }
        }, 500);
    }
}
