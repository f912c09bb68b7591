/*
 * Holds one mutable enabled flag in a lazily created, shared instance.
 */
package app.common

class Config2 {
    var enabled = true

    companion object {
        /**
         * SYNCHRONIZED mode ensures that concurrent first reads of instance still build exactly
         * one Config2.
         */
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Config2()
        }

        val instance: Config2
            get() = lazyInstance.value
    }
}
