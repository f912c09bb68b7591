/*
 * Declares an empty class with no members, state or behavior.
 */
package app.background2

class EmptyHolder
