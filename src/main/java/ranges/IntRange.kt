/*
 * Closed integer range built on a step-1 progression, with membership, emptiness, equality and
 * hashing.
 */
package ranges

/**
 * 整数闭区间 [first, last]，两端都包含，例如 1..10 包含满足 `1 <= x <= 10` 的值 x
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * Empty ranges are all equal whatever their bounds, so IntRange(5, 2) equals EMPTY.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, keeping hashing consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** 表示空范围。 */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
