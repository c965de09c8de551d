// Stand-in for OkGo 3.x (com.lzy.okgo.request.PostRequest), not served by any registry.
// Params go into a form body, or a multipart body when there are files or isMultipart(true).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super("POST", url);
    }
}
