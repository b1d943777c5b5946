/*
 * A launchable block for the support topics dialog: invoke fetches the topics and hands them to
 * the view.
 */
package pm

import app.interactors.SupportInteractor
import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogPresenter
import kotlin.coroutines.Continuation

/**
 * Loads the support topics and shows them in the dialog; a failure goes to the launch's error
 * handler.
 */
class TopicLoader(
    private val presenter: SupportChooseTopicDialogPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // showContent runs only after this fetch returns; if it throws, the view is left as it
        // was.
        val topics = (presenter.lazyTopicsSource.value as SupportInteractor).getSupportTopics()
        presenter.viewState.showContent(topics)
    }
}
