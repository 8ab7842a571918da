package unnamed

/**
 * The view side of a [BaseViewPresenter]: loading dialog and toasts.
 */
interface BaseView {
    fun showLoading()

    fun showLoading(message: String?)

    fun dismissLoading()

    fun showToast(content: String)

    /**
     * stringId is an Android string resource id, not a message code.
     */
    fun showToast(stringId: Int)
}
