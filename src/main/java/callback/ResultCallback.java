package callback;

import androidx.annotation.Nullable;

/**
 * Answer of a content request: on failure success is false, msg says why and data is null.
 */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
