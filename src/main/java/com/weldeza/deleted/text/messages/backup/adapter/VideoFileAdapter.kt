/*
 * Shows video file paths as square grid cells with a thumbnail taken from the file by
 * MediaMetadataRetriever. A play icon overlays a readable video, and an error icon replaces it
 * when the path is null, missing or unreadable. Each bind sets the thumbnail and both icons'
 * visibility, so a reused cell never keeps another video's state.
 */
package com.weldeza.deleted.text.messages.backup.adapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import base.BaseAdapter
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import viewholder.ItemHolder
import java.io.File

// 声明VideoFileAdapter类，继承自BaseAdapter，泛型参数为String（视频路径）和ItemHolder（子项视图持有者）
class VideoFileAdapter : BaseAdapter<String, ItemHolder>(null) {
    // 重写createHolder方法，用于创建新的ItemHolder实例
    override fun createHolder(context: Context?, parent: ViewGroup): ItemHolder {
        // 返回新的ItemHolder实例，使用item_video_single布局文件
        return ItemHolder(parent, R.layout.item_video_single)
    }

    // 重写bindHolder方法，用于绑定数据到子项视图
    override fun bindHolder(holder: ItemHolder, model: String?) {
        // 查找视图中的RelativeLayout组件，用于设置宽度和高度
        val relMain = holder.getView(R.id.relMain) as RelativeLayout
        // 查找视图中的ImageView组件，用于设置视频缩略图
        val imgVideo = holder.getView(R.id.imgVideo) as ImageView
        // 查找视图中的ImageView组件，用于居中显示播放图标
        val imgPlayCenter = holder.getView(R.id.imgPlayCenter) as ImageView
        // 查找视图中的ImageView组件，用于显示获取视频缩略图失败时的错误图标
        val imgVideoError = holder.getView(R.id.imgVideoError) as ImageView

        // 设置RelativeLayout的宽度和高度为应用屏幕宽度的1/3，用于正方形视图
        relMain.layoutParams.width =
            ApplicationHolder.getApplication().resources.displayMetrics.widthPixels / 3
        relMain.layoutParams.height =
            ApplicationHolder.getApplication().resources.displayMetrics.widthPixels / 3

        // 检查视频文件是否存在
        if (model != null && File(model).exists()) {
            // 如果视频文件存在，尝试获取视频的缩略图并设置到ImageView
            // Only reached when the path is non-null and the file exists. Otherwise the row shows
            // the error icon, as when the frame cannot be read.
            val mediaMetadataRetriever = MediaMetadataRetriever()
            // setDataSource and frame extraction run synchronously inside bindHolder, once for
            // each bind.
            try {
                mediaMetadataRetriever.setDataSource(model)
                // getFrameAtTime takes microseconds, so 1000 asks for a frame near the first
                // millisecond rather than the very first frame.
                val bitmap = mediaMetadataRetriever.getFrameAtTime(1000)
                imgVideo.setImageBitmap(bitmap)
                // 显示播放图标
                imgPlayCenter.visibility = View.VISIBLE
                // 隐藏文件错误图标
                imgVideoError.visibility = View.GONE
            } catch (e: Exception) {
                // 如果获取缩略图过程中发生异常，清空ImageView并显示文件错误图标
                e.printStackTrace()
                // Resource id 0 clears the thumbnail, so a recycled cell does not keep another
                // video's frame.
                imgVideo.setImageResource(0)
                imgPlayCenter.visibility = View.GONE
                imgVideoError.visibility = View.VISIBLE
            } finally {
                // This runs after both success and failure and releases the retriever created for
                // this bind.
                mediaMetadataRetriever.release()
            }
        } else {
            imgVideo.setImageResource(0)
            imgPlayCenter.visibility = View.GONE
            imgVideoError.visibility = View.VISIBLE
        }
    }
}
