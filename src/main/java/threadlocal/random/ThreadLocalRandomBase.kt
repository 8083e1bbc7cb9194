/*
 * Adapts a java.util.Random supplied by subclasses to the Kotlin Random API by forwarding each
 * call to it.
 */
package threadlocal.random

import java.util.Random
import kotlin.random.Random as RandomSource

abstract class ThreadLocalRandomBase : RandomSource() {

    internal abstract val random: Random

    override fun nextBits(bitCount: Int): Int {
        // The mask is all ones for bitCount 1 to 32 and zero for 0. So 8 keeps the top 8 bits of
        // nextInt (0 to 255), and 0 returns 0 even though ushr 32 shifts by nothing.
        return (-bitCount shr 31) and (random.nextInt() ushr (32 - bitCount))
    }

    override fun nextBoolean(): Boolean {
        return random.nextBoolean()
    }

    override fun nextBytes(array: ByteArray): ByteArray {
        return array.also(random::nextBytes)
    }

    override fun nextDouble(): Double {
        return random.nextDouble()
    }

    override fun nextFloat(): Float {
        return random.nextFloat()
    }

    override fun nextInt(): Int {
        return random.nextInt()
    }

    override fun nextLong(): Long {
        return random.nextLong()
    }

    override fun nextInt(until: Int): Int {
        return random.nextInt(until)
    }
}
