package messages.notice;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem;

public final class NoticeUpdateAdapter extends EntityDeletionOrUpdateAdapter<NewNoticeDataItem> {
    public NoticeUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are eight placeholders: the seven columns, then the id of the row to change. OR
        // ABORT undoes only this statement on a conflict.
        return "UPDATE OR ABORT `newNoticeDataItem` SET `id` = ?,`packageName` = ?,`noticeTitle` = ?,`noticeSubText` = ?,`noticeContent` = ?,`noticeLongText` = ?,`postTime` = ? WHERE `id` = ?";
    }
}
