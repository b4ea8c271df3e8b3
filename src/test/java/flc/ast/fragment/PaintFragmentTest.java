/*
 * Runs the drawing flow inside PaintFragment hosted by the test base and checks colour, eraser,
 * undo, clearing and saving there. Unlike the activity, saving here keeps the fragment shown and
 * can be repeated, with each save adding a file.
 */
package flc.ast.fragment;

import static gyjp.erba.yuan.R.id.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;
import flc.ast.PaintTestBase;
import gyjp.erba.yuan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaintFragmentTest extends PaintTestBase {

    @Test
    public void drawOnTheTabAndSaveTwice() throws Exception {
        PaintFragment fragment = host(new PaintFragment());
        View root = fragment.requireView(), drawing = root.findViewById(drawingView);
        View undo = root.findViewById(ivUndo), redo = root.findViewById(ivRedo);
        // Colour item 7 in the picker is expected to paint this value.
        int blue = Color.parseColor("#2196F3");
        stroke(drawing, 20, 50, 220, 50);
        pickSize(root.findViewById(ivPen), 30);
        pickColor(root.findViewById(ivColor), 7);
        stroke(drawing, 20, 150, 220, 150);
        assertEquals(blue, pixel(drawing, 100, 163));
        pickSize(root.findViewById(ivEraser), 10);
        stroke(drawing, 100, 20, 100, 200);
        // In the fragment the eraser leaves white rather than transparency where it crosses the
        // blue line.
        assertEquals(Color.WHITE, pixel(drawing, 100, 150));
        click(undo);
        assertEquals(blue, pixel(drawing, 100, 150));
        // One undo restores the blue line and leaves both undo and redo available.
        assertTrue(undo.isSelected() && redo.isSelected());

        click(root.findViewById(ivRefresh));
        click(popupView(android.R.id.button1));
        assertEquals(fragment.getString(R.string.refresh_data_tips), toastText());
        assertEquals(Color.WHITE, pixel(drawing, 60, 150));

        pickColor(root.findViewById(ivColor), 2);
        stroke(drawing, 20, 100, 220, 100);
        click(root.findViewById(ivSave));
        waitUntil(() -> savedDrawings().length == 1);
        // Waits for the long toast so an earlier short toast, such as the one shown after
        // clearing, is not mistaken for the save message.
        waitUntil(() -> ShadowToast.getLatestToast().getDuration() == Toast.LENGTH_LONG);
        assertEquals(fragment.getString(R.string.save_success_tips), toastText());
        // (100, 110) lies 10 pixels from the colour-2 line drawn at y = 100.
        assertEquals(Color.parseColor("#F44336"), savedPixel(savedDrawings()[0], 100, 110));
        click(root.findViewById(ivSave));
        waitUntil(() -> savedDrawings().length == 2);
        assertTrue(fragment.isVisible());
    }
}
