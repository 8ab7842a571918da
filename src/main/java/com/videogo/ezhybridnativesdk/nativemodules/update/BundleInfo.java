package com.videogo.ezhybridnativesdk.nativemodules.update;

/**
 * 模块信息
 */
public class BundleInfo {
    public String name;
    public String version;
    public int status;
    /**
     * 来源
     */
    public int from;
    /**
     * 入口
     */
    public String entryName;
    /**
     * 发布pub 版本
     */
    public String pubVersion;
    /**
     * 工程 project Version
     */
    public String pjtVersion;
    /**
     * 文件名称
     */
    public String fileName;
    /**
     * 记录模块异常次数
     */
    public int errCount;
}
