/*
 * Declares an empty class with no members and no behavior.
 */
package app.services.alarm

class EmptyHolder
