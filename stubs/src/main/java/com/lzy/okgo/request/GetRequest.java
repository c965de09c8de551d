// Stand-in for OkGo 3.x (com.lzy.okgo.request.GetRequest), not served by any registry.
// String params go into the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super("GET", url);
    }
}
