/*
 * Supplies an UPDATE OR ABORT statement that rewrites every column of the notice row whose id
 * matches. bind fills the seven SET values in column order and repeats the id in the eighth slot
 * for the WHERE.
 */
package messages.notice;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem;

public final class NoticeUpdateAdapter extends EntityDeletionOrUpdateAdapter<NewNoticeDataItem> {
    public NoticeUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `newNoticeDataItem` SET `id` = ?,`packageName` = ?,`noticeTitle` = ?,`noticeSubText` = ?,`noticeContent` = ?,`noticeLongText` = ?,`postTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, NewNoticeDataItem entity) {
        // Slots 1 and 8 both carry the entity's id, so the matched row keeps its key.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getPackageName());
        statement.bindString(3, entity.getNoticeTitle());
        statement.bindString(4, entity.getNoticeSubText());
        statement.bindString(5, entity.getNoticeContent());
        statement.bindString(6, entity.getNoticeLongText());
        statement.bindLong(7, entity.getPostTime());
        statement.bindLong(8, entity.getId());
    }
}
