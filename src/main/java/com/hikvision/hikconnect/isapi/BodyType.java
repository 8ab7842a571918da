/*
 * Enumerates the two body data formats: XML and JSON.
 */
package com.hikvision.hikconnect.isapi;

/**
 * Object和http协议里的数据类型的对应关系
 */
public enum BodyType {
    XML,
    JSON
};
