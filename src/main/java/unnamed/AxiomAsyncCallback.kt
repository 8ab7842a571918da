package unnamed

import com.hikvision.hikconnect.pre.alarmhost.axiom.view.BaseAxiomContract

/**
 * An [AxiomCallback] that takes any reply, for callers that cast it themselves.
 */
open class AxiomAsyncCallback(view: BaseAxiomContract.BaseAxiomView, quiet: Boolean) :
    AxiomCallback<Any?>(view, quiet)
