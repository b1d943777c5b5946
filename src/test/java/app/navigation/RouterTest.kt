package app.navigation

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouterTest {

    class ContainerActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    class ScreenFragment : Fragment() {
        val name: String get() = requireArguments().getString("name")!!
    }

    private fun screen(name: String) = NavigationCommand(name, { _ ->
        ScreenFragment().apply { arguments = Bundle().apply { putString("name", name) } }
    }, true)

    @Test
    fun `the router changes the fragments in the activity's container`() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val cicerone = Cicerone.create(Router())
        cicerone.getNavigatorHolder().setNavigator(AppNavigator(activity, CONTAINER))
        val router = cicerone.router
        fun shown(): String {
            activity.supportFragmentManager.executePendingTransactions()
            return (activity.supportFragmentManager.findFragmentById(CONTAINER) as ScreenFragment).name
        }

        router.newRootScreen(screen("Welcome"))
        assertEquals("Welcome", shown())
        router.navigate(screen("Auth"))
        router.navigateTo(screen("Phone"))
        assertEquals("Phone", shown())
        router.goBack()
        assertEquals("Auth", shown())
        router.replaceScreen(screen("Sms"))
        assertEquals("Sms", shown())
        router.returnToScreen(screen("Welcome"))
        assertEquals("Welcome", shown())
        router.openAsRoot(screen("Primary"))
        assertEquals("Primary", shown())
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        router.close()
        assertTrue(activity.isFinishing)
    }

    private companion object {
        const val CONTAINER = 0x7f0a0001
    }
}
