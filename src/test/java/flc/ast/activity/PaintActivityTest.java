/*
 * Opens the painting screen through its start intent with a template drawable and title, then
 * draws with stroke() on drawingView and reads pixels back to check pen size, colour, eraser, undo
 * and redo, clearing and saving. Stroke width is judged by distance from the line: a default
 * stroke at y = 50 covers y = 58 but leaves y = 63 transparent, so its half-width is at least 8
 * and under 13.
 */
package flc.ast.activity;

import static gyjp.erba.yuan.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.*;
import flc.ast.PaintTestBase;
import gyjp.erba.yuan.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PaintActivityTest extends PaintTestBase {
    /**
     * Colour item 2 in the picker is expected to paint this value.
     */
    private static final int RED = Color.parseColor("#F44336");
    private PaintActivity activity;
    private View drawing;

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void open() {
        Application app = RuntimeEnvironment.getApplication();
        PaintActivity.start(app, R.drawable.template_animal1, "Animal");
        activity = Robolectric.buildActivity(PaintActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        drawing = view(drawingView);
    }

    @Test
    public void drawEraseUndoAndSave() throws Exception {
        open();
        assertNotNull(((ImageView) view(ivPaint)).getDrawable());
        assertEquals("Animal", ((TextView) view(tvTitle)).getText().toString());
        stroke(drawing, 20, 50, 220, 50);
        assertEquals(Color.BLACK, pixel(drawing, 100, 58));
        // A pixel value of 0 is fully transparent, so unpainted areas of the drawing layer hold no
        // colour.
        assertEquals(0, pixel(drawing, 100, 63));
        pickSize(view(ivPen), 30);
        pickColor(view(ivColor), 2);
        stroke(drawing, 20, 150, 220, 150);
        // At size 30, y = 163 lies 13 pixels from the line and is still painted.
        assertEquals(RED, pixel(drawing, 100, 163));

        pickSize(view(ivEraser), 10);
        stroke(drawing, 100, 20, 100, 200);
        click(view(ivRefresh));
        // button2 declines the clear, so the drawing must survive; (60, 150) is away from the
        // eraser line at x = 100.
        click(popupView(android.R.id.button2));
        assertEquals(RED, pixel(drawing, 60, 150));

        int cx = drawing.getWidth() / 2, cy = drawing.getHeight() / 2 + 40;
        // This point shows the template through the paint frame, yet the saved file is white
        // there, so the template is not part of the saved image.
        assertNotEquals(Color.WHITE, pixel(view(flPaint), cx, cy));
        click(view(ivSave));
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.save_success_tips), toastText());
        File[] saved = savedDrawings();
        assertEquals(1, saved.length);
        assertEquals(Color.WHITE, savedPixel(saved[0], cx, cy));
        // The eraser line at x = 100 crossed the black line at y = 50, so the saved pixel there is
        // white.
        assertEquals(Color.WHITE, savedPixel(saved[0], 100, 50));
        assertEquals(RED, savedPixel(saved[0], 60, 150));
    }

    @Test
    public void sizesKeptApartAndColourLeavesEraser() {
        open();
        pickSize(view(ivPen), 40);
        stroke(drawing, 20, 60, 220, 60);
        click(view(ivEraser));
        // Pen and eraser keep separate sizes: switching to the eraser selects its own size 20, not
        // the pen's 40.
        assertTrue(sizeButton(20).isSelected() && !sizeButton(40).isSelected());
        click(sizeButton(10));
        stroke(drawing, 100, 20, 100, 200);
        // A size-10 eraser at x = 100 leaves x = 108 untouched, and y = 78 lies within the size-40
        // line at y = 60.
        assertEquals(Color.BLACK, pixel(drawing, 108, 78));

        click(view(ivColor));
        assertTrue(marked(0) && !marked(5));
        // Picking a colour leaves eraser mode, so the next stroke paints colour 5 at full pen
        // width, reaching 18 pixels from the line.
        click(colorItem(5));
        stroke(drawing, 20, 150, 220, 150);
        assertEquals(Color.parseColor("#4CAF50"), pixel(drawing, 100, 168));

        click(view(ivPen));
        // Returning to the pen restores its size 40 selection.
        assertTrue(sizeButton(40).isSelected() && !sizeButton(10).isSelected());
    }

    @Test
    public void undoRedoIconsAndClear() {
        open();
        View undo = view(ivUndo), redo = view(ivRedo);
        stroke(drawing, 20, 50, 220, 50);
        stroke(drawing, 20, 150, 220, 150);
        // The icons' selected state tracks whether undo and redo are possible.
        assertTrue(undo.isSelected() && !redo.isSelected());
        click(undo);
        assertTrue(undo.isSelected() && redo.isSelected());
        click(undo);
        assertTrue(!undo.isSelected() && redo.isSelected());
        assertEquals(0, pixel(drawing, 100, 50));
        click(redo);
        stroke(drawing, 20, 100, 220, 100);
        // A new stroke after an undo clears the redo history, so redo turns unselected.
        assertTrue(undo.isSelected() && !redo.isSelected());
        click(redo);
        // The stroke undone earlier at y = 150 does not come back after the redo history was
        // cleared.
        assertEquals(0, pixel(drawing, 100, 150));

        click(view(ivRefresh));
        // button1 confirms the clear, which empties the drawing and leaves both undo and redo
        // unavailable.
        click(popupView(android.R.id.button1));
        assertEquals(activity.getString(R.string.refresh_data_tips), toastText());
        assertEquals(0, pixel(drawing, 100, 100));
        assertFalse(undo.isSelected() || redo.isSelected());
        click(view(ivBack));
        assertTrue(activity.isFinishing());
    }
}
