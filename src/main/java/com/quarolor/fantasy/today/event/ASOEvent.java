package com.quarolor.fantasy.today.event;

/**
 * Posted on the event bus by StartupReceiver2 when the startup checks run. Carries no data.
 */
public class ASOEvent {
}
