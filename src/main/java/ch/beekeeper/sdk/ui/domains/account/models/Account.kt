/*
 * Holds the user shown in the account header, with an optional avatar URL.
 */
package ch.beekeeper.sdk.ui.domains.account.models

data class Account(
    val displayName: String,
    val tenantName: String,
    val avatarUrl: String? = null
)
