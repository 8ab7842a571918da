/*
 * Capability bounds for channel relations: relator is a single option string, while relatedChan
 * and cameraSeq are min/max ranges.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

public class RelatedChanRange implements Serializable {


    /**
     * relator : {"@opt":"camera,NVR"}
     * relatedChan : {"@min":0,"@max":1023}
     * cameraSeq : {"@min":1,"@max":8}
     */

    public OptionResp relator;
    public RangeResp relatedChan;
    public RangeResp cameraSeq;

}
