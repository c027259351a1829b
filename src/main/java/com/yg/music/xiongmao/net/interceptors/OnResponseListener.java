package com.yg.music.xiongmao.net.interceptors;

/**
 * Result of one ServerApi call, delivered on the main thread.
 */
public interface OnResponseListener {

    void onSuccess(Object data);

    /** code: the server's code, or "-1" when the call did not get through; response: the raw body. */
    void onError(String code, String msg, String response);
}
