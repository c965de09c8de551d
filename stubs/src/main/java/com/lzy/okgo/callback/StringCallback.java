// Stand-in for OkGo 3.x (com.lzy.okgo.callback.StringCallback), not served by any registry.
package com.lzy.okgo.callback;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
