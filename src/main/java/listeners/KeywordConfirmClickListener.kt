package listeners

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.weldeza.deleted.text.messages.backup.xpopups.KeywordAddBottomPopup

/** Confirm of the keyword popup: hands the trimmed, non-empty text to its callBack and closes it. */
class KeywordConfirmClickListener(
    private val holder: View,
    private val popup: KeywordAddBottomPopup,
    private val etInput: EditText
) : View.OnClickListener {
    override fun onClick(v: View) {
        val keyword = etInput.text.toString().trim()
        if (!TextUtils.isEmpty(keyword)) {
            popup.callBack?.invoke(keyword)
        }
        KeyboardUtils.hideSoftInput(holder)
        popup.dismiss()
    }
}
