/*
 * Picks which FactoryResult create returns from the Android SDK level, which a nested holder reads
 * once by reflection. Level 34 and up, or an unknown level, gives ModernFactoryResult. Anything
 * lower falls back to BaseFactory's create.
 */
package unnamed

open class ApiLevelAwareFactory : BaseFactory() {

    private fun isApiLevelAtLeast(apiLevel: Int): Boolean {
        val apiLevelHolder = SdkIntHolder.sdkInt
        // An unknown level counts as new enough, so where Build cannot be read the modern result
        // is chosen.
        return apiLevelHolder == null || apiLevelHolder >= apiLevel
    }

    override fun create(): FactoryResult {
        return if (isApiLevelAtLeast(34)) {
            ModernFactoryResult()
        } else {
            super.create()
        }
    }

    private object SdkIntHolder {
        val sdkInt: Int? = let {
            val sdkIntInt: Int? = runCatching {
                val buildVersionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildVersionClass.getField("SDK_INT")
                val rawValue = sdkIntField.get(null)
                if (rawValue is Int) {
                    rawValue
                }
                else {
                    null
                }
            }.getOrNull()

            // Zero or negative readings are treated as unknown.
            if (sdkIntInt != null && sdkIntInt > 0) {
                sdkIntInt
            }
            else {
                null
            }
        }
    }
}
