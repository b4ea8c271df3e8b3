/*
 * Holds final references to the home page's two StkRecycleView lists and one TextView, set once by
 * the subclass constructor in the order rvCategory, rvPaint, tvRecord.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvCategory;

    @NonNull
    public final StkRecycleView rvPaint;

    @NonNull
    public final TextView tvRecord;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView rvCategory, StkRecycleView rvPaint, TextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
        this.rvPaint = rvPaint;
        this.tvRecord = tvRecord;
    }
}
