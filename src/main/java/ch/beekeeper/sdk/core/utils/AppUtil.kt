package ch.beekeeper.sdk.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Process

object AppUtil {

    fun isDebugApp(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Starts the app's launcher screen as a new task and ends this process, so the app comes up
     * again from scratch.
     */
    fun restartAppProcess(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}
