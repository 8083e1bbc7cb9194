/*
 * Supplies the DELETE-by-id statement for notice rows. The DAO acquires it, calls bind to put the
 * entity's id into its single placeholder, runs it and releases it. Only the id takes part in the
 * match.
 */
package messages.notice;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NoticeDeleteAdapter extends EntityDeletionOrUpdateAdapter<NewNoticeDataItem> {
    public NoticeDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `newNoticeDataItem` WHERE `id` = ?";
    }

    public final void bind(SupportSQLiteStatement statement, NewNoticeDataItem entity) {
        statement.bindLong(1, entity.getId());
    }
}
