/*
 * Toggles the agreement on each tap, keeping the activity's flag and the box's selected state
 * equal.
 */
package app.music.ui.login.listener

import android.view.View
import com.yg.music.xiongmao.login.LoginPhoneActivity

/** Ticks or unticks the agreement box. */
class AgreeCheckListener(private val activity: LoginPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.agreed = !activity.agreed
        activity.binding.agreeCheck.isSelected = activity.agreed
        // Runs after the flag flips, so the submit state uses the new value.
        activity.updateSubmitState()
    }
}
