/*
 * Maps an hddList XML reply into its version and size attributes plus a list of disks, each with
 * capacity, free space, name, type, status, path and id. Every disk field is optional, so a sparse
 * entry still parses.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 查询存储列表
 */

@Root(name = "hddList")
public class QueryStorageListResp {
    /**
     * Static, so that the reader can build each HddInfo on its own.
     */
    @Root(name = "hdd")
    public static class HddInfo {
        /**
         * Absent numeric elements leave 0 and absent text elements leave null, so 0 capacity can
         * mean either a missing value or a true zero.
         */
        @Element(name = "capacity", required = false)
        public int capacity;
        @Element(name = "freeSpace", required = false)
        public int freeSpace;
        @Element(name = "property", required = false)
        public String property;
        @Element(name = "hddName", required = false)
        public String hddName;
        @Element(name = "hddType", required = false)
        public String hddType;
        @Attribute(name = "version", required = false)
        public String version;
        @Element(name = "status", required = false)
        public String status;
        @Element(name = "id", required = false)
        public int id;
        @Element(name = "hddPath", required = false)
        public String hddPath;

    }

    /**
     * Required: parsing fails if the root lacks a version attribute.
     */
    @Attribute(name = "version")
    public String version;

    @Attribute(name = "size")
    public String size;

    /**
     * Inline, so hdd elements sit directly under the root. Without any it may be null rather than
     * empty.
     */
    @ElementList(inline = true, name = "hddList",required = false)
    public List<HddInfo> hddInfoList;


}
