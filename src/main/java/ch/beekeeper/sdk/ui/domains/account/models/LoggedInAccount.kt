/*
 * One row of the logged-in account list.
 */
package ch.beekeeper.sdk.ui.domains.account.models

import ch.beekeeper.sdk.core.utils.models.Identifiable

data class LoggedInAccount(
    val tenantName: String,
    val userName: String,
    val isSelected: Boolean
) : Identifiable {
    /**
     * For example, tenant "Open" and user "John Doe" give "Open-John Doe".
     */
    override val id: String = "$tenantName-$userName"
}
