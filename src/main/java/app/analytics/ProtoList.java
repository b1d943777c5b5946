/*
 * List extension adding raw element access, copying, and bulk append from ProtoBytes.
 */
package app.analytics;

import java.util.List;

public interface ProtoList extends List{

  List asList();

  void addAllFrom(ProtoBytes other);

  ProtoList mutableCopy();

  Object getRaw(int index);
}
