/*
 * Records one throwable as suppressed by another. It uses Throwable.addSuppressed unless the SDK
 * level found by reflection is below 19, where the inherited handling runs.
 */
package suppression

open class SuppressingThrowableStrategy : b8.a_2() {
    final override fun a(cause: Throwable, exception: Throwable) {

        val s = SdkIntHolder.sdkInt
        if (s != null && s < 19) {
            super.a(cause, exception)

        } else {
            cause.addSuppressed(exception)
        }

    }

    object SdkIntHolder {


        val sdkInt: Int?

        init {
            var sdkInt: Int?
            try {
                val sdkIntFieldName = "android.os.Build\$VERSION"
                val sdkIntField = Class.forName(sdkIntFieldName).getField("SDK_INT")
                sdkInt = sdkIntField.get(null) as? Int
            } catch (ignored: Throwable) {
                sdkInt = null
            }
            // Zero or negative levels count as unknown. Off Android the class lookup fails, so
            // sdkInt stays null and addSuppressed is used.
            if (sdkInt != null && sdkInt <= 0) {
                sdkInt = null
            }
            this.sdkInt = sdkInt
        }
    }
}
