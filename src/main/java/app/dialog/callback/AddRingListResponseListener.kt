package app.dialog.callback

import app.util.ToastUtil
import com.yg.music.xiongmao.dialog.AddRingListDialogKt
import com.yg.music.xiongmao.net.interceptors.OnResponseListener

class AddRingListResponseListener(private val dialog: AddRingListDialogKt) : OnResponseListener {
    // A failed request created nothing: the user is told so and the callback hears a cancel
    override fun onError(code: String, message: String, data: String) {
        ToastUtil.showToast(dialog.requireContext(), "新建铃单失败！")
        dialog.listener?.onCancel()
        dialog.dismiss()
    }

    /**
     * A missing callback is skipped, and the dialog still closes.
     */
    override fun onSuccess(data: Any?) {
        ToastUtil.showToast(dialog.requireContext(), "新建铃单成功！")
        // The callback is notified before dismissal, while the dialog is still attached.
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
