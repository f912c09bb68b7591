/*
 * Named sets of modifier bits, where each subclass reports its class's simple name from toString.
 */
package app.scope

abstract class Flags {
    abstract val modifiers: Int
    final override fun toString(): String {
        return this::class.java.simpleName
    }

    object Empty : Flags() {
        override val modifiers: Int
            get() = 0x0000
    }

    object Combined : Flags() {
        /**
         * Keeps every kind bit in ALL_KINDS_MASK except those in either excluded-kinds mask.
         */
        val MASK: Int =
            KindFilter.ALL_KINDS_MASK and
                    (KindFilter.OTHER_EXCLUDED_KINDS_MASK or KindFilter.EXCLUDED_KINDS_MASK).inv()

        override val modifiers: Int
            get() = MASK
    }
}
