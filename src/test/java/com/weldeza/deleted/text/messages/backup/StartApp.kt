package com.weldeza.deleted.text.messages.backup

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.locale.LocaleHolder
import com.weldeza.deleted.text.messages.backup.utils.AppListUtil
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (`mvn -q test -Dtest=StartApp`). Robolectric is the host: it creates MyApp from
 * the manifest; this creates the manifest's content providers, starts its launcher activity, runs
 * the main looper, starts each activity the app asks for, and prints the visible texts of the
 * screen it ends on (and saves it as target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val screen = launch()
        println("Screen: ${screen.javaClass.simpleName}")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
        try {
            val root = screen.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG: ${png.absolutePath}")
        } catch (e: Throwable) {
            println("No PNG: $e")
        }
    }

    companion object {
        val app: Application get() = RuntimeEnvironment.getApplication()

        /** Forgets what the previous run left in static holders, as a new process would. */
        fun freshProcess() {
            PreferenceUtils.instances.clear()
            ApplicationHolder.application = app
            LocaleHolder.cachedLocale = null
            AppListUtil.appList = null
        }

        /** Installs an app with a launcher activity, as the guide's and the picker's app lists read them. */
        fun installLauncherApp(pkg: String, label: String) {
            val component = ComponentName(pkg, "$pkg.Main")
            val packageManager = shadowOf(app.packageManager)
            packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = label
            packageManager.addIntentFilterForActivity(
                component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            )
        }

        /** Creates the manifest's content providers, as Android does when the process starts. */
        fun createProviders() =
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }

        /** Starts the launcher activity, then every activity started after it; returns the top one. */
        fun launch(): Activity {
            freshProcess()
            createProviders()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val first = start(launcher)
            return follow() ?: first
        }

        fun start(intent: Intent): Activity {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            idle()
            return activity
        }

        /** Runs the main looper for 6 s of app time, letting background work post its results. */
        fun idle() = repeat(3) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }

        /** The activity intents the app has started since the last call, in the order it started them. */
        fun startedIntents(): List<Intent> =
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()

        /** Starts the activities the app has asked for since the last call; returns the top one. */
        fun follow(): Activity? {
            var top: Activity? = null
            while (true) {
                val intents = startedIntents().filter { it.component != null }
                if (intents.isEmpty()) return top
                intents.forEach { top = start(it) }
            }
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
    }
}
