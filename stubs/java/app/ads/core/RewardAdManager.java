// Stand-in for the ad library's ad manager, which is not served: it shows no ad and tells the callback
// at once that none came, so every screen goes on as after a failed ad. getWxApi hands out the real WeChat API.
package app.ads.core;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ads.core.api.callback.PlayerCallback;

public class RewardAdManager {
    private static final RewardAdManager INSTANCE = new RewardAdManager();

    public static RewardAdManager getInstance() {
        return INSTANCE;
    }

    /** Interstitial for slot id. */
    public static void showAd(Context context, String id, String name, PlayerCallback callback) {
        callback.onError(-1, "no ad");
    }

    public void showRewardAd(Context context, String id, String name, PlayerCallback callback) {
        callback.onError(-1, "no ad");
    }

    public static IWXAPI getWxApi(Context context) {
        return WXAPIFactory.createWXAPI(context, null);
    }
}
