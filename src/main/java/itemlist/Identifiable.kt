/*
 * Supplies the id that ItemListAdapter pairs with the item's class to match rows.
 */
package itemlist

/** A list item with an id that stays the same while the item's content changes. */
interface Identifiable {
    val id: Any
}
