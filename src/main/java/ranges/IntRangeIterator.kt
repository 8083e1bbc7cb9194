/*
 * Steps from first toward last by step, stopping once last is returned.
 */
package ranges

class IntRangeIterator(first: Int, last: Int, step: Int) : IntIterator() {
    val step = step

    val last: Int = last
    /**
     * A step pointing away from last gives no elements, e.g. first 3, last 1, step 1.
     */
    var hasMore: Boolean = if (step > 0) first <= last else first >= last
    var next = if (hasMore) first else last

    public override fun hasNext(): Boolean = hasMore

    public override fun nextInt(): Int = next.also { value ->
        if (value == last) {
            // next stays at last after it is returned, so a further call, or any call when empty,
            // lands here and throws.
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
    }
}
