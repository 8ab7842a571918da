/*
 * Serializable relation of a device to a channel, with a field-by-field copy.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class RelatedChanResp implements Serializable {

    private static final long serialVersionUID = 8228770221716701781L;
    public String relator;
    public Integer relatedChan;
    public String cameraSeq;

    /**
     * A field copy is enough here because String and Integer are immutable, so later edits to one
     * object cannot show up in the other.
     */
    public RelatedChanResp copy() {
        RelatedChanResp relatedChanResp = new RelatedChanResp();
        relatedChanResp.relator = relator;
        relatedChanResp.cameraSeq = cameraSeq;
        relatedChanResp.relatedChan = relatedChan;
        return relatedChanResp;
    }
}
