package unnamed

/**
 * What an [ApConfigHolder.ApInfoProvider] tells about the device being added.
 */
interface WifiInfoSource {
    /**
     * Serial of the device being added, as an ApInfoProvider reports it.
     */
    val deviceSerial: String
}
