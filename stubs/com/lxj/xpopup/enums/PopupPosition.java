// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served by Maven Central).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
