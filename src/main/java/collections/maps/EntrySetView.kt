/*
 * A mutable set view over the entries of a BackingMap, so removals and clear through the view
 * change the map itself. Size, emptiness, iteration, membership and removal are all passed on to
 * the backing map. Adding entries is refused with UnsupportedOperationException. Bulk retain and
 * remove first run the map's mutability check, then use the base set's own loop.
 */
package collections.maps

import collections.base.BaseMutableSet

internal class EntrySetView<K, V>
  (val backing: BackingMap<K, V>) : BaseMutableSet<MutableMap.MutableEntry<K, V>>() {
  override val size: Int
    get() = backing.size

  override fun isEmpty(): Boolean {
    return backing.isEmpty()
  }

  override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
    return backing.entriesIterator()
  }

  /**
   * Anything that is not a Map.Entry gives false without touching the map. Otherwise the backing
   * map decides the result after an unchecked cast.
   */
  fun removeEntry(element: Any?): Boolean {
    if (element !is Map.Entry<*, *>) return false
    return backing.removeEntry(element as Map.Entry<K, V>)
  }

  fun containsEntry(element: Any?): Boolean {
    if (element !is Map.Entry<*, *>) return false
    return backing.containsEntry(element as Map.Entry<K, V>)
  }

  /**
   * The backing map's mutability check runs before the base implementation starts removing
   * entries.
   */
  override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
    backing.checkIsMutable()
    return super.retainAll(elements)
  }

  override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
    backing.checkIsMutable()
    return super.removeAll(elements)
  }

  override fun clear() {
    backing.clear()
  }

  override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
    return removeEntry(element)
  }

  /**
   * Entries can only be added through the map itself, never through this view.
   */
  override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
    throw UnsupportedOperationException()
  }

  override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
    throw UnsupportedOperationException()
  }

  override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
    return containsEntry(element)
  }

  override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
    return backing.containsAllEntries(elements)
  }
}
