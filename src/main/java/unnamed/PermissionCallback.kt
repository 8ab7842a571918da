package unnamed

/**
 * The answer to RootActivity.checkAndRequestPermission: all granted, denied, or denied for good
 * (the system no longer asks).
 */
interface PermissionCallback {
    fun onPermissionGranted()

    fun onPermissionDenied()

    /**
     * Denied for good: asking again shows no system prompt.
     */
    fun onPermissionRationale()
}
