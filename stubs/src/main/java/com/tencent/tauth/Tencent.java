// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent), not served by any registry.
// Only the privacy-consent switch the app sets; with no QQ login here there is nothing it gates.
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}
