/*
 * Checks the screen that lists saved drawings: drawings are produced by hosting PaintFragment,
 * stroking and saving, and the record activity is then opened fresh so it reads the folder as it
 * stands. PaintTestBase supplies the hosting, stroking, folder and popup helpers.
 */
package flc.ast.activity;

import static gyjp.erba.yuan.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.*;
import flc.ast.adapter.PaintRecordAdapter;
import flc.ast.fragment.PaintFragment;
import flc.ast.PaintTestBase;
import gyjp.erba.yuan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPaintRecordActivityTest extends PaintTestBase {

    /**
     * A new activity is built on each call, so its list reflects only the files present at that
     * moment.
     */
    private MyPaintRecordActivity open() {
        return Robolectric.buildActivity(MyPaintRecordActivity.class).setup().get();
    }

    @Test
    public void listsOpensAndClearsSavedDrawings() throws Exception {
        View paint = host(new PaintFragment()).requireView();
        // Each pass saves one line, at y = 50 then y = 100, and waits until the folder holds i
        // files before the next.
        for (int i = 1; i <= 2; i++) {
            stroke(paint.findViewById(drawingView), 20, 50 * i, 220, 50 * i);
            click(paint.findViewById(ivSave));
            // Copied into an effectively final local so the lambda can capture the loop count.
            int count = i;
            waitUntil(() -> savedDrawings().length == count);
        }
        MyPaintRecordActivity activity = open();
        RecyclerView list = activity.findViewById(rvList);
        assertEquals(2, list.getChildCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, activity.findViewById(tvNotData).getVisibility());

        // Tapping an item opens it with ACTION_VIEW as image/png, and the URI's last segment is
        // that item's file name.
        click(list.getChildAt(1));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
        assertEquals(((PaintRecordAdapter) list.getAdapter()).getItem(1).getName(), view.getData().getLastPathSegment());

        click(activity.findViewById(ivClear));
        // button1 is the dialog's positive button, which performs the clear.
        click(popupView(android.R.id.button1));
        assertEquals(0, savedDrawings().length);
        assertEquals(View.VISIBLE, activity.findViewById(tvNotData).getVisibility());
        assertEquals(activity.getString(R.string.clear_success_tips), toastText());
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(activity.findViewById(ivClear));
        // With nothing left to clear, a second tap opens no new dialog, so the latest dialog is
        // still the earlier one, and a toast is shown instead.
        assertSame(confirm, ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.no_data_modify_tips), toastText());
    }

    @Test
    public void emptyTextWithNoFolderAndWithAnEmptyOne() {
        // The empty-state text shows both with no folder at all and, after mkdirs succeeds, with
        // an empty one.
        assertEquals(View.VISIBLE, open().findViewById(tvNotData).getVisibility());
        assertTrue(folder().mkdirs());
        MyPaintRecordActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(rvList).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(tvNotData).getVisibility());
    }
}
