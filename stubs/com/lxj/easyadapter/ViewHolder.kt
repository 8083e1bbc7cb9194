// Stand-in for the row holder of XPopup's list adapter (com.lxj.easyadapter is not served): a
// RecyclerView holder, whose adapter position app.ui.listener's click listeners read.
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
