/*
 * On click, asks the shared RewardAdManager to show a reward ad with placement sp1 and a
 * description string, passing a LocalMusicRewardCallback bound to this fragment to receive the
 * outcome.
 */
package app.fragment.callback;

import android.view.View;

import com.yg.music.xiongmao.fragment.LocalMusicFragment;

import app.ads.core.RewardAdManager;

public final class RewardVideoClickListener implements View.OnClickListener {
    public final LocalMusicFragment fragment;

    public RewardVideoClickListener(LocalMusicFragment localMusicFragment) {
        this.fragment = localMusicFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardAdManager.getInstance().showRewardAd(fragment.getContext(), "sp1", "首页观看激励视频", new LocalMusicRewardCallback(fragment));
    }
}
