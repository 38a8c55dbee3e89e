// Stand-in for the phone's contacts provider, which Robolectric lacks: Phone rows (display name,
// number, photo URI) that a run inserts, answered to any query.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * Unlike a phone's provider, answers every query with all inserted rows and fixed columns,
 * ignoring projection, selection and order; delete and update do nothing.
 */
public class ContactsProvider extends ContentProvider {
    static final String[] COLUMNS = {Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI};
    final MatrixCursor rows = new MatrixCursor(COLUMNS);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.addRow(new Object[]{values.get(COLUMNS[0]), values.get(COLUMNS[1]), values.get(COLUMNS[2])});
        return Uri.withAppendedPath(uri, String.valueOf(rows.getCount()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor copy = new MatrixCursor(COLUMNS);
        for (rows.moveToPosition(-1); rows.moveToNext(); ) {
            copy.addRow(new Object[]{rows.getString(0), rows.getString(1), rows.getString(2)});
        }
        return copy;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
