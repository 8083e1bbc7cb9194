/*
 * Builds the help screen in two steps. createBinding inflates activity_help and gathers its app
 * bar, nine images, nine linear layouts and fifteen description texts into a SettingsPanelBinding,
 * throwing on the first view it cannot find. setupViews then sets up the toolbar, uses SpanUtils
 * to style a phrase in six descriptions, three of them with tappable links, and attaches click
 * listeners to the sections. The result launcher registered at construction is the one the battery
 * optimization link launches through.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import callback.ResultCallbacks
import androidx.viewbinding.ViewBindings
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.blankj.utilcode.util.SpanUtils
import contract.IntentPassthroughContract
import app.binding.AppBarToolbarBinding
import app.binding.SettingsPanelBinding
import androidx.viewbinding.ViewBinding

class HelpActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val helpPageIndex = 0
    }

    /**
     * Registered in a property initializer, so before the activity is started, as
     * registerForActivityResult requires; the HelpActivity extension in BatteryOptimizationSpan.kt
     * launches the battery optimization request through it.
     */
    val activityResultLauncher = registerForActivityResult(IntentPassthroughContract(), ResultCallbacks(21))

    /**
     * One flag per numbered help section, each starting true.
     */
    var helpItemEnabled1 = true
    var helpItemEnabled2 = true
    var helpItemEnabled3 = true
    var helpItemEnabled4 = true
    var helpItemEnabled5 = true
    var helpItemEnabled6 = true
    var helpItemEnabled7 = true
    var helpItemEnabled8 = true
    var helpItemEnabled9 = true

    /**
     * Inflates activity_help without attaching it to a parent, then looks up each required child
     * by id in a fixed order. On success the SettingsPanelBinding is returned from inside the run
     * block, so only a failed lookup falls through to the throw at the end.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_help, null, false)
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view: if ivHelp3 is absent, id is still R.id.ivHelp3 when return@lookup exits, and the
        // message reports that name.
        var id = R.id.inUiToolbar
        // Every child view is required; the first one that is missing ends the lookup and is reported below
        run lookup@{
            // The app bar is found as a plain view and then wrapped with AppBarToolbarBinding.bind.
            val appBarView = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup
            val appBar = AppBarToolbarBinding.bind(appBarView)
            // Each id is assigned before its own lookup; putting an assignment after its lookup
            // would make a failure report the previous view's name instead.
            id = R.id.ivHelp1
            val image1 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivHelp2
            val image2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivHelp3
            val image3 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivHelp4
            val image4 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivHelp5
            val image5 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivHelp6
            val image6 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivHelp7
            val image7 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivHelp8
            val image8 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivHelp9
            val image9 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.lineHelp1
            val layout1 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.lineHelp2
            val layout2 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.lineHelp3
            val layout3 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.lineHelp4
            val layout4 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.lineHelp5
            val layout5 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.lineHelp6
            val layout6 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.lineHelp7
            val layout7 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.lineHelp8
            val layout8 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.lineHelp9
            val layout9 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            // The fifteen description ids are numbered by section and line, so section 5 has
            // lineHelpDesc51 to 55, sections 2 and 3 have two each and the rest have one; text1 to
            // text15 take them in this order, e.g. text8 is lineHelpDesc52.
            id = R.id.lineHelpDesc11
            val text1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc21
            val text2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc22
            val text3 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc31
            val text4 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc32
            val text5 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc41
            val text6 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc51
            val text7 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc52
            val text8 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc53
            val text9 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc54
            val text10 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc55
            val text11 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc61
            val text12 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc71
            val text13 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc81
            val text14 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.lineHelpDesc91
            val text15 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            // The root is cast to LinearLayout. The arguments are positional, so their order must
            // match SettingsPanelBinding's constructor.
            return SettingsPanelBinding(
                view as LinearLayout,
                appBar, image1, image2, image3,
                image4, image5, image6, image7, image8,
                image9, layout1, layout2, layout3,
                layout4, layout5, layout6, layout7,
                layout8, layout9, text1, text2,
                text3, text4, text5, text6, text7,
                text8, text9, text10, text11, text12,
                text13, text14, text15
            )
        }
        // Reached only after a lookup returned early. getResourceName turns the id into a
        // package:type/entry name for the message, and itself throws Resources.NotFoundException
        // if the id is unknown.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Every access casts binding, so binding must be the SettingsPanelBinding made in
     * createBinding. With contentInsetStartWithNavigation set to 0, the title starts right after
     * the navigation icon. The nine sections cycle through four listener classes with indices 0,
     * 1, 2. Each section is identified by its class-and-index pair, and
     * HelpItemClickListener(this, 2) is shared with the toolbar navigation.
     */
    override fun setupViews() {
        (binding as SettingsPanelBinding).appBar.toolbar.title = resources.getString(R.string.text_help)
        (binding as SettingsPanelBinding).appBar.toolbar.contentInsetStartWithNavigation = 0
        (binding as SettingsPanelBinding).appBar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        (binding as SettingsPanelBinding).appBar.toolbar.setNavigationOnClickListener(HelpItemClickListener(this, 2))

        // "[]" in each description marks where the highlighted text is inserted
        val stringRowHelp8 = getString(R.string.text_help_desc52)
        // phrase8 is the highlighted part; text_help_desc52 supplies the words around it.
        val phrase8 = getString(R.string.text_clicking_here)

        val spanUtils8 = SpanUtils.with((binding as SettingsPanelBinding).text8)
        // The description is split on its first "[]": "Tap [] now" with phrase "here" gives "Tap "
        // + "here" + " now". Without a marker, substringBefore and substringAfter both return the
        // whole string, which then appears on both sides of the phrase.
        spanUtils8.append(stringRowHelp8.substringBefore("[]"))
        spanUtils8.append(phrase8)
        // These setters style phrase8, the piece appended just before them; the next append closes
        // that piece, so the trailing text stays plain.
        spanUtils8.setUnderline()
        spanUtils8.setForegroundColor(Color.BLUE)
        // Taps on the phrase go to NoticeLinkSpan, which receives this activity.
        spanUtils8.setClickSpan(NoticeLinkSpan(this))
        spanUtils8.append(stringRowHelp8.substringAfter("[]"))
        // create is called once per builder, after its last piece is appended.
        spanUtils8.create()

        // Same pattern as text8, with the battery settings phrase as the link.
        val stringRowHelp9 = getString(R.string.text_help_desc53)
        val phrase9 = getString(R.string.text_settings_battery)

        val spanUtils9 = SpanUtils.with((binding as SettingsPanelBinding).text9)
        spanUtils9.append(stringRowHelp9.substringBefore("[]"))
        spanUtils9.append(phrase9)
        spanUtils9.setUnderline()
        spanUtils9.setForegroundColor(Color.BLUE)
        // BatteryOptimizationSpan calls back into this activity, whose activityResultLauncher
        // opens the request to exempt the app from battery optimization.
        spanUtils9.setClickSpan(BatteryOptimizationSpan(this))
        spanUtils9.append(stringRowHelp9.substringAfter("[]"))
        spanUtils9.create()

        // text11 has no surrounding description: the whole text_more_info string becomes the
        // underlined blue link.
        val spanUtils11 = SpanUtils.with((binding as SettingsPanelBinding).text11)
        spanUtils11.append(getString(R.string.text_more_info))
        spanUtils11.setUnderline()
        spanUtils11.setForegroundColor(Color.BLUE)
        spanUtils11.setClickSpan(HelpLinkSpan(this))
        spanUtils11.create()

        val stringRowHelp1 = getString(R.string.text_help_desc11)
        val phrase1 = getString(R.string.text_notifications)

        val spanUtils1 = SpanUtils.with((binding as SettingsPanelBinding).text1)
        spanUtils1.append(stringRowHelp1.substringBefore("[]"))
        spanUtils1.append(phrase1)
        // text1, text4 and text6 are given Color.BLACK and bold with no click span, so their
        // phrases are styled but not tappable.
        spanUtils1.setForegroundColor(Color.BLACK)
        spanUtils1.setBold()
        spanUtils1.append(stringRowHelp1.substringAfter("[]"))
        spanUtils1.create()

        val stringRowHelp4 = getString(R.string.text_help_desc31)
        val phrase4 = getString(R.string.text_text_messages)

        val spanUtils4 = SpanUtils.with((binding as SettingsPanelBinding).text4)
        spanUtils4.append(stringRowHelp4.substringBefore("[]"))
        spanUtils4.append(phrase4)
        spanUtils4.setForegroundColor(Color.BLACK)
        spanUtils4.setBold()
        spanUtils4.append(stringRowHelp4.substringAfter("[]"))
        spanUtils4.create()

        // text6 follows the same black-bold pattern; its description must also contain "[]" for
        // the phrase to land in the middle.
        val stringRowHelp6 = getString(R.string.text_help_desc41)
        val phrase6 = getString(R.string.text_completely_downloaded)

        val spanUtils6 = SpanUtils.with((binding as SettingsPanelBinding).text6)
        spanUtils6.append(stringRowHelp6.substringBefore("[]"))
        spanUtils6.append(phrase6)
        spanUtils6.setForegroundColor(Color.BLACK)
        spanUtils6.setBold()
        spanUtils6.append(stringRowHelp6.substringAfter("[]"))
        spanUtils6.create()

        (binding as SettingsPanelBinding).section1.setOnClickListener(HelpToggleListener(this, 0))
        (binding as SettingsPanelBinding).section2.setOnClickListener(HelpItemClickListener(this, 0))
        (binding as SettingsPanelBinding).section3.setOnClickListener(HelpToggleClickListener(this, 0))
        (binding as SettingsPanelBinding).section4.setOnClickListener(HelpClickListener(this, 0))
        (binding as SettingsPanelBinding).section5.setOnClickListener(HelpToggleListener(this, 1))
        (binding as SettingsPanelBinding).section6.setOnClickListener(HelpItemClickListener(this, 1))
        (binding as SettingsPanelBinding).section7.setOnClickListener(HelpToggleClickListener(this, 1))
        (binding as SettingsPanelBinding).section8.setOnClickListener(HelpClickListener(this, 1))
        (binding as SettingsPanelBinding).section9.setOnClickListener(HelpToggleListener(this, 2))
    }

}
