package unnamed;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The RxJava call adapter factory of Retrofit's adapter-rxjava, under the name the app uses.
 */
public final class RxCallAdapterFactory {
    private RxCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return RxJavaCallAdapterFactory.create();
    }
}
