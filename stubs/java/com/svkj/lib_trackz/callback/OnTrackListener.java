// Stand-in for the callback type of the svkj tracking SDK (com.svkj.lib_trackz), which is not served.
package com.svkj.lib_trackz.callback;

public interface OnTrackListener {
    void onSuccess(Object result);

    void onFailure(String msg);
}
