/*
 * Sets up each screen's activity: it applies the app theme, pins font scaling to 1 and locks
 * portrait orientation before inflating the subclass layout. A Cicerone navigator is attached only
 * while the activity is resumed. The navigator holder comes from Koin, and the AppNavigator
 * targets the subclass container. Both are created lazily on first use.
 */
package app.search

import com.github.terrakok.cicerone.NavigatorHolder
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.github.terrakok.cicerone.androidx.AppNavigator
import org.koin.android.ext.android.getKoin
import moxy.MvpAppCompatActivity
import ru.fenrania.fdocmob.R

abstract class BaseActivity : MvpAppCompatActivity() {
    val tracker: Lazy<NavigatorHolder> = lazy { getKoin().get(NavigatorHolder::class, null, null) }
    val screenInfo: Lazy<AppNavigator> = lazy { AppNavigator(this, getContainerId()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that the views created afterwards use it.
        setTheme(R.style.Theme_JaldeNia)
        super.onCreate(savedInstanceState)

        // This edits the live configuration so that the system font-size setting has no effect.
        val configuration = resources.configuration.apply { fontScale = 1F }

        val metrics: DisplayMetrics = resources.displayMetrics
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        // With fontScale 1 this equals density (for example 2.75 gives 2.75), so sp sizes render
        // exactly like dp.
        metrics.scaledDensity = configuration.fontScale * metrics.density

        baseContext.resources.updateConfiguration(configuration, metrics)

        setContentView(getLayoutId())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    final override fun onPause() {
        tracker.value.removeNavigator()
        super.onPause()
    }

    final override fun onResumeFragments() {
        super.onResumeFragments()
        // This runs after fragments resume, so commands queued while paused are applied to a ready
        // fragment container.
        tracker.value.setNavigator(screenInfo.value)
    }

    @IdRes
    abstract fun getContainerId() : Int
    @LayoutRes
    abstract fun getLayoutId() : Int
}
