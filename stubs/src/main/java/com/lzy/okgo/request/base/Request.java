// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request), not served by any registry.
// execute() builds an okhttp3 request and enqueues it; the callback's methods are posted to the
// main looper. When the Java system property app.server is set (e.g. http://localhost:8765), every
// host but api.weixin.qq.com is replaced by that server (path and query kept).
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request<T, R>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String method;
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, List<File>> fileParams = new LinkedHashMap<>();
    private boolean multipart;
    private Object tag;
    private OkHttpClient client;

    protected Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.add(key, value);
        return self();
    }

    public R params(String key, String value) {
        params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        return self();
    }

    public R params(String key, File file) {
        fileParams.computeIfAbsent(key, k -> new ArrayList<>()).add(file);
        return self();
    }

    public R addFileParams(String key, List<File> files) {
        fileParams.computeIfAbsent(key, k -> new ArrayList<>()).addAll(files);
        return self();
    }

    public R isMultipart(boolean isMultipart) {
        multipart = isMultipart;
        return self();
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return self();
    }

    /**
     * OkGo calls callback.onStart before it sends the request; this code never calls it, so work
     * put in onStart does not run.
     */
    public void execute(final Callback<T> callback) {
        HttpUrl target = serverUrl(HttpUrl.get(url));
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().headers(headers.build()).tag(tag);
        if ("GET".equals(method)) {
            HttpUrl.Builder query = target.newBuilder();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) query.addQueryParameter(e.getKey(), v);
            }
            builder.url(query.build()).get();
        } else {
            builder.url(target).method(method, body());
        }
        OkHttpClient http = client != null ? client : OkGo.getOkHttpClient();
        http.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        finish(callback, null, new IOException("HTTP " + r.code()));
                        return;
                    }
                    finish(callback, callback.convertResponse(r), null);
                } catch (Throwable e) {
                    finish(callback, null, e);
                }
            }
        });
    }

    private void finish(final Callback<T> callback, final T body, final Throwable error) {
        // OkGo's error Response carries the exception through getException; here onError gets a
        // Response with only a null body, so the error passed to finish never reaches the
        // callback.
        MAIN.post(() -> {
            if (error == null) callback.onSuccess(new Response<>(body));
            else callback.onError(new Response<T>(null));
            callback.onFinish();
        });
    }

    private RequestBody body() {
        if (!multipart && fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) form.add(e.getKey(), v);
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String v : e.getValue()) parts.addFormDataPart(e.getKey(), v);
        }
        for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                parts.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, mediaType));
            }
        }
        return parts.build();
    }

    /** The local server named by the system property app.server, for every host but WeChat's. */
    private static HttpUrl serverUrl(HttpUrl original) {
        String server = System.getProperty("app.server");
        // OkGo itself sends each request to the host in its URL and reads no such property.
        if (server == null || server.isEmpty() || "api.weixin.qq.com".equals(original.host())) {
            return original;
        }
        HttpUrl s = HttpUrl.get(server);
        return original.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }
}
