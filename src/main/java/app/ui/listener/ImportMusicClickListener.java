/*
 * Click handler on the playlist screen that opens the music import screen and then finishes the
 * playlist activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.activity.ImportMusicActivity;
import com.yg.music.xiongmao.activity.PlayListActivity;

public final class ImportMusicClickListener implements View.OnClickListener {

    public final PlayListActivity activity;

    public ImportMusicClickListener(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ImportMusicActivity.class));
        // Finishing here removes the playlist activity from the back stack, so Back from the
        // import screen does not return to it.
        activity.finish();
    }
}
