package unnamed;

import android.util.Log;

/** Told of a failed result (negative result code). */
public final class FailureHandler {
    public static void onFailure() {
        Log.w("FailureHandler", "result failed");
    }
}
