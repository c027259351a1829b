/*
 * After each edit of the watched text, the login screen recomputes its submit state; the other two
 * hooks are empty.
 */
package app.music.ui.login.listener

import android.text.Editable
import android.text.TextWatcher
import com.yg.music.xiongmao.login.LoginPhoneActivity

class PhoneTextWatcher(private val activity: LoginPhoneActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitState()
    }
}
