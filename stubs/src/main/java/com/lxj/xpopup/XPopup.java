// Stand-in for XPopup 2.x (com.lxj.xpopup.XPopup, li-xiaojun), not served by any registry.
// Only the builder calls the app makes: back/outside flags, asCustom, asImageViewer.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /** Returns the given popup with this builder's flags; {@code show()} puts it on screen. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissFlags(dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, url, imageLoader);
            popupView.setDismissFlags(dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }
    }
}
