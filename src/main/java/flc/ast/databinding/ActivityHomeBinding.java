/*
 * Holds the home screen's container and its four tab labels, each passed in once by the subclass
 * constructor and kept final; HomeActivity adds its pages into flContainer and uses the four
 * TextViews as tabs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvPaint;

    @NonNull
    public final TextView tvTeach;

    /**
     * The parameter order must match the call in the subclass constructor.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView tvHome, TextView tvIcon, TextView tvPaint, TextView tvTeach) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvHome = tvHome;
        this.tvIcon = tvIcon;
        this.tvPaint = tvPaint;
        this.tvTeach = tvTeach;
    }
}
