package app.playback;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quarolor.fantasy.today.utils.play.PlayerService;

import java.io.Serializable;
import java.util.List;

/**
 * 播放控制器
 *
 * 封装通过 Intent 向 {@link PlayerService} 发送的播放命令,
 * 使调用方无需构造 Intent 的细节。
 *
 * 所有方法均只发送命令。
 */
public final class PlaybackController {

    /**
     * 开始(或切换)播放列表
     *
     * @param context   上下文
     * @param rings     待播放的列表
     * @param position  起始位置
     * @param autoStart 是否自动开始播放
     */
    public static void startPlayback(Context context, @NonNull List rings, int position, boolean autoStart) {
        Intent intent = new Intent(context, PlayerService.class);
        intent.putExtra("KEY_COMMAND", 1);
        // The cast needs a list type that implements Serializable (ArrayList does); any other list
        // type throws ClassCastException here.
        intent.putExtra("KEY_RINGS", (Serializable) rings);
        intent.putExtra("KEY_POSITION", position);
        // Progress is always sent as 0, so every new list or position starts from the beginning
        // and never resumes.
        intent.putExtra("KEY_PROGRESS", 0);
        intent.putExtra("KEY_IS_PLAY", autoStart);
        context.startService(intent);
    }

    /**
     * 停止播放
     *
     * @param context 上下文
     */
    public static void stopPlayback(Context context) {
        Intent intent = new Intent(context, PlayerService.class);
        intent.putExtra("KEY_COMMAND", 2);
        // Stop also resets the progress and the play flag, not only the command.
        intent.putExtra("KEY_PROGRESS", 0);
        intent.putExtra("KEY_IS_PLAY", false);
        context.startService(intent);
    }
}
