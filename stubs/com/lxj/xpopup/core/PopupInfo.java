// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served by Maven Central):
// the options the builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public int offsetX;
    public int offsetY;
    public View atView;
}
