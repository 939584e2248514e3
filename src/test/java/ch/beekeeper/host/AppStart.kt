/*
 * Starts the local TenantServer, points the app's tenant URL at it (or at the tenant.url system
 * property when that is set), and clears the stored credentials. It then opens the home screen and
 * the login screen that the home screen starts, both through Host. It prints the login screen's
 * class name and its visible texts, and tries to draw the window into target/screen.png. The
 * server stops in finally, so it is released even if a step throws.
 */
package ch.beekeeper.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.clients.shared.BeekeeperApplication
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import tenant.TenantServer

/**
 * The start command (README): runs the app from its manifest with the tenant stand-in up, opens
 * the launcher, and prints what the screen shows; target/screen.png shows it where Robolectric can
 * draw.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = TenantServer().start()
        try {
            val app = ApplicationProvider.getApplicationContext<BeekeeperApplication>()
            app.coreComponent.beekeeperConfig().customAppTenantUrl = Uri.parse(System.getProperty("tenant.url", "http://${server.host}"))
            // With no credentials, openLogin below expects the home screen to have started
            // AuthenticatorActivity, and it throws otherwise.
            app.coreComponent.beekeeperCredentials().reset()

            val home = Host.launch().get()
            val screen = Host.openLogin(home).get()

            println("== ${screen.javaClass.simpleName}")
            Host.screenTexts(screen).forEach { println("  $it") }
            runCatching {
                val view = screen.window.decorView
                // A decor view that has not been laid out has a width or height of 0, which
                // createBitmap rejects; coerceAtLeast(1) keeps the bitmap at least 1x1.
                val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // If the target directory is missing, this write throws, and runCatching turns
                // that into the printed no-screenshot line instead of a failed run.
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.onSuccess { println("== screenshot: target/screen.png") }.onFailure { println("== no screenshot: ${it.message}") }
        } finally {
            server.stop()
        }
    }
}
