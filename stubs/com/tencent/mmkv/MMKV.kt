// Stands in for MMKV (com.tencent:mmkv), whose native library does not load on the host. The app
// only initialises it (its settings live in SharedPreferences), so that is all there is here.
package com.tencent.mmkv

import android.content.Context
import java.io.File

class MMKV private constructor() {
    companion object {
        /** Makes the storage folder under the app's files and returns its path. */
        @JvmStatic
        fun initialize(context: Context): String = File(context.filesDir, "mmkv").apply { mkdirs() }.absolutePath
    }
}
