/*
 * Iterates a list by position, reading each element with get in index order.
 */
package app.collections

internal fun <T> List<T>.iteratorOf(): Iterator<T> = object : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < size

    override fun next(): T {
        return get(index++)
    }
}
