/* Stand-in for the BidMachine SDK's RichMediaInteractor; not the SDK. */
package io.bidmachine.richmedia;

public interface RichMediaInteractor {
    void mute();

    void unmute();

    void pause();

    void resume();
}
