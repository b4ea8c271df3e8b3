// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served by Maven Central):
// the options the builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean positionByWindowCenter;
    public PopupPosition popupPosition = PopupPosition.Bottom;
    public int offsetX;
    public int offsetY;
    public View atView;
}
