// Stand-in for the ad library's info-flow (feed ad) loader, which is not served: it shows no ad and leaves the container empty.
package app.music.core.base.feed;

import android.app.Activity;
import android.view.ViewGroup;

public class InfoFlowLoader {
    public InfoFlowLoader(Activity activity) {
    }

    public void load(ViewGroup container, String slot, String name) {
    }
}
