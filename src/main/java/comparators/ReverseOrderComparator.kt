package comparators

import java.util.Comparator

/**
 * 逆向排序
 */
object ReverseOrderComparator : Comparator<Comparable<Any>> {

    /**
     * 降序：b.compareTo(a)，前大后小
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    /**
     * 逆向升序
     */
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
