// Stand-in for LoadSir 1.3.x (com.kingja.loadsir.callback.Callback), not served by any registry.
// A state page: onCreateView() gives its layout.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {
    protected abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
