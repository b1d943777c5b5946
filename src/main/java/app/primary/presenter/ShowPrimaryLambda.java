package app.primary.presenter;

import coroutine.context.Intrinsics;

import functions.Function1;

import lambdas.LambdaBase;

import app.navigation.ScreenFactory;

import app.util.result.Unit;

import ru.fenrania.jaldenia.ui.screens.primary.PrimaryPresenter;

/**
 * Callback that ignores its Unit argument and always asks the presenter to show the home screen.
 * It throws if invoked with null, because of the parameter check.
 */
public final class ShowPrimaryLambda extends LambdaBase implements Function1 {
  public final PrimaryPresenter presenter;

  @Override
  public final Object invoke(Object obj) {
    Unit unit = (Unit) obj;
    Intrinsics.checkNotNullParameter(unit, "it");
    this.presenter.showScreen(new ScreenFactory.HomeScreen());
    return Unit.INSTANCE;
  }

  public ShowPrimaryLambda(PrimaryPresenter primaryPresenter) {
    super(1);
    this.presenter = primaryPresenter;
  }
}
