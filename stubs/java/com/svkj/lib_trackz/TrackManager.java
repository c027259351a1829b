// Stand-in for TrackManager of the svkj tracking and membership SDK (com.svkj.lib_trackz), which is not served.
// It fetches no config, signs nobody and takes no payment: orders are created but never paid.
package com.svkj.lib_trackz;

import com.svkj.lib_trackz.bean.AdBean;
import com.svkj.lib_trackz.bean.BuyRequestBean;
import com.svkj.lib_trackz.bean.BuyResultBean;
import com.svkj.lib_trackz.bean.SwitchBean;
import com.svkj.lib_trackz.bean.UserBean;
import com.svkj.lib_trackz.callback.OnTrackListener;

import java.util.List;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    public interface OnTrackConfigCallback {
        void onFinish(boolean isSuccess);
    }

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    /** No config can be fetched: the callback hears of a failure. */
    public void getConfig(OnTrackConfigCallback callback) {
        callback.onFinish(false);
    }

    public List<SwitchBean> getSwitchList() {
        return null;
    }

    public AdBean getAdBean() {
        return null;
    }

    /** The order is created, but nothing can pay it (the Alipay stand-in answers unpaid). */
    public void buy(BuyRequestBean request, OnTrackListener listener) {
        listener.onSuccess(new BuyResultBean());
    }

    public void userSign(OnTrackListener listener) {
        listener.onFailure("未签约");
    }

    /** The user as the SDK knows them: not signed. */
    public void getUserInfo(OnTrackListener listener) {
        listener.onSuccess(new UserBean());
    }
}
