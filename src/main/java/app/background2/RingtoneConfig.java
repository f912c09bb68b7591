/*
 * Declares an empty final class with no fields or methods.
 */
package app.background2;

public final class RingtoneConfig {
}
