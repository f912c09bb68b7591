package event;

/**
 * Posted on the event bus by PermissionRequest15Dialog once notification access has been granted.
 * Carries no data.
 */
public class NotificationAccessEvent {
}
