package listeners

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.weldeza.deleted.text.messages.backup.xpopups.KeywordAddBottomPopup

/** Close of the keyword popup: hides the keyboard and closes it without saving. */
class KeywordCancelClickListener(
    private val holder: View,
    private val popup: KeywordAddBottomPopup
) : View.OnClickListener {
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(holder)
        popup.dismiss()
    }
}
