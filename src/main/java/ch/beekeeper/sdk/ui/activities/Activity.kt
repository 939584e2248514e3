package ch.beekeeper.sdk.ui.activities

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.restarter.Restarter

/**
 * The app's activity: owns what lives until it is destroyed and what runs while it is resumed,
 * and colours the system bars.
 */
abstract class Activity : AppCompatActivity() {

    val destroyer = Destroyer()
    val restarter = Restarter()

    val context: Context
        get() = this

    val colors: BeekeeperColors by lazy { BeekeeperColors(this) }

    /** The root of the content view, once it is set. */
    val baseView: View?
        get() = (findViewById<ViewGroup?>(android.R.id.content))?.getChildAt(0)

    protected open val statusBarColor: Int
        get() = window.statusBarColor

    override fun onStart() {
        super.onStart()
        updateSystemBarColor(statusBarColor, { window.statusBarColor }) { window.statusBarColor = it }
    }

    override fun onResume() {
        super.onResume()
        restarter.start()
    }

    override fun onPause() {
        super.onPause()
        restarter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyer.destroy()
    }

    protected open fun updateSystemBarColor(color: Int, colorGetter: () -> Int, colorSetter: (Int) -> Unit) {
        if (colorGetter() != color) colorSetter(color)
    }
}
