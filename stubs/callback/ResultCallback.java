// Stand-in for the resource API's result callback of the app maker's framework (not served).
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {

    void onResult(boolean success, String msg, @Nullable T result);
}
