/*
 * Shows three tabs of media fragments in a ViewPager2 and can first send the user to the system
 * folder picker. setupViews runs the picker step only on Android 10 or later and only when no
 * "whatsAppUri" preference is stored. It points the picker's initial location at the WhatsApp
 * Business media folder. If no activity can handle the picker, it asks for storage or media read
 * permissions instead. It then fills the title, icon and fragment lists in matching order, sets
 * the pager adapter and page callback, and ties the tabs to the pager with TabLayoutMediator. The
 * picker result goes through documentTreeLauncher, which is registered when the activity is
 * constructed.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import contract.IntentPassthroughContract
import app.binding.IncludedToolbarBinding
import app.binding.PagerTabsBinding
import app.dispatch3.CallbackDispatcher
import app.listeners2.MultiListener
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger
import kotlinx.coroutines.launch
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

class WhatsAppBusinessMsgActivity : BaseActivity<PagerTabsBinding>() {
    /**
     * titles, icons and fragments are appended in the same order, so one index refers to one tab's
     * title, icon and fragment.
     */
    val titles: ArrayList<String> = ArrayList()

    val icons: ArrayList<Int> = ArrayList()
    val fragments: ArrayList<Fragment> = ArrayList()

    val selectedTabColor = Color.parseColor("#ffffff")
    val unselectedTabColor = Color.parseColor("#ffffff")

    val maxTabs = 13

    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(this, R.color.color_listbar)
        )
    }

    // Inflates the layout and binds its views; a missing view fails with its resource name.
    override fun createBinding(): PagerTabsBinding {
        val view = layoutInflater.inflate(R.layout.activity_whatsapp_business_msg, null, false)
        // Each failed lookup leaves missingId on that view: no header keeps the header ID, no
        // pager sets the pager ID, and no tabs sets the tabs ID.
        var missingId = R.id.header
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.header)
        if (headerView != null) {
            // The header is an included layout, so it is wrapped in its own binding class.
            val header = IncludedToolbarBinding.bind(headerView)
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
            if (pager != null) {
                val tabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabs)
                if (tabs != null) {
                    return PagerTabsBinding(view as LinearLayout, header, pager, tabs)
                }
                missingId = R.id.tabs
            } else {
                missingId = R.id.pager
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        val folderUri = PreferenceUtils.getInstance().getString("whatsAppUri")
        // TextUtils.isEmpty treats both null and "" as empty, so a preference that was never set
        // also reaches the picker. The SDK check is needed because getPrimaryStorageVolume and
        // createOpenDocumentTreeIntent need API 29.
        if (TextUtils.isEmpty(folderUri) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val volume = storageManager.getPrimaryStorageVolume()
            val intent = volume.createOpenDocumentTreeIntent()
            // Point the folder picker at the WhatsApp Business media folder
            var uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
            var uriString = uri.toString()
            // For an initial URI ending in /root/primary, this gives /document/primary, and the
            // next line adds "%3A" plus the encoded folder path. The result ends in
            // /document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia,
            // where %3A and %2F are the URL encodings of ':' and '/'.
            uriString = uriString.replace("/root/", "/document/")
            uriString += "%3A" + "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia".replace(
                "/",
                "/%2F/"
            )
            uri = Uri.parse(uriString)
            intent.putExtra("android.provider.extra.INITIAL_URI", uri)
            try {
                // launch only starts the picker; setupViews goes on to build the tabs without
                // waiting for a result.
                documentTreeLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // The fallback asks for permissions only when READ_EXTERNAL_STORAGE is not
                // granted; otherwise a missing picker is silently ignored.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Android 13 and later use the separate image, audio and video read
                    // permissions, and older versions use the read and write storage pair. Both
                    // branches send request code 101, so the result arrives with the same code
                    // either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf<String?>(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_MEDIA_VIDEO
                            ),
                            101
                        )
                    } else {

                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf<String?>(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            101
                        )
                    }
                }
            }

        }
        val toolbar: Toolbar = binding.header.toolbar as Toolbar
        toolbar.title = resources.getString(R.string.whatsapp_message_backup)//设置主标题
        // A zero inset puts the title right next to the navigation icon, with no extra gap.
        toolbar.setContentInsetStartWithNavigation(0)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener(ViewClickHandler(this, 11))

        titles.add(getString(R.string.videos))
        titles.add(getString(R.string.images))
        titles.add(getString(R.string.voice_message))

        icons.add(R.drawable.ic_tab_message_videos)
        icons.add(R.drawable.ic_tab_message_media)
        icons.add(R.drawable.ic_tab_message_audios)
        val videoFragment = WhatsAppVideosFragment()
        val videoArgs = Bundle()
        videoArgs.putString("", "")
        videoFragment.setArguments(videoArgs)
        val imageFragment = WhatsAppImagesFragment()
        val imageArgs = Bundle()
        imageArgs.putString("", "")
        imageFragment.setArguments(imageArgs)

        val videoListFragment = WhatsAppVideoListFragment()
        val videoListArgs = Bundle()
        videoListArgs.putString("", "")
        videoListFragment.setArguments(videoListArgs)

        fragments.add(videoFragment)
        fragments.add(imageFragment)
        fragments.add(videoListFragment)
        // There are three pages and a limit of 2. From any page the other two are at most two
        // positions away, so all three fragments stay created once the pager has laid them out.
        binding.pager.setOffscreenPageLimit(2)
        binding.pager.adapter = WhatsAppPagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
        val tabStrategy = MultiListener(this, 8)
        val tabs = binding.tabs
        val pager = binding.pager
        // attach throws IllegalStateException if the pager has no adapter, so it must come after
        // the adapter is set above.
        TabLayoutMediator(tabs, pager, tabStrategy).attach()
    }

    /**
     * Back is consumed by returning true, so the default back handling never runs from this key
     * event, and every other key falls through to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }


    companion object {

        const val DEFAULT_TAB = 0
    }

    /**
     * The callback is created when the activity is constructed and registered with the pager in
     * setupViews.
     */
    val pageChangeListener: TabPageChangeListener =
        TabPageChangeListener()

    class TabPageChangeListener : ViewPager2.OnPageChangeCallback() {

        // Position 0 logs one event, and every other position (1 or 2 here) logs the second event.
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                AnalyticsLogger.logEvent("click_tab_list_of_apps")
            } else {
                AnalyticsLogger.logEvent("click_tab_notifications")
            }
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. Initializing
     * the property at construction meets that rule, and it lets setupViews launch the picker.
     */
    val documentTreeLauncher =
        registerForActivityResult(IntentPassthroughContract(), CallbackDispatcher(this, 12))
}
