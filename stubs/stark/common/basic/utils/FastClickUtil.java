// Stand-in for the stark framework's click throttle (the maker's own library, not served): a click within
// 500 ms of the last accepted one counts as a fast click.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long sLastClickTime = -1;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClickTime >= 0 && now >= sLastClickTime && now - sLastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }
}
