/*
 * Abstract base activity that prepares Realm before anything else and finishes at once if Realm is
 * unavailable. Otherwise it goes on to attach a headless connectivity fragment, turn
 * authentication errors into a forced logout, open a real-time connection and tie the blocking
 * loading indicator to a progress dialog. Views are bound only when a subclass calls
 * setContentView, which looks up an optional toolbar, app bar, collapsing layout and loading view.
 * Every toolbar, dialog and snackbar helper checks for null, so each one does nothing while its
 * view is absent. The lateinit @Inject fields must be filled before onCreate reaches initRealm, or
 * reading them throws.
 */
package ch.beekeeper.sdk.ui.activities

import android.animation.AnimatorInflater
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.network.AuthenticationErrorManager
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateConnection
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.authentication.AuthenticationManager
import ch.beekeeper.sdk.ui.authentication.LogoutManager
import ch.beekeeper.sdk.ui.customviews.Toolbar
import ch.beekeeper.sdk.ui.customviews.toolbar.CollapsingAppBarLayoutBehavior
import ch.beekeeper.sdk.ui.customviews.toolbar.FixedAppBarLayoutBehavior
import ch.beekeeper.sdk.ui.dialogs.CommonDialogs
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.dialogs.showIfPossible
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.ActivityStackUtil
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.RealTimeConnectionManager
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import ch.beekeeper.sdk.ui.utils.extensions.bindBlocking
import ch.beekeeper.sdk.ui.utils.extensions.color
import ch.beekeeper.sdk.ui.utils.extensions.dimen
import ch.beekeeper.sdk.ui.utils.extensions.hideSoftKeyboard
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import ch.beekeeper.sdk.ui.utils.extensions.wrapEmojis
import ch.beekeeper.sdk.ui.utils.restarter.RestarterUtil
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout
import javax.inject.Inject

@Suppress(
    "LeakingThis",
    "TooManyFunctions",
)
public abstract class BaseActivity : Activity() {

    private var actionBar: ActionBar? = null

    @Inject
    public lateinit var credentials: BeekeeperCredentials

    @Inject
    public lateinit var network: ConnectivityService

    @Inject
    public lateinit var preferences: UserPreferences

    @Inject
    public lateinit var realmFactory: RealmFactory

    @Inject
    public lateinit var schedulerProvider: SchedulerProvider

    @Inject
    public lateinit var errorHandler: ErrorHandler

    @Inject
    public lateinit var featureFlags: FeatureFlags

    @Inject
    public lateinit var clientConfigObserver: ClientConfigObserver

    @Inject
    public lateinit var logoutManager: LogoutManager

    @Inject
    public lateinit var authenticationErrorManager: AuthenticationErrorManager

    @Inject
    public lateinit var beekeeperConfig: BeekeeperConfig

    /**
     * Assigned only in setupRealtime, so it stays uninitialized when onCreate returns early after
     * Realm init finishes the activity, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var realTimeUpdateServiceConnection: RealTimeUpdateConnection
        private set

    protected var toolbar: Toolbar? = null
        private set

    /**
     * Set in setContentView; null when the layout has no R.id.app_bar or that view is not an
     * AppBarLayout.
     */
    public var appBar: AppBarLayout? = null
    public var collapsingToolbarLayout: SubtitleCollapsingToolbarLayout? = null
        private set
    private var loadingView: View? = null
    /**
     * Non-null only while a dialog opened by showProgressDialog is held; hideProgressDialog clears
     * it.
     */
    private var progressDialog: ProgressDialog? = null
    private var connectivityFragment: ConnectivityFragment? = null

    /**
     * The config currently applied and the dialog built from it; updateDialogState compares
     * against this pair to decide whether to create, update or dismiss.
     */
    private var dialogConfig: DialogConfig? = null
    private var dialogWindow: Dialog? = null

    /**
     * Changes of this indicator open or close the progress dialog through setBlockingLoading, and
     * while it is in progress back presses are ignored.
     */
    public val blockingLoadingIndicator: LoadingIndicator = LoadingIndicator()

    public val isBlockingActionInProgress: Boolean
        get() = blockingLoadingIndicator.isInProgress

    protected open val hasLargeTitleToolbar: Boolean = false

    protected open val hasTransparentStatusBar: Boolean = false

    protected open val hasCrossHomeIcon: Boolean = false

    public val isViewCreated: Boolean
        get() = baseView != null

    public val isAuthenticated: Boolean
        get() = authenticationManager.isAuthenticated()

    /**
     * Lazy, so it keeps the authentication state of its first read; onStart forces that read, so
     * later logins or logouts do not change it.
     */
    public val wasAuthenticatedAtFirstStart: Boolean by lazy { isAuthenticated }

    /**
     * Assumes the toolbar's first child is its title view; yields null if there is no toolbar or
     * that child is not a TextView.
     */
    protected val toolbarTitle: TextView?
        get() = toolbar?.getChildAt(0) as? TextView

    public val glide: RequestManager by lazy { Glide.with(this) }

    /**
     * Created on first use and handed to both destroyer and restarter via own.
     */
    public val authenticationManager: AuthenticationManager by lazy {
        restarter.own(destroyer.own(AuthenticationManager(this)))
    }

    /**
     * With a transparent status bar the toolbar background colour is used, so the bar matches the
     * toolbar drawn beneath it.
     */
    override val statusBarColor: Int
        get() = if (hasTransparentStatusBar) toolbarBackgroundColor
        else ContextCompat.getColor(this, R.color.background_white)

    protected open val toolbarBackgroundColor: Int
        get() = color(R.color.toolbar_background_color)

    protected open val toolbarTitleColor: Int
        get() = color(R.color.toolbar_title_color)

    protected open val toolbarSubtitleColor: Int
        get() = color(R.color.toolbar_subtitle_color)

    protected open val toolbarIconColor: Int
        get() = color(R.color.toolbar_icon_color)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs first because the rest of onCreate depends on Realm; on failure initRealm calls
        // finish, which the check below detects.
        initRealm()

        if (isFinishing) {
            return
        }

        // Attach connectivity fragment
        connectivityFragment = attachOrRestoreFragment("ConnectivityFragment", ConnectivityFragment.Builder())

        // Each emitted authentication error is routed to handleAuthenticationError.
        restarter.own(
            RestarterUtil.attach(authenticationErrorManager.authenticationErrors, ::handleAuthenticationError)
        )

        // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
        // displays.
        if (featureFlags.areScreenshotsDisallowed()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        setupRealtime()
        setupBlockingLoadingIndicator()
    }

    private fun initRealm() {
        // Only RealmUnavailableException is caught; any other exception propagates out of
        // onCreate.
        try {
            realmFactory.initRealm()
        } catch (e: RealmFactory.RealmUnavailableException) {
            logInfo("Stopping activity due to unavailability of Realm")

            // An unrecoverable failure also shows a long toast before the activity finishes; a
            // recoverable one finishes silently.
            if (e.unrecoverable) {
                Toast.makeText(context, R.string.error_app_sideloaded, Toast.LENGTH_LONG).show()
            }

            finish()
        }
    }

    /**
     * Logs the failing method and path, then logs out as an expired session. doOnTerminate runs
     * after both success and error, so the session-expired dialog appears either way. observeOn
     * places that dialog on the main thread, and errors still reach errorHandler.
     */
    private fun handleAuthenticationError(error: AuthenticationErrorManager.AuthenticationError) {
        logException(RuntimeException("Authentication error on ${error.method} ${error.path}"))

        logoutManager.logout(sessionExpired = true)
            .bindBlocking(this)
            .observeOn(schedulerProvider.mainThread())
            .doOnTerminate {
                LogoutManager.getSessionExpiredDialog(this).showIfPossible()
            }
            .doOnError(errorHandler::handle)
            .subscribe()
            .ownedBy(destroyer)
    }

    /**
     * Reuses a fragment the manager already holds under the tag, as after recreation, so no
     * duplicate is added. commitAllowingStateLoss lets the add go through even after state has
     * been saved. The unchecked cast holds only if each tag is always used with the same fragment
     * type.
     */
    private fun <T : Fragment> attachOrRestoreFragment(tag: String, builder: FragmentBuilder<out T>): T {
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = builder.build()
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
        }
        @Suppress("UNCHECKED_CAST")
        return fragment as T
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        // Evaluates the lazy value so that it keeps the authentication state of the first start
        wasAuthenticatedAtFirstStart
        // Applied on every start so colours reflect any overridden colour properties whenever the
        // activity becomes visible.
        applyThemeColors()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        currentFocus?.hideSoftKeyboard()
    }

    @CallSuper
    public override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackButton()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    protected open fun onBackButton() {
        finish()
    }

    @CallSuper
    override fun onBackPressed() {
        // While a blocking action runs, back presses are swallowed so the user cannot leave
        // mid-operation.
        if (!isBlockingActionInProgress) {
            onBackButton()
        }
    }

    @CallSuper
    public override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)

        // The error handler's base view follows the current layout, so its output goes to the
        // newly set content.
        errorHandler.baseView = baseView

        if (hasTransparentStatusBar) {
            // These flags let the layout draw behind the status bar, which hasTransparentStatusBar
            // expects.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        loadingView = findViewById(R.id.beekeeper_loading)

        appBar = findViewById<View?>(R.id.app_bar) as? AppBarLayout
        collapsingToolbarLayout = findViewById<View?>(R.id.collapsing_toolbar_layout)
            as? SubtitleCollapsingToolbarLayout

        toolbar = findViewById<View?>(R.id.toolbar) as? Toolbar
        // The custom toolbar becomes the support action bar with an up arrow, replaced by a close
        // icon when hasCrossHomeIcon is true; actionBar stays null without a toolbar.
        toolbar?.also { safeToolbar ->
            setSupportActionBar(safeToolbar)

            actionBar = supportActionBar?.also { safeSupportBar ->
                safeSupportBar.setDisplayHomeAsUpEnabled(true)

                if (hasCrossHomeIcon) {
                    safeSupportBar.setHomeAsUpIndicator(R.drawable.close_button)
                }
            }
        }

        // Must run after appBar is assigned above, since it reads appBar's layout params.
        updateCollapsingToolbarBehaviour()
    }

    @CallSuper
    protected open fun applyThemeColors() {
        appBar?.setBackgroundColor(toolbarBackgroundColor)
        collapsingToolbarLayout?.setBackgroundColor(toolbarBackgroundColor)
        toolbar?.setTitleColor(toolbarTitleColor)
        toolbar?.setSubtitleColor(toolbarSubtitleColor)
        toolbar?.setIconColor(toolbarIconColor)
        collapsingToolbarLayout?.setExpandedTitleTextColor(toolbarTitleColor)
        collapsingToolbarLayout?.setExpandedSubtitleTextColor(toolbarSubtitleColor)
        collapsingToolbarLayout?.setCollapsedTitleTextColor(toolbarTitleColor)
        collapsingToolbarLayout?.setCollapsedSubtitleTextColor(toolbarSubtitleColor)
    }

    override fun updateSystemBarColor(
        color: Int,
        colorGetter: () -> Int,
        colorSetter: (Int) -> Unit,
    ) {
        // System bar colour changes are applied only while authenticated; otherwise the call does
        // nothing.
        if (isAuthenticated) {
            super.updateSystemBarColor(color, colorGetter, colorSetter)
        }
    }

    public fun showToolbarShadow(show: Boolean) {
        // Clearing the state-list animator when hiding stops it from driving the elevation back up
        // over the 0 set below.
        appBar?.stateListAnimator = if (show) {
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.app_bar_elevation
            )
        } else {
            null
        }
        appBar?.elevation = if (show) dimen(R.dimen.app_bar_elevation_collapsed) else 0f
    }

    /**
     * Acts only when appBar is a CoordinatorLayout child. A FixedAppBarLayoutBehavior is
     * collapsed. A CollapsingAppBarLayoutBehavior with hasLargeTitleToolbar false is collapsed and
     * cannot scroll open, and with true it is expanded and scrollable. Any other behavior is left
     * unchanged.
     */
    private fun updateCollapsingToolbarBehaviour() {
        (appBar?.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
            when (val behavior = params.behavior) {
                is FixedAppBarLayoutBehavior -> appBar?.setExpanded(false)
                is CollapsingAppBarLayoutBehavior -> {
                    appBar?.setExpanded(hasLargeTitleToolbar)
                    behavior.setScrollEnabled(hasLargeTitleToolbar)
                }
                else -> Unit
            }
        }
    }

    public fun inflateMenu(menu: Menu, @MenuRes menuResource: Int) {
        menuInflater.inflate(menuResource, menu)

        // Re-apply the toolbar colors to the newly inflated items
        toolbar?.updateColors()
    }

    public fun showLoading() {
        loadingView?.setVisible(true)
    }

    public fun hideLoading() {
        loadingView?.setVisible(false)
    }

    protected fun showProgressDialog() {
        // The null check keeps repeated calls from stacking a second dialog; the keyboard is
        // hidden first so it does not cover the dialog.
        if (progressDialog == null) {
            hideSoftKeyboard()
            progressDialog = CommonDialogs.showProgressDialog(context, colors)
        }
    }

    /**
     * Logs the user out of the app and resets the activity stack.
     */
    public fun logout() {
        logoutManager.logout(sessionExpired = false)
            .bindBlocking(this)
            .doOnTerminate {
                ActivityStackUtil.resetActivityStack(this)
            }
            .subscribe({}, errorHandler::handle)
            .ownedBy(destroyer)
    }

    protected fun hideProgressDialog() {
        // Dismisses only a dialog still showing, but always drops the reference so the next show
        // builds a fresh one.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }

        progressDialog = null
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        // Skipped when finishing, so queued messages are not shown on a screen that is going away.
        if (!isFinishing) {
            showEnqueuedSnackbars()
        }
    }

    @CallSuper
    public open fun showEnqueuedSnackbars() {
        // Each message SnackbarUtil hands over is shown through showSnackbar on this activity.
        SnackbarUtil.showEnqueued { message -> showSnackbar(message) }
    }

    public fun showSnackbar(@StringRes stringId: Int) {
        // Without a base view the message is dropped silently.
        baseView?.also { SnackbarUtil.show(it, stringId) }
    }

    public fun showSnackbar(message: CharSequence) {
        baseView?.also { SnackbarUtil.show(it, message) }
    }

    public fun hideSoftKeyboard() {
        currentFocus?.hideSoftKeyboard()
    }

    override fun setTitle(title: CharSequence) {
        // The collapsing layout draws its own title, so the emoji-wrapped text is set there as
        // well as on the activity.
        val wrappedTitle = title.wrapEmojis(context)

        super.setTitle(wrappedTitle)

        collapsingToolbarLayout?.title = wrappedTitle
    }

    public fun setSubtitle(subtitle: CharSequence) {
        val wrappedSubtitle = subtitle.wrapEmojis(context)

        // actionBar is null when no toolbar was found, in which case only the collapsing layout
        // receives the subtitle.
        actionBar?.subtitle = wrappedSubtitle
        collapsingToolbarLayout?.setSubtitle(wrappedSubtitle)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the QR scan request is handled; a successful result with data passes the scanned
        // text to LinkHandler, and a cancelled result, missing data or any other request code is
        // ignored here.
        when (requestCode) {
            RC_SCAN_QR -> {
                when {
                    resultCode == android.app.Activity.RESULT_OK && data != null -> {
                        data.getStringExtra(QrReaderActivity.EXTRA_SCANNED_TEXT)
                            ?.also { text ->
                                LinkHandler.handle(context, text)
                            }
                    }
                }
            }
        }
    }

    @CallSuper
    public open fun updateOfflineIndicator(visible: Boolean) {
        // The view is looked up on each call, so layouts without R.id.offline_indicator are
        // silently ignored.
        findViewById<View?>(R.id.offline_indicator)?.setVisible(visible)
    }

    @CallSuper
    public open fun updateDialogState(dialogConfig: DialogConfig?, viewModel: WithDialog) {
        if (dialogConfig == this.dialogConfig) return

        val wasShowing = this.dialogConfig != null && this.dialogWindow != null

        this.dialogConfig = dialogConfig

        if (dialogConfig == null) {
            dialogWindow?.dismiss()
            dialogWindow = null
        } else if (wasShowing) {
            dialogWindow?.also { dialog ->
                dialogConfig.updateDialog(this, dialog, viewModel)
            }
        } else {
            dialogWindow = dialogConfig.createDialog(this, viewModel)?.also { it.showIfPossible() }
        }
    }

    @CallSuper
    public open fun handleEvent(event: BaseActivityEvent) {
        when (event) {
            is BaseActivityEvent.CloseApp -> finishAffinity()
            is BaseActivityEvent.Logout -> logout()
            is BaseActivityEvent.HideWindow -> finish()
            is BaseActivityEvent.ResetActivityStack -> ActivityStackUtil.resetActivityStack(this)
            is BaseActivityEvent.PutAppToBackground -> ActivityStackUtil.putAppToBackground(this)
            is BaseActivityEvent.HandleLink -> LinkHandler.handle(context, event.url)
            is BaseActivityEvent.HideSoftKeyboard -> hideSoftKeyboard()
            is BaseActivityEvent.FinishWithResult -> {
                setResult(event.resultCode, event.intent)
                finish()
            }
            is BaseActivityEvent.ActionIntent -> try {
                // If no activity can handle the intent, the failure is logged and a snackbar shows
                // the event's localized error message, or a generic one when it has none.
                event.intent.startActivity(this, event.requestCode)
            } catch (e: ActivityNotFoundException) {
                logException(RuntimeException("Failed to perform ActionIntent in BaseActivity", e))

                showSnackbar(event.errorMessage?.localize(context)
                    ?: getString(R.string.error_not_supported_generic))
            }
        }
    }

    private fun setupRealtime() {
        // The connection is handed to destroyer, and the manager is given both it and the client
        // config observer.
        realTimeUpdateServiceConnection = destroyer.own(RealTimeUpdateConnection(this))

        RealTimeConnectionManager(this, clientConfigObserver, realTimeUpdateServiceConnection)
    }

    private fun setupBlockingLoadingIndicator() {
        // Every change of the blocking indicator is passed to setBlockingLoading, and destroyer
        // also gets a block that hides the progress dialog.
        restarter.own(RestarterUtil.attach(blockingLoadingIndicator.onChanged, ::setBlockingLoading))

        destroyer.own {
            hideProgressDialog()
        }
    }

    public fun setBlockingLoading(loading: Boolean) {
        if (loading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }
}

/**
 * Request code matched in onActivityResult to recognise results from the QR scan.
 */
private const val RC_SCAN_QR = 117
