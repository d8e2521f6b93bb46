package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class DeviceInfo {
    /** The device's Android id, which keys the cached codes to this device. */
    public static String getKeySeed(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
