/*
 * Layout nests Theme, Document, Footer, Caption, Session and other messages, and holds lists of
 * items and tags, byte blocks, enum-coded ints and a bit field of presence flags. Each message
 * getter substitutes the nested type's shared or default instance when its field is null. The
 * scale and density getters decode through the same ScaleCodes and h_2 calls that ScaleVerifier
 * and DensityVerifier use, reporting 1 for a zero result. setItem replaces one element of items,
 * first swapping a list that is not mutable for a writable copy.
 */
package app.model;

import java.util.List;

import proto.ArrayMessageList;
import proto.BorderRecord;
import proto.ByteBlock;
import proto.IntArrayValueList;
import proto.IntValueList;
import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;
import proto.MessageList;

import com.google.gson.internal.h_2;
import codes.ScaleCodes;

public final class Layout extends LiteMessage implements MessageAccessor {
    private static final Layout DEFAULT_INSTANCE = new Layout();
    private byte memoizedIsInitialized = (byte) 2;
    /**
     * Presence flags tested here are padding 16, radius 32, shadow 64, tint 128, scale 256, gloss
     * 512, margin 1024, elevation 2048 and opacity 4096.
     */
    private int bitField;
    private Theme theme;
    private Document header;
    private MessageList items;
    private InteractorResult banner;
    private Footer footer;
    /**
     * This field has an initializer, so it already holds ByteBlock.EMPTY when the constructor
     * copies it into signature.
     */
    private ByteBlock payload = ByteBlock.EMPTY;
    private Location2 location;
    private String name = "";
    private Label label;
    private Caption caption;
    private Session session;
    private IntValueList extras;
    private int scale;
    private int density;
    private BorderRecord border;
    private double ratio;
    private String description;
    private MessageList tags;
    private Palette palette;
    private boolean visible;
    private ByteBlock signature;

    static {
        LiteMessage.registerDefaultInstance(Layout.class, DEFAULT_INSTANCE);
    }

    /**
     * The remaining defaults are set here instead of inline: items and tags share one EMPTY list,
     * extras starts as the empty int list and visible starts true.
     */
    public Layout() {
        ArrayMessageList emptyList = ArrayMessageList.EMPTY;
        this.items = emptyList;
        this.extras = IntArrayValueList.EMPTY;
        this.description = "";
        this.tags = emptyList;
        this.visible = true;
        // The constructor body runs after the field initializers, so signature takes payload's
        // ByteBlock.EMPTY rather than null.
        this.signature = this.payload;
    }

    // Copies a shared list into a writable one before replacing the element.
    public static void setItem(Layout layout, int i2, Dimensions dimensions) {
        MessageList items = layout.items;
        // Only a list that reports itself not mutable is copied; a mutable one is written in
        // place.
        if (!items.isMutable()) {
            int size = items.size();
            int i4;
            // The new capacity is twice the current size, or 10 for an empty list. For example,
            // size 4 gives 8 and size 0 gives 10.
            if (size == 0) {
                i4 = 10;
            } else {
                i4 = size + size;
            }
            // The field is reassigned to the copy before set, so set acts on the new list.
            layout.items = items.copyWithCapacity(i4);
        }
        layout.items.set(i2, dimensions);
    }

    public static Layout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object data) {
        byte b12;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Twenty-six descriptor entries. ScaleVerifier and DensityVerifier check enum
                // numbers, and Dimensions.class appears twice as a nested message type.
                Object[] objArr = new Object[26];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = ScaleVerifier.INSTANCE;
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = DensityVerifier.INSTANCE;
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = Dimensions.class;
                objArr[15] = "";
                objArr[16] = "";
                objArr[17] = Dimensions.class;
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                objArr[24] = "";
                objArr[25] = "";
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Layout();
            case 4:
                // The null argument picks LayoutBuilder's BuilderMarker constructor, which starts
                // from the default Layout.
                return new LayoutBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (data == null) {
                    b12 = (byte) 0;
                } else {
                    b12 = (byte) 1;
                }
                this.memoizedIsInitialized = b12;
                return null;
        }
    }

    public final Theme getTheme() {
        Theme theme2 = this.theme;
        // Every message getter below has this shape: an unset field returns a fallback instance
        // instead of null.
        return theme2 == null ? Theme.getSharedInstance() : theme2;
    }

    public final Document getHeader() {
        Document document = this.header;
        return document == null ? Document.getSharedInstance() : document;
    }

    public final InteractorResult getBanner() {
        InteractorResult interactorResult = this.banner;
        return interactorResult == null ? InteractorResult.getSharedInstance() : interactorResult;
    }

    public final Footer getFooter() {
        Footer footer2 = this.footer;
        return footer2 == null ? Footer.getSharedInstance() : footer2;
    }

    public final Location2 getLocation() {
        Location2 location2 = this.location;
        return location2 == null ? Location2.getSharedInstance() : location2;
    }

    public final Label getLabel() {
        Label label2 = this.label;
        return label2 == null ? Label.getSharedInstance() : label2;
    }

    public final Caption getCaption() {
        Caption caption2 = this.caption;
        return caption2 == null ? Caption.getSharedInstance() : caption2;
    }

    public final Session getSession() {
        Session session2 = this.session;
        return session2 == null ? Session.getSharedInstance() : session2;
    }

    public final ByteBlock getPayload() {
        return this.payload;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean hasElevation() {
        if ((this.bitField & 2048) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasPadding() {
        if ((this.bitField & 16) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasOpacity() {
        if ((this.bitField & 4096) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasRadius() {
        if ((this.bitField & 32) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasMargin() {
        if ((this.bitField & 1024) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasShadow() {
        if ((this.bitField & 64) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasTint() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasGloss() {
        return (this.bitField & 512) != 0;
    }

    /**
     * Reads bit 256 only. getScale decodes scale whatever this bit says.
     */
    public final boolean hasScale() {
        return (this.bitField & 256) != 0;
    }

    public final int getScale() {
        // A zero result, which ScaleVerifier treats as unknown, is reported as 1. An unrecognized
        // stored number therefore reads the same as one that decodes to 1.
        int a = ScaleCodes.fromNumber(this.scale);
        return a == 0 ? 1 : a;
    }

    public final int getDensity() {
        // Same rule as getScale: when h_2.t gives 0, the value 1 is returned instead.
        int t = h_2.t(this.density);
        return t == 0 ? 1 : t;
    }

    public final int getItemCount() {
        // Counts the elements of items, which is 0 for the initial empty list.
        return this.items.size();
    }

    public final BorderRecord getBorder() {
        // BorderRecord's fallback comes from getDefaultInstance rather than getSharedInstance, but
        // it works the same way.
        BorderRecord border2 = this.border;
        return border2 == null ? BorderRecord.getDefaultInstance() : border2;
    }
}
