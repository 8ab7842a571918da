package unnamed

/**
 * Presenter of the location-services dialog, which only shows and dismisses itself.
 */
class OpenLocationPresenter(view: BaseView) : BaseViewPresenter<BaseView>(view)
