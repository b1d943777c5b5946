/*
 * Shared, stateless initializer for the group-header delegate: for every view holder it is given,
 * it registers a BindGroupHeader for that holder as the block run on each bind.
 */
package app.norrora;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupHeaderDelegate extends Lambda implements Function1 {
  public static final GroupHeaderDelegate INSTANCE = new GroupHeaderDelegate();

  @Override
  public final Object invoke(Object o) {
    AdapterDelegateLayoutContainerViewHolder viewHolder = (AdapterDelegateLayoutContainerViewHolder) o;
    viewHolder.bind(new BindGroupHeader(viewHolder));
    return Unit.INSTANCE;
  }

  public GroupHeaderDelegate() {
    super(1);
  }
}
