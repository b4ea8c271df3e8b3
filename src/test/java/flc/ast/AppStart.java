/*
 * A single Robolectric test that boots the app the way a launcher would, once the inherited
 * @Before step has started the resource server and set the proxy properties. It runs the main
 * looper in short steps so that asynchronous loading can land. It then renders the window's decor
 * view into a PNG and walks the view tree for visible text.
 */
package flc.ast;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import mediastore.MediaStoreStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start command (see README): starts the stand-in resource server, points the app at it through
 * http.proxyHost/http.proxyPort, registers the media store stand-in on mounted storage, launches the manifest's launcher activity, writes target/start.png and
 * prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends ResServerTestBase {

  @Test
  public void start() throws Exception {
    // Registers the imported provider under MediaStore.AUTHORITY, so content-resolver calls to
    // that authority reach it.
    Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // Limiting the intent to this package makes resolveActivity pick the app's own launcher entry.
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
    Class<? extends android.app.Activity> cls =
        Class.forName(info.activityInfo.name).asSubclass(android.app.Activity.class);
    // setup() takes the activity through create, start and resume and makes it visible, so the
    // decor view has a size to draw.
    android.app.Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
    // Runs for about three seconds in all. Each 30 ms sleep lets background threads post their
    // work, and idle() runs what they posted on the main looper.
    for (int i = 0; i < 100; i++) {
      Thread.sleep(30);
      idle();
    }
    View decor = activity.getWindow().getDecorView();
    // createBitmap throws if the decor view has zero width or height.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    decor.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, so the target folder must already
    // exist or opening the stream fails.
    File png = new File("target/start.png");
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<String> texts = new ArrayList<>();
    collectTexts(decor, texts);
    System.out.println("Started " + cls.getName() + ", screen written to " + png.getAbsolutePath());
    System.out.println("Texts shown: " + texts);
  }

  private static void collectTexts(View view, List<String> texts) {
    // A hidden view and everything under it are skipped. Visible views are visited depth-first,
    // parent before children, so the texts come out in layout order.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
