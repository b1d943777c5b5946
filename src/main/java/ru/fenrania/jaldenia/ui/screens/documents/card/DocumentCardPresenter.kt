/*
 * Fetches a document from documentUrl with the session token in an AccessToken header and hands it
 * to the view, as a cached PDF file or as text. It loads once on first attach and again on every
 * unit event from the device repository. contentType stays null until the first successful
 * response, so only reloads show the fullscreen progress. The action and terminate buttons pass
 * this presenter to navigation or to helper coroutines.
 */
package ru.fenrania.jaldenia.ui.screens.documents.card

import android.content.Context
import app.ext.launchUIWithHandler
import app.ext.withIO
import repository.DeviceRepository
import app.documents.UiDocument
import app.documents2.DocumentView
import app.documents2.TerminateContractCoroutine
import app.documents2.UserEmailLoader
import ru.fenrania.jaldenia.ui.common.exceptions.createHandler
import app.interactors.ProfileInteractor
import app.interactors.SupportInteractor
import app.interactors.SystemInteractor
import moxy.InjectViewState
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.inject
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

@InjectViewState
class DocumentCardPresenter(@JvmField val documentUrl: String, @JvmField val documentModel: UiDocument) : BasePresenter<DocumentView>() {
    @JvmField val profileInteractor = inject<ProfileInteractor>()
    @JvmField val accessTokenProvider = inject<SystemInteractor>()
    @JvmField val supportInteractor = inject<SupportInteractor>()
    private val dispatcherService: DeviceRepository by inject()
    @JvmField val context = inject<Context>()
    /**
     * Every call in loadUrl uses this client, which has 20-second connect, read and write
     * timeouts.
     */
    private val httpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    /**
     * Set from the Content-Type header, or to "text/html" when the header is absent; it picks the
     * PDF or text branch.
     */
    @JvmField var contentType: String? = null
    @JvmField var loaded = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadUrl()
        // Each event repeats the same request for the same URL.
        subscribeUnitEvent(dispatcherService) {
            loadUrl()
        }
    }

    private fun loadUrl() {
        // On the first load contentType is still null, so the progress is only shown here for
        // reloads.
        if (contentType != null) {
            viewState.setFullscreenProgress(true)
        }
        // The handler hides the progress on any exception, so a failed load or reload does not
        // leave it showing.
        launchUIWithHandler(this, createHandler(this) { viewState.setFullscreenProgress(false) }) {
            val request = Request.Builder()
                .url(documentUrl)
                .header("AccessToken", accessTokenProvider.value.getCurrentSessionToken()!!)
                .build()
            val response = withIO { httpClient.newCall(request).execute() }
            // A non-2xx status, for example 404, closes the response and throws "HTTP 404" to the
            // handler.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP " + response.code)
            }
            val body = response.body!!
            contentType = response.header("Content-Type") ?: "text/html"

            // The comparison is exact, so a value such as "application/pdf; charset=x" takes the
            // text branch.
            if (contentType == "application/pdf") {
                // PDF content is stored in a cache file before it is shown
                val dir = context.value.cacheDir
                if (!dir.exists()) {
                    dir.mkdir()
                }
                // Every PDF load uses the same file name, so each one replaces the previous file.
                val f = File(dir, "temp.pdf")

                // The body is read and the file is written on the IO dispatcher.
                withIO {
                    f.writeBytes(body.bytes())
                }

                viewState.showContentFile(f)
            } else {
                val data = body.string()
                viewState.showContent(data)
            }

            viewState.setFullscreenProgress(false)
        }
    }

    /**
     * The card's action button (written from DocumentCardFragment.updateActionButtons and
     * app.documents2's title mapper): 1 (Available, "edit") opens the personal data change for this
     * document, as the documents sign screen's edit does; 2 (Completed, "send to e-mail") asks for
     * the address, prefilled with the patient's e-mail (UserEmailLoader).
     */
    fun action(actionKind: Int) {
        // Any actionKind other than Available goes to the e-mail branch below.
        if (actionKind == app.tasks.ActionKind.Available) {
            router.navigate(app.navigation.NavigationCommand("ProfileEdit", callbacks.MapClinicsCallback(documentModel.documentId, 14), true))
        } else {
            launchUIWithHandler(this, createHandler(this)) { UserEmailLoader(this).run() }
        }
    }

    /** The card's "terminate" button: an open termination request opens, else the terminate dialogs. */
    fun terminateContract() {
        // The coroutine is given this presenter and runs under a handler that reports failures.
        launchUIWithHandler(this, createHandler(this)) { TerminateContractCoroutine(this).run() }
    }

    companion object {
        private const val ZERO = 0
    }
}
