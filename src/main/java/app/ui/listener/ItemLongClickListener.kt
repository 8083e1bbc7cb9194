package app.ui.listener

import android.view.View
import com.lxj.easyadapter.I1I_2
import com.lxj.easyadapter.Iu4e28L_2

class ItemLongClickListener(
    @JvmField val owner: Any, holder: Iu4e28L_2
) : View.OnLongClickListener {

  @JvmField
  val holder: Any = holder

  /**
   * Always returns false, so the long press is never consumed.
   */
  override fun onLongClick(view: View?): Boolean {
    val adapter = owner as I1I_2
    val vh = holder as  Iu4e28L_2
    // 长按不做处理，始终返回 false
    if (adapter.Ilil != null) {
      vh.adapterPosition
      adapter.I丨L()
      adapter.Ilil!!
    }
    return false
  }
}
