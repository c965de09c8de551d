// Stand-in for XPopup 2.x (com.lxj.xpopup.core.CenterPopupView), not served by any registry.
// Subclasses give getImplLayoutId() and onCreate(); the Dialog shows the popup centred.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
