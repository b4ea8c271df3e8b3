/*
 * Drives HomeActivity through one end-to-end test. It covers the category row and template grid,
 * switching category, the template click that starts PaintActivity, the record button and the
 * switch to the paint tab. Each click goes through AppTestBase.click, which first advances the
 * clock by a second so the click throttle lets it through.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyPaintRecordActivity;
import flc.ast.activity.PaintActivity;
import flc.ast.fragment.PaintFragment;
import gyjp.erba.yuan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {

  /**
   * Child index equals adapter position here because the grid lays out all three templates at
   * once.
   */
  private static String caption(RecyclerView list, int position) {
    return ((TextView) list.getChildAt(position).findViewById(R.id.titleText)).getText().toString();
  }

  @Test
  public void startShowsTemplatesAndSwitchesCategoriesAndTabs() {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    RecyclerView categories = activity.findViewById(R.id.rvCategory);
    RecyclerView templates = activity.findViewById(R.id.rvPaint);
    assertEquals(4, categories.getChildCount());
    assertTrue(categories.getChildAt(0).findViewById(R.id.tvTitle).isSelected());
    assertEquals(3, templates.getChildCount());
    assertEquals("Cartoon 1", caption(templates, 0));
    assertTrue(activity.findViewById(R.id.tvHome).isSelected());

    click(categories.getChildAt(1));
    // The grid now shows AnimalAdapter's list. Position 1 has j = 1, so its caption is "Animal 2".
    assertEquals("Animal 2", caption(templates, 1));
    assertTrue(categories.getChildAt(1).findViewById(R.id.tvTitle).isSelected());
    assertFalse(categories.getChildAt(0).findViewById(R.id.tvTitle).isSelected());

    click(templates.getChildAt(2));
    // getNextStartedActivity removes the intent it returns, so the later call sees the record
    // screen's intent.
    Intent paint = shadowOf(activity).getNextStartedActivity();
    assertEquals(PaintActivity.class.getName(), paint.getComponent().getClassName());
    // The third animal template arrives as the "path" extra, and the category name, not the
    // caption, arrives as the "title" extra.
    assertEquals(R.drawable.template_animal3, paint.getIntExtra("path", 0));
    assertEquals("Animal", paint.getStringExtra("title"));

    click(activity.findViewById(R.id.tvRecord));
    assertEquals(MyPaintRecordActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    click(activity.findViewById(R.id.tvPaint));
    assertTrue(activity.findViewById(R.id.tvPaint).isSelected());
    assertFalse(activity.findViewById(R.id.tvHome).isSelected());
    // The home grid is hidden once the paint tab is selected, and only PaintFragment is visible.
    assertFalse(templates.isShown());
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      assertEquals(fragment instanceof PaintFragment, fragment.isVisible());
    }
    assertTrue(activity.findViewById(R.id.drawingView).isShown());
  }
}
