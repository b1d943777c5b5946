/*
 * Handles a click on a research item by reading the item's html, file link, title, subtitle and
 * date, wrapping them in a protocol preview screen and pushing that screen through the presenter's
 * router.
 */
package ru.fenrania.jaldenia.ui.screens.researches;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.navigation.ProtocolPreviewScreen;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.ResearchData;

/**
 * Opens the protocol preview screen for a clicked research item.
 */
public final class ProtocolPreviewHandler extends Lambda implements Function2 {

	public final ResearchesListFragment fragment;

	public ProtocolPreviewHandler(ResearchesListFragment fragment) {
		// Two is the function's arity: the item and its list position.
		super(2);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		ResearchData research = (ResearchData) p1;
		int position = ((Number) p2).intValue();
		// A null item throws here, naming "research", before any getter runs.
		Intrinsics.checkNotNullParameter(research, "research");
		Router router = fragment.getPresenter().getRouter();
		String html = research.getHtml();
		String link = research.getFileLink();
		String label = research.getTitle();
		String date = research.getSubtitle();
		// All five values are Strings passed by position, so the compiler would not catch a swap.
		// The subtitle fills the fourth slot and getDate fills the last.
		String dateCreating = research.getDate();
		ProtocolPreviewScreen screen = new ProtocolPreviewScreen(html, link, label, date, dateCreating);
		router.navigateTo(new NavigationCommand("ProtocolPreview", screen, true));
		return Unit.INSTANCE;
	}

}
