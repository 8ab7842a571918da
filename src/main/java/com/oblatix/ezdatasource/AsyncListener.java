package com.oblatix.ezdatasource;

/**
 * Receives the result of an asynchronous request on the main thread.
 */
public abstract class AsyncListener<T, E extends Exception> {
    /**
     * from tells where the result came from.
     */
    public abstract void onResult(T result, From from);

    /**
     * Errors are dropped unless a subclass overrides this.
     */
    public void onError(E e) {
    }
}
