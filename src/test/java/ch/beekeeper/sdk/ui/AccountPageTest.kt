/*
 * Drives the account page as a user would. After startSignedIn, it launches the home screen,
 * places an AccountFragment in its content area and uses the Compose test rule to find and click
 * nodes. Screens that clicks start are read back from the home activity's shadow, dialogs from
 * ShadowDialog, and the logout outcome from the credentials. The tall screen qualifier keeps the
 * lower items on screen, where assertIsDisplayed can find them.
 */
package ch.beekeeper.sdk.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.core
import ch.beekeeper.host.Host
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.customviews.AvatarView
import ch.beekeeper.sdk.ui.activities.QrOnboardingActivity
import ch.beekeeper.sdk.ui.domains.account.AccountFragment
import ch.beekeeper.startSignedIn
import ch.beekeeper.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h2000dp")
class AccountPageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        startSignedIn()
        home = Host.launch().get()
        // commitNow adds the fragment before waitForIdle, so every test starts with the page
        // already composed.
        home.supportFragmentManager.beginTransaction().replace(R.id.home_content, AccountFragment()).commitNow()
        compose.waitForIdle()
    }

    private fun logoutDialog(): AlertDialog {
        compose.onNodeWithText("Log out").performClick()
        compose.waitForIdle()
        // Dialogs shown earlier stay in ShadowDialog's list after they close, so the filter on
        // isShowing picks the single one on screen.
        return ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single { it.isShowing }
    }

    @Test
    fun `the page shows the user, the tenant, the buttons and the accounts`() {
        // The user's name only appears once stored data is loaded, so the test waits up to five
        // seconds for it before checking the other texts.
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText("Alice Example").assertIsDisplayed() }.isSuccess }
        listOf("Example Tenant", "Company ID", "Settings", "Log out", "Sample Company").forEach {
            compose.onNodeWithText(it).assertIsDisplayed()
        }
        compose.onNodeWithTag("accountPageAddNew").assertIsDisplayed()
        // AvatarView is a classic view outside the Compose semantics tree, so it is found by
        // walking the views; exactly one is expected.
        fun avatars(view: android.view.View): List<AvatarView> = when (view) {
            is AvatarView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { avatars(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertEquals("http://127.0.0.1/avatars/alice.png", avatars(home.window.decorView).single().avatarUrl)
    }

    @Test
    fun `without a stored user the page still opens, without the user`() {
        // Deletes every stored UserRealmModel through the app's transaction handler. The new
        // fragment below then rebuilds the page from storage, this time without a user.
        ch.beekeeper.sdk.core.database.RealmTransactionHandler(core.realmFactory(), ch.beekeeper.sdk.core.utils.rx.SchedulerProvider())
            .commit(ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction { it.where(ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel::class.java) })
            .blockingAwait()

        home.supportFragmentManager.beginTransaction().replace(R.id.home_content, AccountFragment()).commitNow()
        // Host.idle runs the main-looper work posted by the new fragment before Compose settles.
        Host.idle()
        compose.waitForIdle()

        compose.onNodeWithText("Company ID").assertIsDisplayed()
    }

    @Test
    fun `company id, settings and the active account open their screens and links`() {
        compose.onNodeWithText("Company ID").performClick()
        compose.waitForIdle()
        // Company ID starts QrOnboardingActivity with the current user's id. The test then opens
        // that screen to check that it drew a QR bitmap.
        val onboarding = shadowOf(home).nextStartedActivity
        assertEquals(QrOnboardingActivity::class.java.name, onboarding.component?.className)
        assertEquals("1", onboarding.getStringExtra(QrOnboardingActivity.EXTRA_USER_ID))
        val code = Robolectric.buildActivity(QrOnboardingActivity::class.java, onboarding).setup().get().findViewById<ImageView>(R.id.qr_onboarding_code)!!
        assertNotNull((code.drawable as BitmapDrawable).bitmap)

        compose.onNodeWithText("Settings").performClick()
        compose.waitForIdle()
        // nextStartedActivity removes each intent it returns, so every check sees only the screen
        // started by the click just before it.
        assertEquals("http://127.0.0.1/settings", shadowOf(home).nextStartedActivity.dataString)

        compose.onNodeWithTag("accountPageActive").performClick()
        compose.waitForIdle()
        val profile = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, profile.action)
        assertEquals("http://127.0.0.1/profiles/1", profile.dataString)
    }

    @Test
    fun `logout asks first, and its positive button logs out`() {
        val dialog = logoutDialog()
        assertEquals(home.getString(R.string.btn_logout), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()

        // Logout completes asynchronously, so the test polls until the credentials are cleared and
        // the home screen is finishing.
        waitFor { !core.beekeeperCredentials().isInitialized && home.isFinishing }
    }

    @Test
    fun `cancel or back only close the logout dialog`() {
        // The negative button is tried first, then cancel, which acts like back. Both must close
        // the dialog and leave the session and the home screen in place.
        logoutDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.idle()
        compose.waitForIdle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        logoutDialog().cancel()
        Host.idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertTrue(core.beekeeperCredentials().isInitialized)
        assertFalse(home.isFinishing)
    }

    @Test
    fun `tapping a logged-in account selects it alone`() {
        // After the tap, only item 0 is selected, and items 1 and 2 remain unselected.
        compose.onNodeWithTag("accountPageLoggedInAccountItem0").performClick()

        compose.onNodeWithTag("accountPageLoggedInAccountItem0").assertIsSelected()
        compose.onNodeWithTag("accountPageLoggedInAccountItem1").assertIsNotSelected()
        compose.onNodeWithTag("accountPageLoggedInAccountItem2").assertIsNotSelected()
    }
}
