/*
 * Collects Item values in a ValueSet that can be built from varargs, copied into a fresh instance,
 * or captured as a Snapshot.
 */
package pool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import multivalue.Config;
import multivalue.ValueSet;

public final class ItemList extends ValueSet<Item> {

    /**
     * Holds its own ArrayList of the items given, so later additions or removals on the source
     * list do not change it.
     */
    public static final class Snapshot {
        public final ArrayList items = new ArrayList();

        public Snapshot(List<Item> list) {
            for (Item item : list) {
                items.add(item);
            }
        }

        public final List<Config> toList() {
            ArrayList<Config> configs = new ArrayList<>();
            for (Item item : (ArrayList<Item>) this.items) {
                Objects.requireNonNull(item);
            }
            return configs;
        }
    }

    public ItemList(Item... items) {
        addAll(Arrays.asList(items));
    }

    public static ItemList create() {
        return new ItemList(new Item[0]);
    }

    /**
     * The copy starts empty and receives everything getAll returns.
     */
    @Override
    public final ValueSet<Item> clone() {
        ValueSet<Item> copy = create();
        copy.addAll(getAll());
        return copy;
    }

    public final Snapshot createSnapshot() {
        return new Snapshot(getAll());
    }
}
