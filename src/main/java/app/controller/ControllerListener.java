/*
 * Callbacks a controller listener receives: the inherited q5 data callback, plus ready, error,
 * closed and plain-message notices.
 */
package app.controller;

import com.ironsource.q5;
import com.ironsource.u5;

import org.jetbrains.annotations.NotNull;

public interface ControllerListener extends u5 {

    @Override
    void a(@NotNull q5 data);

    void onControllerReady();

    void onControllerError(String error);

    void onControllerClosed();

    void onControllerMessage(String message);
}
