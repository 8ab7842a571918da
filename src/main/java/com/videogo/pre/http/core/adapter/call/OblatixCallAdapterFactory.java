package com.videogo.pre.http.core.adapter.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import unnamed.CallWrapper;
import unnamed.OblatixCall;
import unnamed.CallDecorator;

public final class OblatixCallAdapterFactory extends CallAdapter.Factory {
	public static final CallAdapter.Factory INSTANCE = new OblatixCallAdapterFactory();

	@Override
	public final CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
		Class<?> rawType = getRawType(returnType);
		// Only handles methods returning OblatixCall; returning null lets Retrofit try the next
		// registered adapter factory, such as the Rx one.
		if (rawType == OblatixCall.class) {
			if (!(returnType instanceof ParameterizedType)) {
				throw new IllegalArgumentException(
						"Call return type must be parameterized"
								+ " as Call<Foo> or Call<? extends Foo>");
			}

			// The type argument of OblatixCall, with wildcards reduced to their upper bound, is what
			// the converters must produce.
			final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

			return new CallAdapter() {
				@Override
				public Type responseType() {
					return responseType;
				}

				@Override
				public Object adapt(Call call) {
					// Each adapted call is wrapped three layers deep, in this order, around the
					// raw Retrofit call.
					return new OblatixCall(new CallDecorator(new CallWrapper(call)));
				}
			};
		}

		return null;
	}

}
