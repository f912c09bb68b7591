/*
 * Orders nullable comparables with null first, and identical references, including two nulls,
 * compare equal.
 */
package comparators

object NullableComparables {
    @JvmStatic
    fun compareNullable(left: Comparable<Any>?, right: Comparable<Any>?): Int {
        return when {
            left === right -> 0
            left == null -> -1
            right == null -> 1
            else -> left.compareTo(right)
        }
    }
}
