package com.oblatix.ezdatasource;

/**
 * Library switches: memoryCache makes each DAO keep its whole table in memory and answer reads
 * from there; loggable turns on the library's log.
 */
public class EZDataSource {

    /**
     * Both switches are false until set.
     */
    public static boolean memoryCache;

    public static boolean loggable;

}
