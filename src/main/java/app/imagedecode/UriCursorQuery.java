/*
 * Callback that turns a Uri into a Cursor of query results.
 */
package app.imagedecode;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorQuery {
    Cursor queryCursor(Uri uri);
}
