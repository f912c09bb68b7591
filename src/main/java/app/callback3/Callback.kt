/*
 * Single-method callback that receives one result of any type, which may be null.
 */
package app.callback3

interface Callback {
    fun onResult(result: Any?)
}
