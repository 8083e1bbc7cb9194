/*
 * Lists image files from a backup folder in a grid, newest first, and shows a header banner while
 * media read permission is missing. The folder path comes from the "whatsAppImageBackupPath"
 * preference. createBinding builds the view binding, and initViews uses it to set up the adapter
 * and load the file list once. onResume checks permissions again on every resume and shows or
 * hides the header. Item and header clicks go to CallbackDispatcher and ViewClickHandler with
 * numeric codes.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import ui.fragment.ViewBindingFragment
import app.binding.RelativeListBinding
import app.dispatch3.CallbackDispatcher
import androidx.core.content.ContextCompat
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.adapter.ImagePathAdapter
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import java.io.File

class WhatsAppImagesFragment : ViewBindingFragment<RelativeListBinding>() {
    companion object {
        val initialValue: Int = 0
    }

    /**
     * Stays null until initViews runs with a non-null context, which is why later uses go through
     * safe calls.
     */
    var imageAdapter: ImagePathAdapter? = null

    /**
     * missingId always names the first required view that is not found. For example, if
     * lineMediaTips exists but rvWAImage does not, the error names rvWAImage. The root must be a
     * RelativeLayout, or the cast throws.
     */
    override fun createBinding(inflater: LayoutInflater): RelativeListBinding {
        val view = inflater.inflate(R.layout.fragment_whats_app_image, null, false)
        var missingId = R.id.lineMediaTips
        val header = ViewBindings.findChildViewById<LinearLayout>(view, R.id.lineMediaTips)
        if (header != null) {
            missingId = R.id.rvWAImage
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvWAImage)
            if (list != null) {
                return RelativeListBinding(view as RelativeLayout, header, list)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        var layoutManager: QuickGridLayoutManager? = null
        // With no context, this whole block is skipped: no layout manager, adapter or data is set.
        // The listener assignment below then does nothing while imageAdapter is null.
        context?.let {
            layoutManager = QuickGridLayoutManager(it)
            binding!!.list.setLayoutManager(layoutManager)

            imageAdapter = ImagePathAdapter()

            imageAdapter!!.setEmptyLayout(requireContext(), R.layout.fragment_notices_subpage)
            binding!!.list.setAdapter(imageAdapter)
            // With empty mode on, the empty layout set above replaces the grid whenever the data
            // list is empty.
            imageAdapter?.setUseEmpty(true)

            var data = ArrayList<String>()
            // 读取静态字段以确保管理器已初始化
            MediaWatcherManager.observers
            // If this path is not a readable directory, listFiles() returns null and the list
            // stays empty, showing the empty layout. Only regular files are added; subfolders are
            // skipped. The newest file comes first.
            val backupPath = PreferenceUtils.getInstance()
                .getString("whatsAppImageBackupPath")
            val backupDir = File(backupPath)
            backupDir.listFiles()?.sortedByDescending { it.lastModified() }?.let { files ->
                files.forEach {
                    if (it.isFile) {
                        data.add(it.absolutePath)
                    }
                }
            }

            // The list is built only here, so files added to the folder later appear only when
            // initViews runs again; onResume does not reload it.
            imageAdapter?.setData(data)

        }

        imageAdapter?.onItemClickListener = CallbackDispatcher(this, 13)

        binding!!.header.setOnClickListener(ViewClickHandler(this, 12))
    }

    override fun onResume() {
        super.onResume()
        // On Android 13 and later, all three media permissions must be granted to hide the header,
        // and any single one missing shows it. Because this runs on every resume, granting access
        // elsewhere and coming back hides the banner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//安卓13
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_AUDIO,
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_VIDEO
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 未获取存储权限
                binding!!.header.visibility = View.VISIBLE
            } else {
                // 已获取存储权限
                binding!!.header.visibility = View.GONE
            }
        } else {
            // Below Android 13, only READ_EXTERNAL_STORAGE decides whether the header is visible.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 未获取存储权限
                binding!!.header.visibility = View.VISIBLE
            } else {
                // 已获取存储权限
                binding!!.header.visibility = View.GONE
            }
        }

    }
}
