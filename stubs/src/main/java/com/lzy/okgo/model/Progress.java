// Stand-in for OkGo 3.x (com.lzy.okgo.model.Progress), not served by any registry.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
}
