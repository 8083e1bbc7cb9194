/*
 * Shows a web page inside the app with a toolbar and a loading progress bar. Callers go through
 * Launcher.start, which packs the title and URL into the intent. onCreate binds the layout by hand
 * and reads those extras. It then wires the WebView's chrome and page clients to the progress bar
 * and title and starts loading. Last, it hides the WebView when no Wi-Fi or cellular network is
 * found.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.weldeza.deleted.text.messages.backup.ActionClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.views.DevWebView
import app.binding.PagerBinding
import app.binding.AppBarToolbarBinding

class WebActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any client callback can reach it; reading it earlier throws.
     */
    lateinit var viewBinding: PagerBinding<AppBarToolbarBinding, DevWebView>

    private var pageUrl: String? = null

    companion object Launcher {

        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, WebActivity::class.java)
            with(intent) {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("id", "")
            }
            context.startActivity(intent)
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_page, null, false)
        // Builds an exception that names the missing view's resource, so a layout lacking avatar,
        // content_layout, progress_bar or web_view fails at once in onCreate.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val avatarView = ViewBindings.findChildViewById<View>(view, R.id.avatar)
            ?: throw missingView(R.id.avatar)
        val avatar = AppBarToolbarBinding.bind(avatarView)
        val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.content_layout)
            ?: throw missingView(R.id.content_layout)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: throw missingView(R.id.progress_bar)
        val webView = ViewBindings.findChildViewById<DevWebView>(view, R.id.web_view)
            ?: throw missingView(R.id.web_view)
        val root = view as RelativeLayout
        viewBinding = PagerBinding(root, avatar, contentLayout, progressBar, webView)
        setContentView(root)
        // A missing title extra becomes an empty string, which onReceivedTitle later treats as
        // blank and replaces.
        val title = intent?.getStringExtra("title") ?: ""
        this.title = title
        pageUrl = intent?.getStringExtra("url")
        intent?.getStringExtra("id")
        viewBinding.avatar.toolbar.setContentInsetStartWithNavigation(0)
        viewBinding.avatar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        viewBinding.avatar.toolbar.setNavigationOnClickListener(ActionClickListener(this, 5))
        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Mirrors the loading percentage on the bar; the page client below handles its
                // visibility.
                viewBinding.progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                with(this@WebActivity) {
                    // Only a blank title is replaced, so a non-empty title passed to
                    // Launcher.start wins over the page's own title.
                    if (getTitle().isNullOrBlank()) {
                        setTitle(view?.title ?: "")
                    }
                }
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                // Calling the callback at once dismisses any custom view, such as fullscreen
                // video, as soon as the page asks for it.
                callback?.onCustomViewHidden()
            }
        }
        viewBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bar is hidden when a page finishes and shown again on every page start,
                // including navigation inside the WebView.
                viewBinding.progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewBinding.progressBar.visibility = View.VISIBLE
            }
        }
        viewBinding.webView.requestFocus(View.FOCUS_DOWN)
        viewBinding.webView.settings.displayZoomControls = false
        // Nothing is loaded when no url extra was given, which leaves the WebView blank.
        pageUrl?.let {
            viewBinding.webView.loadUrl(it)
            with(viewBinding.webView) {
                requestFocus()
            }
        }

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    // Only Wi-Fi and cellular transports count; a network reachable only over,
                    // say, Ethernet is treated as offline.
                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                } else false
            } else {
                // Devices below Marshmallow lack activeNetwork, so the older NetworkInfo check is
                // used there.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo?.isConnected ?: false
            }

        // The check runs after loadUrl, so when offline the load is still started but the WebView
        // stays hidden, and nothing shows it again if the network returns.
        if (isConnected) {
            viewBinding.webView.visibility = View.VISIBLE
        } else {
            viewBinding.webView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes every back key event here, so the event does not reach the
        // default handling that would finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
