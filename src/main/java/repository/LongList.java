/*
 * Gson TypeToken subclass that keeps List<? extends Long> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class LongList extends TypeToken<List<? extends Long>> {
}
