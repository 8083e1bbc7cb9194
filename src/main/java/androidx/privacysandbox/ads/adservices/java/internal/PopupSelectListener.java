package androidx.privacysandbox.ads.adservices.java.internal;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.gson.Gson;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.weldeza.deleted.text.messages.backup.activity.AppNoticeMsgListActivity;
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageActivity;
import com.weldeza.deleted.text.messages.backup.activity.LaunchAppAction;
import com.weldeza.deleted.text.messages.backup.activity.NoticeInsertCoroutine;
import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase;
import com.weldeza.deleted.text.messages.backup.managers.AppSettings;
import com.weldeza.deleted.text.messages.backup.model.KeywordModel;
import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem;
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils;

import kotlinx.coroutines.Dispatchers;
import messages.notice.NoticeDao;


/**
 * One holder of two objects serves the select listeners of two list popups. Each kind casts the
 * two fields to its own types, so an instance works only for the popup its fields were built for.
 * Any other call throws ClassCastException.
 */
public final class PopupSelectListener
implements OnSelectListener {

    // selects which popup's choice onSelect handles
    public final int variant;
    public final Object owner;
    public final Object item;
    
    
    /**
     * The arguments are stored without a type check, so a mismatch shows up only when a method
     * casts them.
     */
    public PopupSelectListener(int variant, Object owner, Object item) {
        this.variant = variant;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onSelect(int position, String text) {
        switch (this.variant) {
        // The menu of a notice in AppNoticeMsgListActivity: 0 opens the app that posted it, 1
        // deletes it from the store and its row from the list.
        case 11: {
            AppNoticeMsgListActivity activity = (AppNoticeMsgListActivity) this.owner;
            NewNoticeDataItem item = (NewNoticeDataItem) this.item;
            if (position == 0) {
                new LaunchAppAction(activity, item).invoke(activity.getWindow().getDecorView());
            } else {
                NoticeDao dao = AppNoticeDatabase.Companion.getInstance(activity).appNoticeDao();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, new NoticeInsertCoroutine(dao, item));
                activity.getNoticeAdapter().remove(item);
                if (activity.getNoticeAdapter().getItems().isEmpty()) {
                    activity.getNoticeAdapter().setUseEmpty(true);
                }
            }
            break;
        }
        // The menu of a keyword in KeywordManageActivity, whose one row deletes it: the first
        // saved keyword of that name leaves the saved list and the screen.
        case 12: {
            KeywordManageActivity activity = (KeywordManageActivity) this.owner;
            KeywordModel model = (KeywordModel) this.item;
            List<KeywordModel> keywordList = AppSettings.Companion.getInstance().getKeywordList();
            for (int i = 0; i < keywordList.size(); i++) {
                if (keywordList.get(i).getKeywordName().equals(model.getKeywordName())) {
                    keywordList.remove(i);
                    break;
                }
            }
            PreferenceUtils.getInstance().putString("saveKeywordData", new Gson().toJson(keywordList));
            if (activity.keywordAdapter != null) {
                activity.keywordAdapter.setData(keywordList);
                activity.keywordAdapter.setUseEmpty(keywordList.isEmpty());
            }
        }
        }
    }
}
