package stats

import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import usage.UsageIconState

/** The usage report's counters, as the app stores them in its preferences. */
object UsageStats {
    private fun count(key: String) = PreferenceUtils.getInstance().getLong(key)

    /** Notices, images and videos recovered so far. */
    @JvmStatic fun getTodayResourceTotalCount() =
        count("recoveryMessage") + count("recoveryImage") + count("recoveryVideo")
    @JvmStatic fun getReportLevel() = UsageIconState.getState()
    @JvmStatic fun getStartAppCount() = count("startAppNumber")
    @JvmStatic fun getRecoveryMsgCount() = count("recoveryMessage")
    @JvmStatic fun getSelectAppCount() = count("appSelected")
    @JvmStatic fun getRunTime() = count("saveRunTime")
    @JvmStatic fun getRestoreVideoCount() = count("recoveryVideo")
    @JvmStatic fun getRestorePicturesCount() = count("recoveryImage")
}
