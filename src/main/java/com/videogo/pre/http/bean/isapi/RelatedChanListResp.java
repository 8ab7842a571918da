/*
 * Serializable wrapper holding one RelatedChanResp under RelatedChan.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class RelatedChanListResp implements Serializable {
    private static final long serialVersionUID = 4627330945178198203L;

    public RelatedChanResp RelatedChan;

    /**
     * Returns a new wrapper whose RelatedChan comes from RelatedChanResp.copy(), or a null
     * RelatedChan when this one has none.
     */
    public RelatedChanListResp copy() {
        RelatedChanListResp relatedChanListResp = new RelatedChanListResp();
        if (RelatedChan != null) {
            relatedChanListResp.RelatedChan = RelatedChan.copy();
        }
        return relatedChanListResp;
    }
}
