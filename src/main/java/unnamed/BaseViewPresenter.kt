package unnamed

import rx.Observable
import rx.Scheduler
import rx.Subscriber
import rx.subscriptions.CompositeSubscription

/**
 * Presenter of a [BaseView]: keeps the view until [onDestroy], which also ends the subscriptions
 * still running, so no result reaches a destroyed screen.
 */
open class BaseViewPresenter<V : BaseView>(view: V) {
    /**
     * The view is null after onDestroy, so callers must check it before use.
     */
    var view: V? = view

    private val subscriptions = CompositeSubscription()

    fun <T> subscribe(observable: Observable<T>, subscriber: Subscriber<T>, subscribeOn: Scheduler, observeOn: Scheduler) {
        subscriptions.add(observable.subscribeOn(subscribeOn).observeOn(observeOn).subscribe(subscriber))
    }

    open fun onDestroy() {
        // clear() ends the running subscriptions but keeps the composite open, so a later
        // subscribe still adds and runs.
        subscriptions.clear()
        view = null
    }
}
