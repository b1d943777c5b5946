/*
 * Stateless shared initializer for an adapter delegate. It casts the argument to the DSL view
 * holder and registers a BindEmptyState, built from that holder, as the block run on each bind.
 */
package app.norrora;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyDelegate extends Lambda implements Function1 {
  public static final EmptyDelegate INSTANCE = new EmptyDelegate();

  @Override
  public final Object invoke(Object o) {
    AdapterDelegateLayoutContainerViewHolder viewHolder = (AdapterDelegateLayoutContainerViewHolder) o;
    viewHolder.bind(new BindEmptyState(viewHolder));
    return Unit.INSTANCE;
  }

  public EmptyDelegate() {
    super(1);
  }
}
