/*
 * Logging tagged with the caller's class name, tying disposables to a Destroyer, Rx shortcuts,
 * JSON and URI conversions, and an observable whose inner work lives as long as it does.
 */
package ch.beekeeper.sdk.core.utils.extensions

import android.net.Uri
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The tag is the runtime class's simple name, which is empty for anonymous classes.
 */
fun Any.logDebug(message: String) = Logging.debug(javaClass.simpleName, message)

fun Any.logInfo(message: String) = Logging.info(javaClass.simpleName, message)

fun Any.logWarn(message: String) = Logging.warn(javaClass.simpleName, message)

fun Any.logException(throwable: Throwable) = Logging.exception(javaClass.simpleName, throwable)

fun logException(throwable: Throwable) = Logging.exception(throwable)

fun Disposable.ownedBy(destroyer: Destroyer) {
    destroyer.own(this)
}

/**
 * On false it completes at once, so action is called only on true.
 */
fun Single<Boolean>.onTrue(action: () -> Completable): Completable =
    flatMapCompletable { if (it) action() else Completable.complete() }

fun Any.toJson(): String = GsonUtil.gson.toJson(this)

fun String.toUri(): Uri = Uri.parse(this)

fun Uri.isHttps(): Boolean = scheme.equals("https", ignoreCase = true)

/**
 * Matches either scheme in any letter case; a null scheme gives false.
 */
fun Uri.isWebUrl(): Boolean = scheme.equals("http", ignoreCase = true) || isHttps()

/** A web link that the page marks to open outside the app (external=true). */
fun Uri.isExternalUrl(): Boolean = isWebUrl() && getQueryParameter("external") == "true"

fun <T : Any> io.reactivex.Observable<T>.toObservableWithValue() = ch.beekeeper.sdk.core.data.ObservableWithValue(this)

/** An observable whose subscriptions, owned by the destroyer, end when it is disposed. */
fun <T : Any> observableWithDestroyer(
    block: (io.reactivex.ObservableEmitter<T>, Destroyer) -> Unit,
): io.reactivex.Observable<T> = io.reactivex.Observable.create { emitter ->
    val destroyer = Destroyer()
    // Set before block runs, so disposing, completing or failing the observable destroys whatever
    // block handed the destroyer.
    emitter.setCancellable { destroyer.destroy() }
    block(emitter, destroyer)
}
