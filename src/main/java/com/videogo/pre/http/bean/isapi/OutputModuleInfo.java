/*
 * Serializable configuration of one output module; the boxed Integer fields stay null when not
 * set, unlike the int id, and ChanList holds its channels wrapped as items.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;
import java.util.List;

public class OutputModuleInfo implements Serializable {

    private static final long serialVersionUID = 6621976104572198224L;
    public int id;
    public String seq;
    public String name;
    public boolean related;
    public Integer address;
    public Integer linkageAddress;
    public String attrib;
    public Integer checkTime;

    public List<OutputModuleChanItemInfo> ChanList;
}
