/*
 * Walks an array by index, with public cursor b.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

class a_2<T>(array: Array<out T>) : Iterator<T> {
    @JvmField
    val a: Array<out T> = array

    @JvmField
    var b = 0

    override fun hasNext(): Boolean = b < a.size

    override fun next(): T {
        return try {
            a[b++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so b stays at a.size.
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
