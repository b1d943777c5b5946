/*
 * Builder for RecordMessage. Getters read the builder's current instance. Every setter first calls
 * copyOnWrite and clears isBuilt when the instance was already built, then delegates to a
 * RecordMessage static setter and returns this for chaining. The Marker constructor ignores its
 * argument and behaves like the no-argument one.
 */
package app.analytics;

import java.util.Collections;
import java.util.List;

import common.Marker;

public final class ProtoMessageBuilder extends ProtoBuilderBase implements ProtoMessageO {

  public ProtoMessageBuilder() {
    super(RecordMessage.getDefaultInstance());
  }

  public ProtoMessageBuilder(Marker marker) {
    super(RecordMessage.getDefaultInstance());
  }

  public final int getVersion() {
    return ((RecordMessage) this.instance).getVersion();
  }

  public final long getFirstLong() {
    return ((RecordMessage) this.instance).getFirstLong();
  }

  public final List getItemList() {
    // The entry list is wrapped unmodifiable, so callers cannot change it without passing through
    // the copy-on-write guard in the setters.
    return Collections.unmodifiableList(((RecordMessage) this.instance).getEntryList());
  }

  public final ProtoMessageBuilder addItem(RecordEntryBuilder item) {
    // If this step were skipped, a mutation would change the instance that isBuilt marks as
    // already built.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    // The entry builder is built here, and its RecordEntry is appended to the instance's entry
    // list.
    RecordMessage.addEntry((RecordMessage) instance, (RecordEntry) item.build());
    return this;
  }

  public final ProtoMessageBuilder setVersion(int version) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    RecordMessage.setVersion((RecordMessage) instance, version);
    return this;
  }

  public final ProtoMessageBuilder setName(String name) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    RecordMessage.setName((RecordMessage) instance, name);
    return this;
  }

  public final ProtoMessageBuilder setItemAt(int index, RecordEntry item) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    RecordMessage.setEntry((RecordMessage) instance, index, item);
    return this;
  }

  public final String getName() {
    return ((RecordMessage) this.instance).getName();
  }

  public final RecordEntry getItem(int index) {
    return ((RecordMessage) this.instance).getEntry(index);
  }

  public final long getSecondLong() {
    return ((RecordMessage) instance).getSecondLong();
  }
}
