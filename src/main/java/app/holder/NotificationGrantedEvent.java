package app.holder;

/**
 * Posted on the event bus once the user has granted the notification permission.
 */
public class NotificationGrantedEvent {
}
