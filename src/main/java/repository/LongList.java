package repository;

import java.util.List;

import token.TypeTokenBase;

/**
 * Type token for a list of boxed Long values, keeping the element type.
 */
public final class LongList extends TypeTokenBase<List<? extends Long>> {
}
