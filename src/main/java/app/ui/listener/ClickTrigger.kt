/*
 * Debounces clicks: extra, the real handler, runs only when the time since the view's last
 * recorded click reaches its delay tag.
 */
package app.ui.listener

import android.view.View
import com.weldeza.deleted.text.messages.backup.R

class ClickTrigger(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any?
) : View.OnClickListener {

  override fun onClick(view: View?) {

    when (kind) {
      else -> {
        val view = target as View
        val listener = extra as (view: View) -> Unit
        val time = System.currentTimeMillis()
        val intervalTime = time - (if (view.getTag(R.id.quick_click_last_time) != null) {
          view.getTag(R.id.quick_click_last_time) as Long
        } else {
          0L
        })
        val triggerDelay = (if (view.getTag(R.id.triggerDelayKey) != null) {
          view.getTag(R.id.triggerDelayKey) as Long
        } else {
          -1L
        })
        // For example, a last click at 1000 ms, now 1300 and a delay of 500 give 300 < 500, so the
        // click is skipped, but the time below is still stored. With no delay tag, -1 lets every
        // click through.
        val isValid = intervalTime >= triggerDelay
        view.setTag(R.id.quick_click_last_time, time)
        if (isValid) {
          listener.invoke(view)
        }
      }
    }


  }
}
