package ru.fenrania.jaldenia.ui.common.exceptions

import android.os.Looper
import app.config.ConfigService
import app.ext.launchUIWithHandler
import app.navigation.Router
import moxy.MvpView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.exceptions.ServerException
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorHandlingTest {

    private val shown = mutableListOf<ErrorInfo?>()
    private val presenter = object : BasePresenter<MvpView>() {}

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single<ConfigService> {
                    object : ConfigService {
                        override fun showError(errorInfo: ErrorInfo?, msgId: Int?) { shown += errorInfo }
                    }
                }
                single { Router() }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun failWith(handler: ErrorHandler, failure: Throwable) {
        presenter.launchUIWithHandler(handler) { throw failure }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a failure without a callback is shown through the messenger`() {
        failWith(ErrorHandling.createHandler(presenter), ServerException(500, "Clinic is closed"))
        failWith(ErrorHandling.createHandler(presenter), IllegalStateException("internal"))

        assertEquals("Clinic is closed; code: 500", shown[0]!!.message)
        assertNull(shown[0]!!.messageRes)
        assertEquals(R.string.exception_unknown, shown[1]!!.messageRes)
        assertNull(shown[1]!!.message)
    }

    @Test
    fun `a one-argument callback takes the error over, a no-argument one runs after it is shown`() {
        val failure = IllegalStateException("boom")
        var received: ErrorInfo? = null
        failWith(ErrorHandling.createHandler(presenter, { info: ErrorInfo -> received = info }), failure)
        assertSame(failure, received!!.throwable)
        assertEquals(0, shown.size)

        var afterShown = 0
        failWith(ErrorHandling.createHandler(presenter, { afterShown = shown.size }), failure)
        assertEquals(1, afterShown)
    }
}
