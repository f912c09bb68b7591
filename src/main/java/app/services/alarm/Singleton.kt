/*
 * Declares a Kotlin object with no members or state.
 */
package app.services.alarm

object Singleton
