package com.videogo.app

import com.videogo.util.Utils
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

/**
 * Base of the presenters of [BaseContract.View] screens: runs an observable in the background
 * and hands its results to the subscriber on the main thread.
 */
open class BasePresenter(view: BaseContract.View) {

    /**
     * Work runs on the app's background scheduler; every callback of the subscriber arrives on the
     * main thread, so it may touch views.
     */
    fun <T> subscribe(observable: Observable<T>, subscriber: Subscriber<T>) {
        observable.subscribeOn(Utils.getBackgroundScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }
}
