package app.scope

/**
 * Kinds of declarations a scope lookup can be asked for, one bit each, and the masks that
 * [Flags] builds its exclusions from.
 */
class KindFilter {
    companion object {
        const val NON_SINGLETON_CLASSIFIERS_MASK = 1 shl 0
        const val SINGLETON_CLASSIFIERS_MASK = 1 shl 1
        const val TYPE_ALIASES_MASK = 1 shl 2
        const val PACKAGES_MASK = 1 shl 3
        const val FUNCTIONS_MASK = 1 shl 4
        const val VARIABLES_MASK = 1 shl 5

        const val ALL_KINDS_MASK = (1 shl 6) - 1

        const val EXCLUDED_KINDS_MASK = NON_SINGLETON_CLASSIFIERS_MASK

        const val OTHER_EXCLUDED_KINDS_MASK = SINGLETON_CLASSIFIERS_MASK
    }
}
