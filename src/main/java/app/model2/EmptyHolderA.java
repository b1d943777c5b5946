/*
 * Final class with no members; its instances carry no state.
 */
package app.model2;

public final class EmptyHolderA {
}
