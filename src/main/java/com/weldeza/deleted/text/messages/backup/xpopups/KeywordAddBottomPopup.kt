/*
 * A bottom popup where the user types a keyword. The confirm button starts disabled and dimmed to
 * alpha 0.3. A TextWatcher turns it on at full opacity whenever the field has text and turns it
 * off again when the field empties. Clicks on confirm and cancel go to listener objects, which get
 * the holder layout and this popup, and for confirm also the input field. The add action given at
 * construction is kept as a nullable String consumer.
 */
package com.weldeza.deleted.text.messages.backup.xpopups

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageAddAction
import listeners.KeywordCancelClickListener
import listeners.KeywordConfirmClickListener

@SuppressLint("ViewConstructor")
class KeywordAddBottomPopup(
  activity: KeywordManageActivity?,
  addAction: KeywordManageAddAction?
) : BottomPopupView(activity) {
  /**
   * The add action is stored as a function that takes the keyword String.
   */
  var callBack: Function1<in String, Unit>? = addAction

  public override fun getImplLayoutId(): Int {
    return R.layout.pop_keyword_add_action
  }

  override fun onCreate() {
    val layoutHolder = findViewById<LinearLayout>(R.id.pop_holder)
    val cancel = findViewById<ImageView>(R.id.pop_cancel)
    val etInput = findViewById<EditText>(R.id.pop_et_text)
    val tvConfirm = findViewById<TextView>(R.id.pop_confirm)
    // Starts disabled, so an empty keyword cannot be confirmed before any typing.
    tvConfirm.isEnabled = false
    tvConfirm.alpha = 0.3f
    etInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the EditText's current text. A single space counts as input and enables confirm;
        // only an empty string disables it.
        val inputText = etInput.text.toString()
        if (!TextUtils.isEmpty(inputText) && inputText.length > 0) {
          tvConfirm.alpha = 1.0f
          tvConfirm.isEnabled = true
        } else {
          tvConfirm.alpha = 0.3f
          tvConfirm.isEnabled = false
        }
      }

      override fun afterTextChanged(s: Editable) {}
    })
    // The listener gets the holder layout, this popup and the input field.
    tvConfirm.setOnClickListener(KeywordConfirmClickListener(layoutHolder, this, etInput))
    cancel.setOnClickListener(KeywordCancelClickListener(layoutHolder, this))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
