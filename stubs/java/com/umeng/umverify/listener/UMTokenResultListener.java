// Stand-in for Umeng one-tap verify (com.umeng.umverify), which is not served: the token result callback.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
