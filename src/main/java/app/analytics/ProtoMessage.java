/*
 * Message type whose default instance is created and registered with ProtoMessageBase when the
 * class loads. Field presence is kept in bitField: bit 1 for version, bit 2 for name, bit 8 for
 * subMessage and 0x40 for flag M. Static setters change a given instance in place. setItem copies
 * the item list first when it is not modifiable, so the shared ProtoArrayList.EMPTY is never
 * written. dynamicMethod maps a method number to a marker byte, schema info, a new message, a
 * builder or the default instance.
 */
package app.analytics;

import java.util.List;

public final class ProtoMessage extends ProtoMessageBase implements ProtoMessageO {

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField;
  private SubMessage subMessage;
  private String name = "";
  /**
   * Every instance starts with the shared immutable EMPTY list and only gets its own copy on the
   * first setItem.
   */
  private ProtoMessageK items = ProtoArrayList.EMPTY;
  private int version;
  private boolean hasExtra;
  private boolean hasFlagL;
  private boolean hasFlagM;
  private boolean flagI;

  private static final ProtoMessage DEFAULT_INSTANCE;
  static {
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }

  public static MessageBuilder newBuilder() {
    return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setName(ProtoMessage instance, String value) {
    // Bit 2 records that name was set explicitly, separately from its empty-string default.
    instance.bitField |= 2;
    instance.name = value;
  }

  public static void setItem(ProtoMessage instance, int index, Item value) {
    ProtoMessageK items = instance.items;
    if (!items.isModifiable()) {
      instance.items = ProtoMessageBase.mutableCopyOf(items);
    }
    // The copied list keeps the old size, so index must already exist or set throws
    // IndexOutOfBoundsException.
    instance.items.set(index, value);
  }

  public final boolean hasVersion() {
    return (this.bitField & 1) != 0;
  }

  public final boolean hasSubMessage() {
    return (this.bitField & 8) != 0;
  }

  public final Item getItem(int index) {
    return (Item) this.items.get(index);
  }

  public final int getItemsCount() {
    return items.size();
  }

  public final int getVersion() {
    return version;
  }

  public final SubMessage getSubMessage() {
    SubMessage current = this.subMessage;
    // An unset subMessage reads as SubMessage's default instance, so callers never get null.
    return current == null ? SubMessage.getDefaultInstance() : current;
  }

  public final String getName() {
    return name;
  }

  public final boolean hasFlagMPresent() {
    return (this.bitField & 0x40) != 0;
  }

  public final boolean getHasExtra() {
    return hasExtra;
  }

  public final boolean getHasFlagM() {
    return hasFlagM;
  }

  public final List getItemsList() {
    return items;
  }

  public final boolean getHasFlagL() {
    return hasFlagL;
  }

  @Override
  public final Object dynamicMethod(int i) {
    // The switch is on i minus one. So i=1 gives byte 1, i=3 builds the RawMessageInfo, i=4 a new
    // message, i=5 a builder and i=6 the default instance; i=2 and any other value give null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] arrobject = new Object[]{"", "", "", "", Item.class, "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", arrobject);
      case 3:
        return new ProtoMessage();
      case 4:
        return new MessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
