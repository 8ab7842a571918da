package com.videogo.app

/**
 * The contract of the app's presenter screens: the view shows a waiting dialog while its
 * presenter works.
 */
interface BaseContract {
    interface View {
        fun showWaitingDialog()

        fun dismissWaitingDialog()
    }

    /**
     * A marker: presenters share no methods through it.
     */
    interface Presenter
}
