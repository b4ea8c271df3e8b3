// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not served by Maven Central):
// a popup placed below the view given to the builder's atView, moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams params) {
        View anchor = popupInfo.atView;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0] + popupInfo.offsetX;
        params.y = location[1] + anchor.getHeight() + popupInfo.offsetY;
    }
}
