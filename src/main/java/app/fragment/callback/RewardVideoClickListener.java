package app.fragment.callback;

import android.content.Context;
import android.view.View;

import com.yg.music.xiongmao.fragment.LocalMusicFragment;

import app.ads.core.RewardAdManager;

public final class RewardVideoClickListener implements View.OnClickListener {
    public final LocalMusicFragment fragment;

    public RewardVideoClickListener(LocalMusicFragment localMusicFragment) {
        this.fragment = localMusicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocalMusicFragment localMusicFragment = this.fragment;
        int defaultValue = LocalMusicFragment.DEFAULT_VALUE;
        Context context = localMusicFragment.getContext();
        LocalMusicRewardCallback localMusicRewardCallback = new LocalMusicRewardCallback(localMusicFragment);
        RewardAdManager.getInstance().showRewardAd(context, "sp1", "首页观看激励视频", localMusicRewardCallback);
    }
}
