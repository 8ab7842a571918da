/*
 * Wrapper holding one OutputResp in a field named Output, as a list item.
 */
package com.videogo.pre.http.bean.isapi;

public class OutputListResp {
    public OutputResp Output;
}
