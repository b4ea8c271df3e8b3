/*
 * Helpers for drawing-screen tests: synthetic finger strokes, pixel reads from a rendered view or
 * a saved PNG, and access to the pen size and colour popups through the latest dialog. The pick
 * helpers click a tool to open its popup and then click an entry. They therefore depend on that
 * popup being the most recent dialog.
 */
package flc.ast;

import static android.view.MotionEvent.*;
import static gyjp.erba.yuan.R.id.*;

import android.graphics.*;
import android.os.SystemClock;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.*;
import java.io.*;
import java.util.ArrayList;
import org.robolectric.shadows.*;

public abstract class PaintTestBase extends AppTestBase {

    protected void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // Sends six events at fifths of the way, 10 ms apart: DOWN at i = 0, MOVE at i = 1 to 4
        // and UP at i = 5. From (0,0) to (100,50), x runs 0, 20, 40, 60, 80, 100 and y runs 0, 10,
        // 20, 30, 40, 50.
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? ACTION_DOWN : i == 5 ? ACTION_UP : ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        idle();
    }

    protected int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    protected <T extends View> T popupView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    protected View sizeButton(int size) {
        ArrayList<View> found = new ArrayList<>();
        ((View) popupView(llSize)).findViewsWithText(found, String.valueOf(size), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    protected void pickSize(View tool, int size) {
        click(tool);
        click(sizeButton(size));
    }

    protected View colorItem(int position) {
        // findViewHolderForAdapterPosition returns null if that row has not been laid out, and
        // reading itemView then throws.
        return ((RecyclerView) popupView(rvColor)).findViewHolderForAdapterPosition(position).itemView;
    }

    protected boolean marked(int position) {
        return colorItem(position).findViewById(ivSelector).getVisibility() == View.VISIBLE;
    }

    protected void pickColor(View tool, int position) {
        click(tool);
        click(colorItem(position));
    }

    protected File folder() {
        return new File(PathUtils.getFilesPathExternalFirst(), "MyPaintFolder");
    }

    protected File[] savedDrawings() {
        File[] files = folder().listFiles();
        // listFiles returns null when the folder does not exist yet, and that case is reported as
        // no drawings.
        return files == null ? new File[0] : files;
    }

    protected int savedPixel(File png, int x, int y) throws IOException {
        try (InputStream in = new FileInputStream(png)) {
            return BitmapFactory.decodeStream(in).getPixel(x, y);
        }
    }
}
