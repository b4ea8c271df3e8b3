// Stand-in for Android's media store provider (authority "media"), whose inserts Robolectric does
// not keep: each inserted row is kept, with a file under external storage at its relative_path and
// _display_name that holds the bytes written to it, so a saved image can be queried ("_data" too)
// and read back through the ContentResolver. Under Robolectric it is registered with
// Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY).
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider {

    private final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put("_id", id);
        row.put("_data", new File(new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path")),
                values.getAsString("_display_name")).getPath());
        Uri itemUri = ContentUris.withAppendedId(uri, id);
        rows.put(itemUri, row);
        return itemUri;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(uri);
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row = rows.remove(uri);
        if (row == null) {
            return 0;
        }
        new File(row.getAsString("_data")).delete();
        return 1;
    }

    /**
     * An item URI gives its row; a collection URI gives its rows in insertion order. Selection and
     * sort order are not applied.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (Map.Entry<Uri, ContentValues> entry : rows.entrySet()) {
            String itemPath = entry.getKey().getPath();
            if (itemPath.equals(uri.getPath()) || itemPath.substring(0, itemPath.lastIndexOf('/')).equals(uri.getPath())) {
                found.add(entry.getValue());
            }
        }
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_display_name", "mime_type", "relative_path", "is_pending", "_data"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues row = rows.get(uri);
        return row == null ? null : row.getAsString("mime_type");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file;
        synchronized (this) {
            ContentValues row = rows.get(uri);
            if (row == null) {
                throw new FileNotFoundException(uri.toString());
            }
            file = new File(row.getAsString("_data"));
        }
        if (!mode.startsWith("r")) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
