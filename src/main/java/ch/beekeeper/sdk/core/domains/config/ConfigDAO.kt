/*
 * Declares the persistence contract for client configuration, its user and XMPP settings as RxJava
 * streams; ConfigDAOImpl implements it and ConfigRepository maps the Realm models it returns.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ConfigDAO {

    fun observeClientConfig(): Observable<Optional<ClientConfigRealmModel>>

    /**
     * Answers whether the stored config is stale; the config model's maximum cache age is three
     * minutes.
     */
    fun shouldUpdateClientConfig(): Single<Boolean>

    fun storeClientConfig(clientConfig: ClientConfigRealmModel): Completable

    fun deleteClientConfig(): Completable

    fun getCurrentUser(): Single<UserRealmModel>

    fun getXMPPConfig(): Observable<XMPPConfigRealmModel>
}
