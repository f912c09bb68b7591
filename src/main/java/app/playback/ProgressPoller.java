/*
 * Thread that polls a PlayerService's fields every half second and sends a progress message to its
 * handler while playback is active. It shares those fields with the service without locking.
 */
package app.playback;

import com.quarolor.fantasy.today.utils.play.PlayerService;

/**
 * 进度轮询线程
 *
 * 播放器存在期间每 500ms 检查一次, 正在播放时向 {@link PlayerService} 的 Handler
 * 投递一条进度消息。
 */
public final class ProgressPoller extends Thread {

    public final PlayerService player;

    public ProgressPoller(PlayerService player) {
        super();
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            // The null check comes before each sleep, so the loop can send one last message after
            // player is cleared. An interrupt ends the loop and prints the stack trace.
            while (player.player != null) {
                Thread.sleep(500);
                // A message with what = 1 is sent only when playing is true and playback is
                // neither ended nor suspended.
                boolean isPlaying = !player.playbackEnded && !player.suspended && player.playing;
                if (isPlaying) {
                    player.progressHandler.sendEmptyMessage(1);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
