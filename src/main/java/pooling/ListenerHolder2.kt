/*
 * Per-view holder for release listeners, kept as a view tag.
 */
package pooling

internal class ListenerHolder2 {
    val listeners = ArrayList<PoolingListener>()
}
