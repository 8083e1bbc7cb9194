/*
 * Long-click handler for an EasyAdapter item that leaves every long press unconsumed.
 */
package app.ui.listener

import android.view.View
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder

class ItemLongClickListener(
    @JvmField val owner: Any, holder: ViewHolder
) : View.OnLongClickListener {

  /**
   * Typed as Any though built from a ViewHolder, so onLongClick casts it back.
   */
  @JvmField
  val holder: Any = holder

  override fun onLongClick(view: View?): Boolean {
    val adapter = owner as EasyAdapter
    val vh = holder as  ViewHolder
    // 长按不做处理，始终返回 false
    if (adapter.itemClickListener != null) {
      vh.adapterPosition
      adapter.headerCount()
      adapter.itemClickListener!!
    }
    return false
  }
}
