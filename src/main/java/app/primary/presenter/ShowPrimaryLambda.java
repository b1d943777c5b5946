/*
 * A one-argument callback that ignores its Unit value and asks the given PrimaryPresenter to show
 * the home screen.
 */
package app.primary.presenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.ScreenFactory;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.primary.PrimaryPresenter;

public final class ShowPrimaryLambda extends Lambda implements Function1 {
  public final PrimaryPresenter presenter;

  @Override
  public final Object invoke(Object obj) {
    Unit unit = (Unit) obj;
    // Throws on a null argument before any screen change happens.
    Intrinsics.checkNotNullParameter(unit, "it");
    // A new HomeScreen instance is built on each call.
    this.presenter.showScreen(new ScreenFactory.HomeScreen());
    return Unit.INSTANCE;
  }

  public ShowPrimaryLambda(PrimaryPresenter primaryPresenter) {
    super(1);
    this.presenter = primaryPresenter;
  }
}
