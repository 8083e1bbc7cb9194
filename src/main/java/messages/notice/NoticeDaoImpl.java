/*
 * Reads and writes the newNoticeDataItem table through Room. Writes go through the insert adapter,
 * the delete adapter or a shared DELETE-by-package statement, each wrapped in a database
 * transaction. Reads take a pooled RoomSQLiteQuery, run it and turn each cursor row into a
 * NewNoticeDataItem. The constructor builds the adapters and the shared statement against the one
 * RoomDatabase passed in, so all of them share its connection and transaction state. Every read
 * closes its cursor and releases its query in a finally block, and results come back as raw
 * ArrayList values holding NewNoticeDataItem objects.
 */
package messages.notice;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class NoticeDaoImpl implements NoticeDao {
    /**
     * Every adapter, statement, query and transaction in this class runs against this database.
     */
    public final RoomDatabase __db;

    /**
     * Fills and runs the INSERT OR ABORT statement for one notice; only insert uses it.
     */
    public final NoticeInsertAdapter __insertAdapterOfNewNoticeDataItem;

    /**
     * Binds a notice's id into the DELETE-by-id statement; only delete uses it.
     */
    public final NoticeDeleteAdapter __deleteAdapterOfNewNoticeDataItem;

    /**
     * Only deleteByPackage uses this, binding the package name as its single argument.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPackage;

    public NoticeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfNewNoticeDataItem = new NoticeInsertAdapter(__db);
        this.__deleteAdapterOfNewNoticeDataItem = new NoticeDeleteAdapter(__db);
        new NoticeUpdateAdapter(__db);
        // The DELETE by package name is built once from this text and reused, and each use pairs
        // acquire with release.
        this.__preparedStmtOfDeleteByPackage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM newNoticeDataItem WHERE packageName = ?";
                return _query;
            }
        };
    }

    /**
     * Runs the insert inside a transaction. If the adapter throws, for example on an OR ABORT
     * constraint conflict, setTransactionSuccessful is skipped and endTransaction rolls the work
     * back.
     */
    @Override
    public void insert(final NewNoticeDataItem notice) {
        // Room check that throws if this blocking call is made while a coroutine-based transaction
        // is open on the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfNewNoticeDataItem.insert(notice);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the latest notice of each package, newest first. The subquery collects the maximum
     * postTime per package, but the outer IN compares postTime alone, so a row is kept when its
     * time equals the newest time of any package. Example: package A has rows at 5 and 9 and B has
     * one at 5. The set is {9, 5}, so A's row at 9, B's row at 5 and also A's row at 5 come back,
     * ordered 9, 5, 5. Rows that tie at a package's maximum time are all kept.
     */
    @Override
    public ArrayList getAll() {
        final String _sql = "\n    SELECT * FROM newNoticeDataItem\n    WHERE postTime IN (\n        SELECT MAX(postTime) FROM newNoticeDataItem \n        GROUP BY packageName\n    )\n    ORDER BY postTime DESC\n";
        // The query takes zero bind arguments. It comes from Room's pool and must be released
        // after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag tells DBUtil not to copy the cursor, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
            final int _cursorIndexOfNoticeSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeSubText");
            final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeContent");
            final int _cursorIndexOfNoticeLongText = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeLongText");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
            // The capacity is sized to the row count, so the list does not grow while it fills; an
            // empty table gives an empty list, not null.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewNoticeDataItem _item;
                _item = new NewNoticeDataItem();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpPackageName;
                // Text columns may hold SQL NULL, so each one is checked with isNull and stored as
                // a Java null. The id and postTime columns are read directly as longs.
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpNoticeTitle;
                if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
                    _tmpNoticeTitle = null;
                } else {
                    _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
                }
                _item.setNoticeTitle(_tmpNoticeTitle);
                final String _tmpNoticeSubText;
                if (_cursor.isNull(_cursorIndexOfNoticeSubText)) {
                    _tmpNoticeSubText = null;
                } else {
                    _tmpNoticeSubText = _cursor.getString(_cursorIndexOfNoticeSubText);
                }
                _item.setNoticeSubText(_tmpNoticeSubText);
                final String _tmpNoticeContent;
                if (_cursor.isNull(_cursorIndexOfNoticeContent)) {
                    _tmpNoticeContent = null;
                } else {
                    _tmpNoticeContent = _cursor.getString(_cursorIndexOfNoticeContent);
                }
                _item.setNoticeContent(_tmpNoticeContent);
                final String _tmpNoticeLongText;
                if (_cursor.isNull(_cursorIndexOfNoticeLongText)) {
                    _tmpNoticeLongText = null;
                } else {
                    _tmpNoticeLongText = _cursor.getString(_cursorIndexOfNoticeLongText);
                }
                _item.setNoticeLongText(_tmpNoticeLongText);
                final long _tmpPostTime;
                _tmpPostTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.setPostTime(_tmpPostTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // These run even when mapping throws, so the cursor is closed and the pooled query
            // goes back to Room.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every stored notice of one package, in whatever order SQLite yields them, without
     * the newest-per-package filter of getAll; rows are mapped the same way.
     */
    @Override
    public ArrayList getByCategory(final String packageName) {
        final String _sql = "SELECT * FROM newNoticeDataItem WHERE packageName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The package name fills the single placeholder as a bound value and is never spliced into
        // the SQL text.
        _statement.bindString(_argIndex, packageName);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
            final int _cursorIndexOfNoticeSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeSubText");
            final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeContent");
            final int _cursorIndexOfNoticeLongText = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeLongText");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewNoticeDataItem _item;
                _item = new NewNoticeDataItem();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpNoticeTitle;
                if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
                    _tmpNoticeTitle = null;
                } else {
                    _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
                }
                _item.setNoticeTitle(_tmpNoticeTitle);
                final String _tmpNoticeSubText;
                if (_cursor.isNull(_cursorIndexOfNoticeSubText)) {
                    _tmpNoticeSubText = null;
                } else {
                    _tmpNoticeSubText = _cursor.getString(_cursorIndexOfNoticeSubText);
                }
                _item.setNoticeSubText(_tmpNoticeSubText);
                final String _tmpNoticeContent;
                if (_cursor.isNull(_cursorIndexOfNoticeContent)) {
                    _tmpNoticeContent = null;
                } else {
                    _tmpNoticeContent = _cursor.getString(_cursorIndexOfNoticeContent);
                }
                _item.setNoticeContent(_tmpNoticeContent);
                final String _tmpNoticeLongText;
                if (_cursor.isNull(_cursorIndexOfNoticeLongText)) {
                    _tmpNoticeLongText = null;
                } else {
                    _tmpNoticeLongText = _cursor.getString(_cursorIndexOfNoticeLongText);
                }
                _item.setNoticeLongText(_tmpNoticeLongText);
                final long _tmpPostTime;
                _tmpPostTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.setPostTime(_tmpPostTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds rows whose title, subtext, content or long text contains the keyword anywhere, by
     * testing each column with LIKE against '%' || keyword || '%'. Example: the keyword "pay"
     * matches content "Payment due", because SQLite's LIKE ignores ASCII case by default. A % or _
     * inside the keyword acts as a wildcard.
     */
    @Override
    public ArrayList searchNotices(final String keyword) {
        final String _sql = "SELECT * FROM newNoticeDataItem WHERE noticeTitle LIKE '%' || ? || '%' OR noticeSubText LIKE '%' || ? || '%' OR noticeContent LIKE '%' || ? || '%' OR noticeLongText LIKE '%' || ? || '%'";
        // There are four placeholders, one per LIKE, so the same keyword is bound at positions 1
        // to 4.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // A null keyword is bound as SQL NULL. Then '%' || NULL || '%' is NULL, every LIKE yields
        // NULL, and the search returns an empty list.
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 2;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 3;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 4;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
            final int _cursorIndexOfNoticeSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeSubText");
            final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeContent");
            final int _cursorIndexOfNoticeLongText = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeLongText");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewNoticeDataItem _item;
                _item = new NewNoticeDataItem();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpNoticeTitle;
                if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
                    _tmpNoticeTitle = null;
                } else {
                    _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
                }
                _item.setNoticeTitle(_tmpNoticeTitle);
                final String _tmpNoticeSubText;
                if (_cursor.isNull(_cursorIndexOfNoticeSubText)) {
                    _tmpNoticeSubText = null;
                } else {
                    _tmpNoticeSubText = _cursor.getString(_cursorIndexOfNoticeSubText);
                }
                _item.setNoticeSubText(_tmpNoticeSubText);
                final String _tmpNoticeContent;
                if (_cursor.isNull(_cursorIndexOfNoticeContent)) {
                    _tmpNoticeContent = null;
                } else {
                    _tmpNoticeContent = _cursor.getString(_cursorIndexOfNoticeContent);
                }
                _item.setNoticeContent(_tmpNoticeContent);
                final String _tmpNoticeLongText;
                if (_cursor.isNull(_cursorIndexOfNoticeLongText)) {
                    _tmpNoticeLongText = null;
                } else {
                    _tmpNoticeLongText = _cursor.getString(_cursorIndexOfNoticeLongText);
                }
                _item.setNoticeLongText(_tmpNoticeLongText);
                final long _tmpPostTime;
                _tmpPostTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.setPostTime(_tmpPostTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes the row whose id equals the notice's id and ignores the notice's other fields. An id
     * with no matching row deletes nothing and raises no error. The transaction rolls back on
     * failure.
     */
    @Override
    public void delete(final NewNoticeDataItem notice) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Bind the id to a pooled statement, run it and hand the statement back
            final NoticeDeleteAdapter _adapter = __deleteAdapterOfNewNoticeDataItem;
            final SupportSQLiteStatement _stmt = _adapter.acquire();
            try {
                _adapter.bind(_stmt, notice);
                _stmt.executeUpdateDelete();
            } finally {
                _adapter.release(_stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long countByPackage(final String packageName) {
        // The value returned is the number of rows stored for the package.
        final String _sql = "SELECT COUNT(*) FROM newNoticeDataItem WHERE packageName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, packageName);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // COUNT(*) without GROUP BY always yields one row, which is 0 when nothing matches, so
            // the else branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                final long _tmp;
                _tmp = _cursor.getLong(0);
                _result = _tmp;
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes every notice of the given package and returns how many rows were deleted, 0 when
     * none match. Example: with three stored rows for a package the result is 3, and
     * countByPackage for that package then returns 0.
     */
    @Override
    public int deleteByPackage(final String packageName) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens and released only after
        // endTransaction, so it goes back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackage.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, packageName);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByPackage.release(_stmt);
        }
    }
}
