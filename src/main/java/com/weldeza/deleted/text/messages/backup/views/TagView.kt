package com.weldeza.deleted.text.messages.backup.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.blankj.utilcode.util.ScreenUtils
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.fragment.CommentClickListener
import kotlin.math.max

class TagView(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {

    var tags: Map<String, String> = emptyMap()
        set(data) {
            field = data
            // Old tag views are dropped first, so each call replaces the set rather than adding to it.
            removeAllViews()

            if (tags.isNotEmpty()) {
                for (entry in tags) {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.tag_item, null) as CheckBox
                    view.text = entry.value
                    // The map key is kept on the view so a click can be traced back to its entry.
                    view.tag = entry.key
                    view.setOnClickListener(CommentClickListener(1, this, entry));
                    // Every tag gets a fixed 40dp height, rounded to pixels, with its width left to
                    // wrap content.
                    val itemHeight = (context?.let { 40 * (it.resources?.displayMetrics?.density ?: 40f) + 0.5f } ?: 40f).toInt()
                    addView(view, LayoutParams.WRAP_CONTENT, itemHeight)
                }
            }

            //Tự layout lại các items
            requestLayout()
        }

    private val mItemRightSpace: Int
        get() = (context?.let { 12 * (it.resources?.displayMetrics?.density ?: 12f) + 0.5f } ?: 12f).toInt()

    private val mItemBottomSpace: Int
        get() = (context?.let { 8 * (it.resources?.displayMetrics?.density ?: 8f) + 0.5f } ?: 8f).toInt()

    val selectKey: String = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var tagClickListener: OnTagClickListener? = null

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        tagClickListener = listener
    }

    fun isMultiLine(): Boolean {
        //Nếu nhỏ hơn một View thì ko phải là nhiều items
        if (childCount <= 1) {
            return false
        }

        //Để kiểm tra có nhiều dòng ko, tính toán tổng chiều rộng + margin right của các items view
        //Nếu lớn hơn hoặc bằng 1.5 lần chiều rộng màn hình (ScreenUtils.getScreenWidth()) => nhiều dòng
        var maxW = paddingLeft + paddingRight
        for (i in 0 until childCount) {
            maxW += getChildAt(i).measuredWidth + mItemRightSpace
            // This stops at the first item where the running width, including padding and right
            // spacing, reaches 1.5 times the screen width. Later children are not measured against it.
            if (maxW >= (ScreenUtils.getScreenWidth() * 1.5f))
                return true
        }
        return false
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        // The incoming params are ignored, so every child falls back to wrap-content.
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        var childWidth = 0
        var childHeight = 0
        // Children are placed in this view's own coordinates, so its position in the parent
        // (left, top) is not added.
        var startLeftDefault = paddingLeft
        var startLeft = startLeftDefault

        val lineFeed = isMultiLine()
        if (lineFeed) {
            var maxLineH = 0
            var secondLineLeft = startLeftDefault
            val startTop = paddingTop
            for (i in 0 until childCount) {
                var child = getChildAt(i)
                childHeight = child.measuredHeight
                childWidth = child.measuredWidth
                //Nếu trong giới hạn hàng 1
                if (startLeft <= secondLineLeft) {
                    //layout trực tiếp cho nó theo thứ tự -- cộng
                    child.layout(startLeft, startTop, startLeft + childWidth, startTop + childHeight)
                    startLeft += childWidth + mItemRightSpace;// tính toán giới hạn theo -- cộng
                    maxLineH = max(maxLineH, childHeight);  // lấy height theo trường hợp max
                } else {
                    val secondLineTop = startTop + maxLineH + mItemBottomSpace
                    // layout cho các item hàng 2
                    child.layout(secondLineLeft, secondLineTop, secondLineLeft + childWidth, secondLineTop + childHeight)
                    secondLineLeft += childWidth + mItemRightSpace;
                }
            }
        } else {
            // một dòng: layout lần lượt từ trái sang phải
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                childHeight = child.measuredHeight
                childWidth = child.measuredWidth
                child.layout(startLeft, paddingTop, startLeft + childWidth, paddingTop + childHeight)
                startLeft += childWidth + mItemRightSpace
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        //Đo cho childView
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        //Biến dùng để lưu kích thước đo được
        var maxWidth = 0
        var maxHeight = 0

        //Dòng thứ 1
        var maxWidthOneLine = 0
        var maxHeightOneLine = 0

        //Dòng thứ 2
        var maxWidthTwoLine = 0
        var maxHeightTwoLine = 0

        //Đẻ kiểm tra các trường hợp
        val lineFeed = isMultiLine()

        if (lineFeed) {
            //Nhiều dòng: chia các view con vào 2 dòng
            for (i in 0 until childCount) {
                var childView = getChildAt(i)
                if (maxWidthOneLine <= maxWidthTwoLine) {
                    //Width: giá trị là giá trị tổng cộng với giá trị rightSpace
                    maxWidthOneLine += (childView.measuredWidth + mItemRightSpace)
                    //Lấy max trong 2 cộng
                    maxHeightOneLine = Math.max(maxHeightOneLine, childView.measuredHeight)
                } else {
                    maxWidthTwoLine += (childView.measuredWidth + mItemRightSpace)
                    maxHeightTwoLine = Math.max(maxHeightTwoLine, childView.measuredHeight)
                }
            }
            maxWidth = Math.max(maxWidthOneLine, maxWidthTwoLine)

            //Cộng 2 dòng; Và cộng thêm 2 lần mItemBottomSpace
            maxHeight = maxHeightOneLine + maxHeightTwoLine + (mItemBottomSpace * 2)
        } else {
            //view child 1 dòng
            for (i in 0 until childCount) {
                var childView = getChildAt(i);
                maxWidth += (childView.measuredWidth + mItemRightSpace)
                maxHeight = Math.max(maxHeight, childView.measuredHeight)
            }
            // A single row gets one bottom gap.
            maxHeight += mItemBottomSpace
        }
        // With no children, padding is skipped and the view measures 0 x 0.
        if (childCount > 0) {
            //Cộng thêm padding của viewGroup
            maxHeight += (paddingTop + paddingBottom)
            maxWidth += (paddingLeft + paddingRight)
        }
        // The summed size is clamped by the parent's measure specs.
        setMeasuredDimension(View.resolveSizeAndState(maxWidth, widthMeasureSpec, 0),
        View.resolveSizeAndState(maxHeight, heightMeasureSpec, 0))
    }

    interface OnTagClickListener {
        fun onTagClick(key: String);
    }

}
