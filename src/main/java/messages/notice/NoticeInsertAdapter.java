/*
 * Supplies the INSERT OR ABORT statement for notice rows and fills its seven placeholders from a
 * NewNoticeDataItem, in the order of the column list; the DAO's insert runs it inside a
 * transaction. A constraint conflict, such as a duplicate id, stops the statement with an error
 * instead of replacing the existing row.
 */
package messages.notice;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NoticeInsertAdapter extends EntityInsertionAdapter<NewNoticeDataItem> {
    public NoticeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) makes an id of 0 reach the table as NULL, while any other id, such as 42,
        // is inserted as given.
        return "INSERT OR ABORT INTO `newNoticeDataItem` (`id`,`packageName`,`noticeTitle`,`noticeSubText`,`noticeContent`,`noticeLongText`,`postTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, NewNoticeDataItem entity) {
        statement.bindLong(1, entity.getId());
        // Each null text field is bound as SQL NULL, so every position from 2 to 6 is filled.
        if (entity.getPackageName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getPackageName());
        }
        if (entity.getNoticeTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getNoticeTitle());
        }
        if (entity.getNoticeSubText() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getNoticeSubText());
        }
        if (entity.getNoticeContent() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getNoticeContent());
        }
        if (entity.getNoticeLongText() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getNoticeLongText());
        }
        statement.bindLong(7, entity.getPostTime());
    }
}
