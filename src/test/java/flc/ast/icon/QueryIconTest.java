/*
 * Checks the single-icon screen: it shows the icon from the given URL in a square view, downloads
 * it to the public Downloads directory behind a progress dialog, and for editing copies it into
 * the app's files directory and starts MadeIconActivity with that path. A URL the server does not
 * have yields failure toasts, no downloaded file and no started activity.
 */
package flc.ast.icon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;


import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import flc.ast.ResServerTestBase;
import flc.ast.activity.MadeIconActivity;
import flc.ast.activity.QueryIconActivity;

import gyjp.erba.yuan.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QueryIconTest extends ResServerTestBase {

    private QueryIconActivity open(String url) {
        QueryIconActivity.start(RuntimeEnvironment.getApplication(), url);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(QueryIconActivity.class, intent).setup().get();
    }

    private static File[] downloads() {
        // listFiles returns null when the directory does not exist, so that case maps to an empty
        // array.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void showsTheIconDownloadsItAndOpensItInTheEditor() throws Exception {
        QueryIconActivity activity = open("http://api.example/res/hot/7.png");
        // The bytes both the download and the edit copy must match exactly.
        byte[] png = Files.readAllBytes(Paths.get("stubs/resserver/hot.png"));
        ImageView image = activity.findViewById(R.id.ivImg);
        // The image is square, with a side of the screen width less 36dp.
        int side = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36);
        assertEquals(side, image.getLayoutParams().width);
        assertEquals(side, image.getLayoutParams().height);
        waitUntil(() -> image.getDrawable() != null);

        click(activity.findViewById(R.id.ivDownload));
        String success = activity.getString(R.string.download_success_tips_please_check);
        // The download completes off the main thread, so the test waits for the success toast.
        waitUntil(() -> success.equals(toastText()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The progress dialog's last message is the downloading text followed by "100%", and the
        // dialog is dismissed by the end.
        assertEquals(activity.getString(R.string.download_ing_tips) + "100%", shadowOf((ProgressDialog) dialog).getMessage());
        assertFalse(dialog.isShowing());
        assertEquals(1, downloads().length);
        assertArrayEquals(png, Files.readAllBytes(downloads()[0].toPath()));

        click(activity.findViewById(R.id.ivEdit));
        // Peeking waits for the intent without consuming it, so the next line can still take it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(MadeIconActivity.class.getName(), edit.getComponent().getClassName());
        File file = new File(edit.getStringExtra("path"));
        // The edit copy lives directly in the app's files directory.
        assertEquals(activity.getFilesDir(), file.getParentFile());
        assertArrayEquals(png, Files.readAllBytes(file.toPath()));

        click(activity.findViewById(R.id.ivBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIconTheServerLacksFailsToDownloadAndToEdit() throws Exception {
        // The server has no icon under this number, so every fetch fails.
        QueryIconActivity activity = open("http://api.example/res/hot/999.png");
        click(activity.findViewById(R.id.ivDownload));
        String failure = activity.getString(R.string.download_failure_tips);
        waitUntil(() -> failure.equals(toastText()));
        assertEquals(0, downloads().length);

        click(activity.findViewById(R.id.ivEdit));
        String editFailure = activity.getString(R.string.download_ing_tips2);
        waitUntil(() -> editFailure.equals(toastText()));
        // After the failed edit the progress dialog is dismissed and no editor is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
