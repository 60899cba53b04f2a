/*
 * Wraps SimilarPictureMatcher so it can be passed where a java Predicate is expected.
 */
package app.clean.callback

import java.util.function.Predicate

class FunctionPredicate(private val function: SimilarPictureMatcher) : Predicate<Any?> {
    override fun test(item: Any?): Boolean = function.invoke(item)
}
