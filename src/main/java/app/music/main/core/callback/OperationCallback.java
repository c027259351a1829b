/*
 * Single-method hook that hands a SetOperationBean to whoever implements it.
 */
package app.music.main.core.callback;

import com.yg.music.xiongmao.bean.SetOperationBean;

public interface OperationCallback {
    void performSetOperation(SetOperationBean setOperationBean);
}
