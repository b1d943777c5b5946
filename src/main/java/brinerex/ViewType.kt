/*
 * Codes follow declaration order, so inserting or moving a constant renumbers the rest, e.g. MORE
 * is code 4.
 */
package brinerex

/**
 * The rows of SectionedListAdapter in the order of their codes (ordinal + 1): the loading row, a
 * content item, the "full" row, the "more" row and a section header.
 */
enum class ViewType {
  LOADING,
  ITEM,
  FULL,
  MORE,
  SECTION
}
