/*
 * Keeps a screen's view state in a replaying subject and folds partial states into it through the
 * subclass's reducer, with one emission per update. Events and snackbars go through non-replaying
 * subjects, so only subscribers present at the moment of emission receive them. Clearing the view
 * model calls destroy on its destroyer.
 */
package ch.beekeeper.sdk.ui.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/** Folds a partial view state into the view state. */
interface ViewStateReducer<ViewState, PartialViewState> {
    fun reduce(state: ViewState, partialState: PartialViewState): ViewState
}

/**
 * A screen's view model: its view state, built from partial states, and the events and snackbars
 * it hands the screen.
 */
abstract class BaseActivityViewModel<ViewState : Any, PartialViewState>(application: Application) : AndroidViewModel(application) {

    protected abstract val viewStateReducer: ViewStateReducer<ViewState, PartialViewState>

    protected abstract fun initNewViewState(): ViewState

    protected val destroyer = Destroyer()

    /**
     * Lazy, so that initNewViewState, a subclass override, runs on first access instead of in this
     * constructor, where the subclass's properties are not yet set. A BehaviorSubject hands its
     * latest state to each new subscriber.
     */
    private val viewStateSubject by lazy { BehaviorSubject.createDefault(initNewViewState()) }
    private val eventSubject = PublishSubject.create<BaseActivityEvent>()
    private val snackbarSubject = PublishSubject.create<Localizable>()

    protected val context: Context
        get() = getApplication()

    val viewStates: Observable<ViewState>
        get() = viewStateSubject

    /**
     * Not null, because the subject starts with a default and only receives reducer results of the
     * non-null ViewState type.
     */
    val currentViewState: ViewState
        get() = viewStateSubject.value!!

    val events: Observable<BaseActivityEvent>
        get() = eventSubject

    val snackbars: Observable<Localizable>
        get() = snackbarSubject

    @Synchronized
    protected fun updatePartialViewState(vararg partialStates: PartialViewState) {
        // Reduces from the current state in argument order and emits once: partials A then B give
        // reduce(reduce(current, A), B). With no arguments, the current state is emitted again.
        // The method is synchronized so that two updates cannot both start from the same state and
        // lose one of them.
        viewStateSubject.onNext(partialStates.fold(currentViewState, viewStateReducer::reduce))
    }

    protected fun emitEvent(event: BaseActivityEvent) = eventSubject.onNext(event)

    protected fun sendIntent(intent: Intent) = emitEvent(BaseActivityEvent.ActionIntent(intent))

    protected fun openLink(url: String) = emitEvent(BaseActivityEvent.HandleLink(url))

    protected fun showSnackbar(@StringRes message: Int) = snackbarSubject.onNext(StringResLocalizable(message))

    override fun onCleared() = destroyer.destroy()
}
