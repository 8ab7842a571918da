/*
 * Plain pair of a bid and its version string, held in public fields.
 */
package com.videogo.ezhybridnativesdk.nativemodules.update;

public class BidVersion {
    public String bid;
    public String version;
}
