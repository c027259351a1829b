// Stand-in for Umeng one-tap verify (com.umeng.umverify), which is not served: a custom view's click callback.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
