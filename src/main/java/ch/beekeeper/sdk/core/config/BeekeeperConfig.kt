package ch.beekeeper.sdk.core.config

import android.content.Context
import android.net.Uri
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.ui.R
import javax.inject.Inject

/**
 * The build's settings. A custom tenant URL (the string custom_app_tenant_url, or set at run time)
 * points the app at one tenant: the credentials take its scheme and host on reset.
 */
@CoreScope
class BeekeeperConfig @Inject constructor(private val context: Context) {

    var customAppTenantUrl: Uri? = context.getString(R.string.custom_app_tenant_url).takeIf { it.isNotBlank() }?.let(Uri::parse)

    fun isSelfServiceApp(): Boolean = context.resources.getBoolean(R.bool.is_self_service_app)
}
