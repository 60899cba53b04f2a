/*
 * Adds to ClassLike one method returning a Java Class.
 */
package kotlin.jvm.internal

import coroutines2.ClassLike

public interface c_2 : ClassLike {
    public fun b(): Class<*>
}
