/*
 * Runs release callbacks over a view tree: each view keeps its listeners in a holder stored under
 * a tag, and releasing visits the view and every descendant.
 */
package pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

internal val listenerHolderTag = R.id.pooling_container_listener_holder_tag
internal val poolingContainerTag = R.id.is_pooling_container_tag

/**
 * 通知view及其所有子view上注册的监听器，按注册的倒序调用
 */
public fun View.releaseViewListeners() {
    allViews.forEach { view ->
        var listenerHolder = view.getTag(listenerHolderTag) as ListenerHolder2?

        if (listenerHolder == null) {
            // A view without a holder gets an empty one attached, so later lookups find it.
            listenerHolder = ListenerHolder2()
            view.setTag(listenerHolderTag, listenerHolder)
        }
        var listeners = listenerHolder.listeners
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRelease()
        }
    }
}
