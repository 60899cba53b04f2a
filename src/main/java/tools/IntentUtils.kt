package tools

import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {

    /** The system details page of the package, in a new task when newTask is true. */
    fun getAppSettingsIntent(packageName: String, newTask: Boolean): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun forPackage(packageName: String, newTask: Boolean) = getAppSettingsIntent(packageName, newTask)

    fun getIntent(packageName: String, newTask: Boolean) = getAppSettingsIntent(packageName, newTask)
}
