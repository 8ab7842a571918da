/*
 * Hands out Retrofit instances built from one shared static builder, whose converters (the
 * response converter, then Simple XML) and call adapters (OblatixCall, then RxJava) are tried in
 * the order added. Non-custom requests are keyed by an integer tag and a base-URL type, built once
 * under the class lock and kept in a SparseArray until clearCache empties it along with the HTTP
 * client pool. Custom requests take a caller-supplied base URL and get a new Retrofit each time.
 */
package com.videogo.pre.http.core;

import android.text.TextUtils;
import android.util.SparseArray;

import com.videogo.pre.http.core.adapter.call.OblatixCallAdapterFactory;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import unnamed.LocalSettings;
import unnamed.HttpClientPool;
import unnamed.ResponseConverterFactory;
import unnamed.ServerConfig;

/**
 * 为了方便进行接口的搭建,以及资源的复用，将Retrofit装载进缓存中，便于业务层调用.
 */

public class RetrofitFactory {
	/**
	 * 请求类型
	 */
	public static enum BaseUrlType {
		/**
		 * 默认域名接口
		 */
		DEFAULT,
		/**
		 * 业务域名接口
		 */
		DOMAIN,
		/**
		 * 请求第三方接口类型
		 */
		CUSTOM
	}

	/*---缓存部分---*/
	private static SparseArray<Retrofit> retrofitCache = new SparseArray<>();
	/**
	 * Consulted on every non-custom request, so a domain set or cleared later changes whether
	 * DOMAIN falls back to DEFAULT.
	 */
	private static ServerConfig urlConfig = ServerConfig.getInstance();

	/*--retrofit配置部分--*/
	private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
		.addConverterFactory(ResponseConverterFactory.create())
		.addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
			.addCallAdapterFactory(OblatixCallAdapterFactory.INSTANCE)
			.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

	/**
	 * 获取请求业务域名接口的Retrofit
	 */
	public static Retrofit getDomainRetrofit() {
		// Tag 0 with DOMAIN gives cache key 1 and client pool entry 32, or key 0 and entry 0 once
		// the type has fallen back to DEFAULT.
		return getRetrofit(0, BaseUrlType.DOMAIN, null);
	}

	/**
	 * 获取请求业务域名接口的Retrofit, 使用标签1
	 */
	public static Retrofit getAltDomainRetrofit() {
		// Cache key 9, that is 1 << 3 plus DOMAIN's ordinal 1, kept apart from the tag-0 entry.
		return getRetrofit(1, BaseUrlType.DOMAIN, null);
	}

	/**
	 * 获取普通接口的Retrofit
	 */
	public static Retrofit getDefaultRetrofit() {
		// Tag 2 makes the build take the URL stored under SERVICE_URL in local settings instead of
		// the server config; its cache key is 16.
		return getRetrofit(2, BaseUrlType.DEFAULT, null);
	}

	/**
	 * 获取第三方接口的api,需传入baseUrl(@url)
	 *
	 * @param baseUrl 第三方url
	 */
	public static Retrofit getCustomRetrofit(String baseUrl) {
		return getRetrofit(8, BaseUrlType.CUSTOM, baseUrl);
	}

	/**
	 * 获取第三方接口的api,需传入baseUrl(@url), 使用标签9
	 *
	 * @param baseUrl 第三方url
	 */
	public static Retrofit getAltCustomRetrofit(String baseUrl) {
		return getRetrofit(9, BaseUrlType.CUSTOM, baseUrl);
	}

	public static Retrofit getRetrofit(int tag, BaseUrlType baseUrlType) {
		return getRetrofit(tag, baseUrlType, null);
	}

	private static Retrofit getRetrofit(int tag, BaseUrlType baseUrlType, String baseUrl) {
		Retrofit retrofit;

		/*没有业务域名时退回到默认类型*/
		if (baseUrlType != BaseUrlType.CUSTOM &&
				(TextUtils.isEmpty(urlConfig.getDomain()) || urlConfig.getDomain().equals("null"))) {
			// A blank domain and the literal text "null" both count as missing.
			baseUrlType = BaseUrlType.DEFAULT;
		}
		//custom类型每次重新创建，不缓存
		if (baseUrlType == BaseUrlType.CUSTOM) {
			// The shared builder is set and built under the lock, so that no other build picks up
			// this call's client and baseUrl.
			synchronized (RetrofitFactory.class) {
				retrofit = retrofitBuilder
						.client(HttpClientPool.get(tag).client)
						.baseUrl(baseUrl)
						.build();
			}

		} else {
			//缓存键：tag左移3位后拼接类型序号
			int cacheKey = ((tag << 3) + (baseUrlType.ordinal()));
			retrofit = retrofitCache.get(cacheKey);
			if (retrofit == null) {
				// Double-checked creation: another thread may have built and stored the same key
				// before this lock is held, so the cache is read again under it.
				synchronized (RetrofitFactory.class) {
					retrofit = retrofitCache.get(cacheKey);
					if (retrofit != null) {
						return retrofit;
					}
					String url;
					// Only the low three bits of the tag are tested, so tags 2, 10 and 18 all take
					// the stored service URL, whatever the type.
					if ((tag & 0x7) == 2) {
						url = LocalSettings.getString(LocalSettings.SERVICE_URL);
					} else {
						//普通接口根据类型区分默认和业务域名地址
						url = baseUrlType == BaseUrlType.DEFAULT ? ServerConfig.getBaseUrl(true, true) : ServerConfig.getBaseUrl(false, true);
					}
					//业务域名类型的请求附加标志位32
					retrofit = retrofitBuilder
							.client(HttpClientPool.get(tag | (baseUrlType == BaseUrlType.DOMAIN ? 32 : 0)).client)
							.baseUrl(url)
							.build();

					retrofitCache.put(cacheKey, retrofit);
				}
			}
		}

		return retrofit;
	}

	/**
	 * 释放retrofit资源
	 */
	public static void clearCache() {
		retrofitCache.clear();
		// Once both are cleared, the next request builds a new Retrofit and asks the pool for its
		// client again.
		HttpClientPool.clear();
	}
	/**
	 * 以baseUrlType为标识获取当前的Retrofit
	 */
	public static Retrofit getRetrofitForType(BaseUrlType baseUrlType){
		// Uses tag 0, so DOMAIN here returns the same cached instance as getDomainRetrofit.
		return getRetrofit(0,baseUrlType,null);
	}
}
