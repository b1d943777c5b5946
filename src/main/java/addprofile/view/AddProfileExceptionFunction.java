/*
 * Adapts a one-argument function call into presenter updates for an ErrorInfo. The bridge invoke
 * casts its argument and passes it to the typed invoke. The typed invoke has the presenter's view
 * state show the card alert, then hide the progress, and returns Unit.
 */
package addprofile.view;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfilePresenter;

// Bound reference to AddProfilePresenter.onException: shows the card alert and hides the progress.
public final class AddProfileExceptionFunction extends FunctionReferenceImpl implements Function1 {

	public AddProfileExceptionFunction(Object receiver) {
		super(1, receiver, AddProfilePresenter.class, "onException", "onException(Lru/fenrania/jaldenia/ui/common/exceptions/ErrorInfo;)V", 0);
	}

	public final Unit invoke(ErrorInfo p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		// The receiver given to the constructor must be an AddProfilePresenter, or this cast
		// throws ClassCastException.
		AddProfilePresenter presenter = (AddProfilePresenter) receiver;
		presenter.getViewState().showCardNotExistAlert();
		presenter.getViewState().hideProgress();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p0) {
		return invoke((ErrorInfo) p0);
	}
}
