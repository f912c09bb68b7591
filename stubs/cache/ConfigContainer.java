package cache;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/*
 * Stand-in for Remote Config's cache client (Firebase is not available here): one config
 * container kept in memory and in a file of the app's files directory.
 */
public class ConfigContainer {
    public final Context context;
    public final String fileName;
    public Task<ConfigFetchParam> cachedTask;

    public ConfigContainer(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** The stored container (null result when none), read from the file on first use. */
    public synchronized Task<ConfigFetchParam> load() {
        if (cachedTask == null || (cachedTask.isComplete() && !cachedTask.isSuccessful())) {
            try {
                cachedTask = Tasks.forResult(read());
            } catch (IOException | JSONException e) {
                cachedTask = Tasks.forException(e);
            }
        }
        return cachedTask;
    }

    /** Same as load(). */
    public Task<ConfigFetchParam> OooO0O0() {
        return load();
    }

    /** Stores the container in memory and in the file. */
    public synchronized Task<ConfigFetchParam> fetchConfig(ConfigFetchParam configs) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(configs.toJson().toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        cachedTask = Tasks.forResult(configs);
        return cachedTask;
    }

    /** The container now held, or null. */
    public synchronized ConfigFetchParam peek() {
        Task<ConfigFetchParam> task = load();
        return task.isSuccessful() ? task.getResult() : null;
    }

    private ConfigFetchParam read() throws IOException, JSONException {
        try (FileInputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return ConfigFetchParam.fromJson(new JSONObject(bytes.toString("UTF-8")));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
