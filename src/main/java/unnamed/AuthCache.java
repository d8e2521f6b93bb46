/*
 * Stores and reads strings in a private shared-preferences file named cuAuthCacheName. putString
 * writes synchronously through commit and returns whether the write succeeded; getString returns
 * null for an absent key.
 */
package unnamed;

import android.content.Context;

/** Codes kept in the "cuAuthCacheName" preferences. */
public final class AuthCache {
    public static boolean putString(Context context, String key, String value) {
        return context.getSharedPreferences("cuAuthCacheName", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("cuAuthCacheName", Context.MODE_PRIVATE).getString(key, null);
    }
}
