/*
 * Binds the forwarding base to a per-thread Random, so each thread draws from its own generator.
 */
package threadlocal.random

import java.util.Random

internal class ThreadLocalRandomHolder : ThreadLocalRandomBase() {
    @JvmField
    val storage = RandomStorage()

    override val random: Random
        get() = storage.get()

}
