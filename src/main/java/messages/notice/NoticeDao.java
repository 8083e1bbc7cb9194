/*
 * Queries of the notice store over NewNoticeDataItem: insert, list, keyword search and delete,
 * plus a list, count and delete for one package name.
 */
package messages.notice;

import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem;

import java.util.ArrayList;

/**
 * The notice store's queries; NoticeDaoImpl holds their SQL.
 */
public interface NoticeDao {
    void insert(NewNoticeDataItem notice);

    ArrayList<NewNoticeDataItem> getAll();

    ArrayList<NewNoticeDataItem> getByCategory(String packageName);

    /** The messenger screens' name for getByCategory. */
    default ArrayList<NewNoticeDataItem> getNoticesByPackage(String packageName) {
        // Implementers only need getByCategory, and both names return its list.
        return getByCategory(packageName);
    }

    ArrayList<NewNoticeDataItem> searchNotices(String keyword);

    void delete(NewNoticeDataItem notice);

    long countByPackage(String packageName);

    int deleteByPackage(String packageName);
}
