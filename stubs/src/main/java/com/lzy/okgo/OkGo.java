// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo, jeasonlzy), not served by any registry.
// Requests are handed to OkHttp; callbacks run on the main thread.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static OkHttpClient defaultClient;

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** The client of requests that were given none with {@code client(...)}. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }
}
