package androidx.appcompat.widget

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.weldeza.deleted.text.messages.backup.activity.SearchActivity

/**
 * A posted action of the app's screens; kind picks it. Kind 7: the search field of SearchActivity
 * takes the focus and the keyboard opens on it.
 */
class L11u4e28_2(private val target: Any, kind: Int) : Runnable {
    override fun run() {
        val activity = target as SearchActivity
        val input = activity.binding.input
        input.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
