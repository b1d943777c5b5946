/*
 * Holds a message schema, an info string and an object array, and decodes an int flags value from
 * the leading chars of info. getKind returns 1 when bit 0 is set and 2 otherwise; isFlagTwoSet
 * reports bit 1.
 */
package app.analytics;

public final class RawMessageInfo implements FieldSource {
  public final ProtoMessageH schema;
  public final int flags;
  public final Object[] objects;
  public final String info;

  public RawMessageInfo(ProtoMessageH schema, String info, Object[] objects) {
    this.schema = schema;
    this.info = info;
    this.objects = objects;
    
    // The flags are encoded in the leading chars, 13 bits per char while the char is >= 0xD800
    char first = info.charAt(0);
    // Example: a first char of 0xD805 contributes 5, and a following char of 0x0003 ends the value
    // as 5 | 3<<13 = 24581. An empty info string throws at charAt(0).
    if (first < 0xD800) {
    	this.flags = first;
    } else {
    	int result = first & 0x1FFF;
    	int i1 = 1;
    	int shift = 13;
    	while (true) {
    		int pos = i1 + 1;
    		char c = info.charAt(i1);
    		if (c >= 0xD800) {
    			result |= (c & 0x1FFF) << shift;
    			shift += 13;
    			i1 = pos;
    		} else {
    			flags = result | (c << shift);
    			break;
    		}
    	}
    }
  }

  @Override
  public final ProtoMessageH getSchema() {
    return schema;
  }

  @Override
  public final int getKind() {
    return (flags & 0x1) == 0x1 ? 1 : 2;
  }

  @Override
  public final boolean isFlagTwoSet() {
    return (flags & 0x2) == 0x2;
  }
}
