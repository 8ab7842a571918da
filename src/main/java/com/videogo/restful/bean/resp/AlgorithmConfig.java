package com.videogo.restful.bean.resp;

/**
 * A device's algorithm settings; the list is kept as the server's JSON text.
 */
public class AlgorithmConfig {
    /**
     * Public and unparsed; readers must parse the JSON text themselves.
     */
    public String algorithmList;
}
