package unnamed;

/**
 * Keeps the last error code that a business call reported, for the screen that shows it.
 */
public class ErrorHandler {

    private static final ErrorHandler INSTANCE = new ErrorHandler();

    /**
     * volatile, so a code set on a worker thread is seen by the main thread. Only the latest code
     * is kept.
     */
    private volatile int lastError;

    public static ErrorHandler getInstance() {
        return INSTANCE;
    }

    public void setLastError(int errorCode) {
        lastError = errorCode;
    }

    public int getLastError() {
        return lastError;
    }
}
