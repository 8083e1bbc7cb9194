/*
 * Shows the videos in the backup directory named by the whatsAppVideoBackupPath preference as a
 * grid, newest first, and uses a header view as a media permission prompt. createBinding inflates
 * the layout and throws at once if the header or the list is missing. initViews relies on binding
 * being set: it fills the adapter once and makes a header click request permissions. onResume
 * shows the header only while a needed read permission is still missing. From API 33 (TIRAMISU)
 * on, the needed permissions are the three READ_MEDIA ones; below that, READ_EXTERNAL_STORAGE.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ui.fragment.ViewBindingFragment
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.adapter.VideoFileAdapter
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import app.binding.RecyclerBinding
import app.dispatch3.CallbackDispatcher
import java.io.File

class WhatsAppVideoListFragment : ViewBindingFragment<RecyclerBinding>() {
    /**
     * Stays null until initViews runs with an attached context; until then the safe calls on it do
     * nothing.
     */
    var adapter: VideoFileAdapter? = null

    override fun createBinding(inflater: LayoutInflater): ViewBinding? {
        // 绑定头部与列表视图，缺少任一视图时抛出异常
        val view = inflater.inflate(R.layout.fragment_whats_app_video, null, false)
        // missingId holds the lookup currently being tried, so the exception message names whichever
        // view was not found.
        var missingId = R.id.lineMediaTips
        val header = ViewBindings.findChildViewById<LinearLayout>(view, R.id.lineMediaTips)
        if (header != null) {
            missingId = R.id.rvWAVideo
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvWAVideo)
            if (list != null) {
                // The root is cast to RelativeLayout, so a layout with a different root type fails
                // here with ClassCastException rather than the NullPointerException below.
                return RecyclerBinding(view as RelativeLayout, header, list)
            }
        }
        // getResourceName returns the full "package:id/name" form, e.g. one ending in
        // "id/rvWAVideo".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // Without a context the whole block is skipped: adapter stays null and no files are read.
        context?.run {
            // 创建一个GridLayoutManager对象layoutManager，并传入当前上下文
            val layoutManager = QuickGridLayoutManager(this)
            // 设置RecyclerView的layoutManager为layoutManager
            binding!!.list.layoutManager = layoutManager
            // 创建视频文件适配器adapter
            adapter = VideoFileAdapter()
            // 设置adapter的列表项布局
            adapter?.setEmptyLayout(this, R.layout.ui_wa_data_empty)
            // 设置RecyclerView的adapter为adapter
            binding!!.list.adapter = adapter
            // 设置adapter的setInteractive为true
            adapter?.setUseEmpty(true)
            // 读取备份目录中的视频文件
            val videoPaths: ArrayList<String> = ArrayList<String>()
            var backupPath = PreferenceUtils.getInstance().getString("whatsAppVideoBackupPath")
            // listFiles returns null when the path is not a readable directory, which leaves
            // videoPaths empty so the empty layout shows. The sort is stable and newest first:
            // modification times 100, 300, 200 are listed as 300, 200, 100, and equal times keep
            // their listFiles order.
            val files = File(backupPath).listFiles()?.sortedByDescending { it.lastModified() }
            if(files != null) {
                files.forEach {
                    // Only regular files are listed, with no extension filter, newest first;
                    // subdirectories are skipped.
                    if(it.isFile) {
                        videoPaths.add(it.absolutePath)
                    }
                }
            }
            // The directory is read only here, so files copied into it while this view exists
            // appear only after initViews runs again.
            adapter?.setData(videoPaths)
        }
        // When adapter is null this assignment is skipped, so the list has no click handling.
        adapter?.onItemClickListener = CallbackDispatcher(this, 15)

        // A click only starts permission requests; the header's visibility is updated later in
        // onResume, not in this listener.
        binding!!.header.setOnClickListener {
            //申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //判断是否有媒体读取权限
                var hasMissingPermission = false
                // Each check can only set the flag, so a single missing permission is enough to
                // request all three.
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.READ_MEDIA_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    hasMissingPermission = true
                }
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    hasMissingPermission = true
                }
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    hasMissingPermission = true
                }
                if (hasMissingPermission) {
                    val rxPermissions = RxPermissions(requireActivity())
                    // requestEach emits one result per permission name, so the subscriber can run
                    // up to three times. Every permission denied with "don't ask again" builds and
                    // shows its own settings dialog. Granted results and denials that still allow
                    // a rationale do nothing here.
                    val disposable = rxPermissions.requestEach( //权限名称 注意版本
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ).subscribe { permission ->
                        if (permission.granted) {
                            //同意授权
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //拒绝
                        } else {
                            //不再询问
                            val fragmentView = View.inflate(
                                context, R.layout.fragment_permission_setting, null
                            )
                            // The sheet's setting view opens this app's details page in system
                            // settings.
                            val setting = fragmentView.findViewById<View>(R.id.setting)
                            val dialog = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                            dialog.setCanceledOnTouchOutside(true)
                            dialog.setContentView(fragmentView)
                            //跳转到设置
                            setting.setOnClickListener { v -> //通过包名跳转到app详情界面
                                val localIntent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                                        "package", requireActivity().packageName, null
                                    )
                                )
                                // The dialog is dismissed right after starting the settings
                                // screen, so no sheet remains on return; onResume then reflects
                                // any new grant in the header.
                                startActivity(localIntent)
                                dialog.dismiss()
                            }
                            // 获取Window对象
                            val window = dialog.window
                            // 设置Window属性
                            val layoutParams = window?.attributes
                            //获取宽高
                            val windowManager = window?.windowManager
                            val defaultDisplay = windowManager?.defaultDisplay
                            val displayMetrics = DisplayMetrics()
                            // displayMetrics is filled only when a window manager exists;
                            // otherwise widthPixels keeps its default of 0.
                            if (windowManager != null) {
                                defaultDisplay?.getMetrics(displayMetrics)
                            }
                            //设置弹框宽度为屏宽
                            layoutParams?.width = displayMetrics.widthPixels
                            // Changes to the attributes object take effect only once it is
                            // assigned back to the window. The screen width plus BOTTOM gravity
                            // makes the dialog a full-width sheet along the bottom edge.
                            window?.attributes = layoutParams
                            window?.setGravity(Gravity.BOTTOM)
                            window?.setWindowAnimations(R.style.ActionSheetDialogAnimation)
                            dialog.show()
                        }
                    }
                }
            } else {
                // Below API 33 only READ_EXTERNAL_STORAGE is checked. The result goes to the
                // activity with request code 1, and the header reacts through onResume.
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1
                    )
                }
            }
        }
    }

    /**
     * Runs on every return to the fragment, including after the system permission dialog or the
     * settings screen closes, and recomputes header visibility from the current grants. It uses
     * activity!! and binding!!, so it expects both to exist here.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The header is hidden only when all three media permissions are granted; any one
            // missing keeps it visible.
            if (ActivityCompat.checkSelfPermission(
                    activity!!, Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    activity!!, Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    activity!!, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding!!.header.visibility = View.GONE
            } else {
                binding!!.header.visibility = View.VISIBLE
            }
        } else {
            // The same rule for the single older permission, with the test inverted: missing means
            // visible, granted means hidden.
            if (ActivityCompat.checkSelfPermission(
                    activity!!, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                binding!!.header.visibility = View.VISIBLE
            } else {
                binding!!.header.visibility = View.GONE
            }
        }
    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
