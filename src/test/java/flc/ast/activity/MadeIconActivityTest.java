/*
 * Drives the icon editor end to end: setUp writes a 40x40 PNG of four coloured quadrants to the
 * cache directory, launches MadeIconActivity through its own start intent and binds its content
 * view, and each test then works the filter, sticker, background and text panels and checks pixels
 * of what is shown. The tab panels are plain views toggled by the rvTab list, while filters run
 * asynchronously, so filter checks wait on the displayed bitmap changing. Saving is checked by
 * reading the single row back out of the MediaStore provider registered in setUp and decoding its
 * image.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.AppTestBase;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.ActivityMadeIconBinding;
import gyjp.erba.yuan.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import mediastore.MediaStoreStandIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MadeIconActivityTest extends AppTestBase {

    /**
     * RED and BLUE are two of the quadrant colours, so pixels read at known quadrant points can be
     * compared with them exactly.
     */
    private static final int RED = 0xFFC04040;
    private static final int BLUE = 0xFF3050B0;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The edited source file; destroying the activity is expected to delete it.
     */
    private File input;
    private ActivityController<MadeIconActivity> controller;
    private MadeIconActivity activity;
    private ActivityMadeIconBinding b;

    @Before
    public void setUp() throws Exception {
        // Registering the provider before launch means the save inserts into a provider this test
        // can later query through the content resolver.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // four mid-tone quadrants: red, green, blue, light grey
        Bitmap img = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Index i covers column i % 2 and row i / 2, so RED fills the top-left square, the next
        // colour the top-right, BLUE the bottom-left and grey the bottom-right; (5, 5) therefore
        // reads RED and (5, 25) reads BLUE.
        int[] colors = {RED, 0xFF40A060, BLUE, 0xFFD0D0D0};
        for (int i = 0; i < 4; i++) {
            // A fresh Canvas per quadrant is needed because clipRect intersects with the current
            // clip, so reusing one canvas would shrink every later clip to nothing.
            Canvas c = new Canvas(img);
            c.clipRect(i % 2 * 20, i / 2 * 20, i % 2 * 20 + 20, i / 2 * 20 + 20);
            c.drawColor(colors[i]);
        }
        input = new File(app.getCacheDir(), "edit.png");
        try (FileOutputStream out = new FileOutputStream(input)) {
            img.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MadeIconActivity.start(app, input.getPath());
        // start() only records an intent on the application; building from that intent is what
        // delivers the path extra to the activity.
        controller = Robolectric.buildActivity(MadeIconActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        activity = controller.get();
        // The first child of the content frame is the inflated layout root, which gives typed
        // access to every view through b.
        b = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        idle();
    }

    @Test
    public void editsAndSavesIconToGallery() throws Exception {
        assertEquals(BLUE, shown().getPixel(5, 25));
        assertEquals(4, b.rvTab.getAdapter().getItemCount());
        View[] panels = {b.rvFilter, b.rvSticker, b.llBg, b.llFont};
        // Panels are indexed like the tabs, so after each tap exactly panels[tab] must be visible
        // and the other three gone.
        for (int tab = 3; tab >= 0; tab--) {
            tap(b.rvTab, tab);
            for (int p = 0; p < 4; p++) {
                assertEquals(p == tab ? View.VISIBLE : View.GONE, panels[p].getVisibility());
            }
        }
        tap(b.rvFilter, 1);
        // Filter 1 is applied off the main thread, so the test waits for the top-left pixel to
        // leave RED, then checks that its red and blue channels match.
        waitUntil(() -> shown().getPixel(5, 5) != RED);
        int grey = shown().getPixel(5, 5);
        assertEquals(Color.red(grey), Color.blue(grey));
        // Filter 0 is checked without waiting, so restoring the unfiltered image must happen
        // during the click.
        tap(b.rvFilter, 0);
        assertEquals(RED, shown().getPixel(5, 5));

        tap(b.rvTab, 1);
        tap(b.rvSticker, 0);
        tap(b.rvSticker, 1);
        Bitmap stickers = draw(b.stickerView);
        int w = stickers.getWidth();
        assertEquals(center(R.drawable.sticker1), stickers.getPixel(w / 2, w / 2));
        // The second sticker sits offset from the first: for a 240-pixel-wide view the probe is x
        // = 120 + 20 = 140, y = 140 + 10 = 150.
        int second = w / 2 + w / 12;
        assertEquals(center(R.drawable.sticker2), stickers.getPixel(second, second + w / 24));

        tap(b.rvTab, 2);
        tap(b.rvBgColor, 5);
        assertEquals(Color.parseColor("#94FF19"), ((GradientDrawable) b.flBg.getBackground()).getColor().getDefaultColor());
        // The seek bar drives the image margins in dp: the left margin reads 20dp before the bar
        // is touched, and setProgress(10) sets the top margin to 10dp.
        assertEquals(SizeUtils.dp2px(20), ((FrameLayout.LayoutParams) b.ivImg.getLayoutParams()).leftMargin);
        b.sbProgress.setProgress(10);
        assertEquals(SizeUtils.dp2px(10), ((FrameLayout.LayoutParams) b.ivImg.getLayoutParams()).topMargin);

        tap(b.rvTab, 3);
        tap(b.rvFontColor, 7);
        b.etContent.setText("Hi");
        click(b.ivConfirm);
        int blue = Color.parseColor("#1994FF");
        // Only exact matches of the chosen font colour are counted, so more than 20 ensures real
        // glyph pixels rather than a few edge pixels.
        assertTrue(count(draw(b.txtStickerView), blue) > 20);

        click(b.ivSave);
        // The save finishes the activity asynchronously, so the toast and gallery checks must wait
        // for isFinishing.
        waitUntil(activity::isFinishing);
        assertEquals(app.getString(R.string.save_success_tips1), toastText());
        Bitmap saved;
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertTrue(cursor.getString(cursor.getColumnIndex("_display_name")).endsWith(".PNG"));
            // The row's first column is appended as the item's path segment to open the stored
            // image.
            try (InputStream in = app.getContentResolver().openInputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendPath(cursor.getString(0)).build())) {
                saved = BitmapFactory.decodeStream(in);
            }
        }
        // The saved image has the background frame's laid-out width, and its corner pixel carries
        // the chosen background colour.
        assertEquals(b.flBg.getWidth(), saved.getWidth());
        assertEquals(Color.parseColor("#94FF19"), saved.getPixel(2, 2));
        assertTrue(count(saved, blue) > 20);
        assertTrue(count(saved, center(R.drawable.sticker1)) > 20);
        assertEquals(0, count(saved, Color.parseColor("#888888")));

        controller.destroy();
        assertFalse(input.exists());
    }

    @Test
    public void everyFilterIsDistinctAndOriginalStaysIntact() throws Exception {
        Bitmap original = shown();
        List<Bitmap> results = new ArrayList<>();
        results.add(original);
        for (int i = 1; i <= 11; i++) {
            tap(b.rvFilter, i);
            // Each filter result is compared by reference with the last stored bitmap, so a filter
            // that returned the same object would stall this wait.
            waitUntil(() -> shown() != results.get(results.size() - 1));
            // Copying keeps the stored pixels fixed even if a later filter alters the bitmap in
            // place.
            results.add(shown().copy(Bitmap.Config.ARGB_8888, false));
        }
        // The original plus eleven filters give 12 images and 66 pairs, every one of which must
        // differ.
        for (int i = 0; i < results.size(); i++) {
            for (int j = i + 1; j < results.size(); j++) {
                assertFalse("filters " + i + " and " + j, results.get(i).sameAs(results.get(j)));
            }
        }
        assertEquals(11, ((FilterAdapter) b.rvFilter.getAdapter()).selectedPosition);
        tap(b.rvFilter, 0);
        assertTrue(shown().sameAs(original));
        assertEquals(RED, shown().getPixel(5, 5));
    }

    @Test
    public void emptyTextOnlyToasts() {
        tap(b.rvTab, 3);
        click(b.ivConfirm);
        assertEquals(app.getString(R.string.please_input_content_tips1), toastText());
        // With empty text the confirm only toasts, so the text sticker view holds no black pixel.
        assertEquals(0, count(draw(b.txtStickerView), Color.BLACK));
    }

    private Bitmap shown() {
        // Assumes the image view always holds a BitmapDrawable; any other drawable type fails the
        // cast.
        return ((BitmapDrawable) b.ivImg.getDrawable()).getBitmap();
    }

    private void tap(RecyclerView rv, int position) {
        // Scrolling first and idling lets the holder be laid out, since
        // findViewHolderForAdapterPosition returns null for positions that are not attached.
        rv.scrollToPosition(position);
        idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private int center(int resId) {
        // The middle pixel of a drawable is used as its fingerprint when looking for a sticker in
        // a rendered view.
        Bitmap bm = BitmapFactory.decodeResource(app.getResources(), resId);
        return bm.getPixel(bm.getWidth() / 2, bm.getHeight() / 2);
    }

    private static Bitmap draw(View v) {
        // Renders at the view's current size; a view not yet laid out has zero width, and
        // createBitmap rejects that.
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        return bm;
    }

    private static int count(Bitmap bm, int color) {
        int n = 0;
        for (int x = 0; x < bm.getWidth(); x++) {
            for (int y = 0; y < bm.getHeight(); y++) {
                // Only exact ARGB matches count, so antialiased edge pixels are left out.
                n += bm.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }
}
