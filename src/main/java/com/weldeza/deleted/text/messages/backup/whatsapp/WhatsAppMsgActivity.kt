/*
 * Hosts three tabbed pages (a backup page, an image page and a video list page) in a ViewPager2
 * linked to a TabLayout under a toolbar. On first setup on Android 10 and later, if no folder Uri
 * is saved in preferences, it opens the system folder picker starting near a WhatsApp media
 * directory. If no app can handle that picker, it falls back to runtime storage permission
 * requests. The picker result goes to documentTreeLauncher's CallbackDispatcher. Page changes are
 * logged to analytics, and the back key is swallowed.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.IncludedToolbarBinding
import app.binding.PagerTabsContainerBinding
import app.dispatch3.CallbackDispatcher
import contract.IntentPassthroughContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.storage.StorageManager
import android.provider.DocumentsContract.EXTRA_INITIAL_URI
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.ListClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils

class WhatsAppMsgActivity : BaseActivity<ViewBinding>() {
    companion object {
        val initialTab: Int = 0
    }

    /**
     * These three lists are filled in the same order, three entries each, so index i in each list
     * belongs to the same tab.
     */
    val tabTitles = ArrayList<String>()
    val tabIcons = ArrayList<Int>()
    val fragments = ArrayList<Fragment>()
    val tabSelectedColor = Color.parseColor("#ffffff")
    val tabUnselectedColor = Color.parseColor("#ffffff")
    val requestCode = 13
    /**
     * Registered on the pager in setupViews, so it logs an event each time a page is selected.
     */
    val tabChangeListener = TabChangeListener()

    /**
     * The views are checked in order: toolbar, then pager, then tabs. missingId ends up naming the
     * first one that is absent. For example, if the toolbar is found but the pager is not, the
     * message names main_view_pager.
     */
    override fun createBinding(): PagerTabsContainerBinding {
        val view = layoutInflater.inflate(R.layout.activity_wahts_app_msg, null, false)
        var missingId = R.id.inUiToolbar
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.inUiToolbar)
        if (headerView != null) {
            val header = IncludedToolbarBinding.bind(headerView)
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.main_view_pager)
            if (pager != null) {
                val tabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabs)
                if (tabs != null) {
                    return PagerTabsContainerBinding(view as LinearLayout, header, pager, tabs)
                }
                missingId = R.id.tabs
            } else {
                missingId = R.id.main_view_pager
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets up the status bar helper and tints the bar with colorPrimary.
     */
    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
    }

    override fun setupViews() {
        // 读取静态字段以确保管理器已初始化
        MediaWatcherManager.observers
        var folderUri = PreferenceUtils.getInstance().getString("whatsAppUri")
        // 未保存WhatsApp文件夹Uri时请求访问
        if (TextUtils.isEmpty(folderUri) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // createOpenDocumentTreeIntent exists only from API 29, which is why this branch
            // requires Android 10 or later.
            val storageManager: StorageManager =
                getSystemService(STORAGE_SERVICE) as StorageManager
            val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
            var startDir = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"
            // This replace is a no-op here, because startDir has no literal slash; its separators
            // are already encoded as %2F.
            startDir = startDir.replace("/", "/%2F/")
            var uriString =
                (intent.getParcelableExtra<Parcelable>(
                    EXTRA_INITIAL_URI
                ) as Uri?).toString()
            // The picker's initial Uri comes from the intent itself. Replacing "/root/" with
            // "/document/" and then appending an encoded colon (%3A) plus the encoded path makes
            // it point at a document inside that volume.
            uriString = uriString.replace("/root/", "/document/")
            var uri = Uri.parse("$uriString%3A$startDir")
            intent.putExtra(EXTRA_INITIAL_URI, uri)
            try {
                // The chosen folder is delivered through documentTreeLauncher. Because that
                // launcher is registered as a property initializer during construction, it is
                // already registered before the activity starts, as registerForActivityResult
                // requires.
                documentTreeLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                //权限检查
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The request is only reached when READ_EXTERNAL_STORAGE is not granted.
                    // Android 13 and later asks for the three media permissions, while older
                    // versions ask for external storage read and write. Both use request code 101.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ), 101
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), 101
                        )
                    }
                }
            }
        }
        // The cast holds because createBinding always returns a PagerTabsContainerBinding or
        // throws.
        val binding = getBinding() as PagerTabsContainerBinding
        (binding.header.toolbar as Toolbar).title = resources.getString(R.string.string_190_)
        (binding.header.toolbar as Toolbar).setContentInsetStartWithNavigation(0)
        (binding.header.toolbar as Toolbar).setNavigationIcon(R.drawable.son_1_)
        (binding.header.toolbar as Toolbar).setNavigationOnClickListener(ViewClickListener(this, 11))

        tabTitles.add(getString(R.string.string_118_))
        tabTitles.add(getString(R.string.string_117_))
        tabTitles.add(getString(R.string.string_119_))
        tabIcons.add(R.drawable.ic_son_4)
        tabIcons.add(R.drawable.ic_son_3)
        tabIcons.add(R.drawable.ic_son_6)

        var fragment: Fragment
        var args: Bundle
        fragment = WhatsAppBackupFragment()
        args = Bundle()
        args.putString("", "")
        fragment.arguments = args
        fragments.add(fragment)

        fragment = WhatsAppImagesFragment()
        args = Bundle()
        args.putString("", "")
        fragment.arguments = args
        fragments.add(fragment)

        fragment = WhatsAppVideoListFragment()
        args = Bundle()
        args.putString("", "")
        fragment.arguments = args
        fragments.add(fragment)

        // With three fragments the limit is 2, so once created, every page stays alive while the
        // user swipes between tabs.
        binding.pager.setOffscreenPageLimit(fragments.size - 1)
        binding.pager.setAdapter(WhatsAppMsgPagerAdapter(this))
        binding.pager.registerOnPageChangeCallback(tabChangeListener)

        // attach must come after the adapter is set, because TabLayoutMediator.attach throws if
        // the ViewPager2 has no adapter.
        val tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pager, ListClickListener(this, 10))
        tabLayoutMediator.attach()
    }

    // 监听返回键事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks the back key as handled, so the default back handling never runs
        // from this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 返回申请权限之后的回调
    val documentTreeLauncher =
        registerForActivityResult(IntentPassthroughContract(), CallbackDispatcher(this, 14))

    // 点击Tab的监听
    class TabChangeListener : ViewPager2.OnPageChangeCallback() {
        // Position 0 logs one event. Every other position (1 and 2 with the three pages here) logs
        // the same second event.
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    AnalyticsLogger.logEvent("click_tab_list_of_apps")
                }

                else -> {
                    AnalyticsLogger.logEvent("click_tab_notifications")
                }
            }
        }
    }
}
