/*
 * Single-method callback run on release, so a lambda can implement it.
 */
package pooling

fun interface PoolingListener {
    fun onRelease()
}
