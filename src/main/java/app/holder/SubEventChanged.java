package app.holder;

/**
 * Posted on the event bus when the top subscription entry of the home tabs must be refreshed
 * (the subscription state or its offer changed).
 */
public class SubEventChanged {
}
