/*
 * Gives each thread its own java.util.Random, created on that thread's first get.
 */
package threadlocal.random

import java.util.Random

internal class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random {
        return Random()
    }
}
