package comparators

import java.util.Comparator

/**
 * 自然顺序比较
 */
object NaturalOrderComparator : Comparator<Comparable<Any>> {

    /**
     * 正向升序
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    /**
     * 逆向降序
     */
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
