/*
 * Turns a map of section keys to item lists into one flat list of entries for a RecyclerView, and
 * updates the rows through DiffUtil instead of a full refresh. setSections builds the new list and
 * hands it, with the current items, to PrescriptionDiffCallback. The resulting notifications reach
 * this adapter through AdapterListUpdateCallback. When a matched PrescriptionSchedule entry
 * differs only in status, the diff emits a payload, and onBindViewHolder then does a partial bind
 * through BaseViewHolder.bindPayloads. setSections throws IllegalArgumentException while
 * sectionResId or createSectionViewHolder is null.
 */
package prescription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ActionKind;

import app.ui.sections.SectionedListAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import zenvitra.PrescriptionSchedule;

import ui.adapter.BaseViewHolder;

import ru.fenrania.jaldenia.domain.models.MarkData;
import ru.fenrania.jaldenia.domain.models.QuaneTec;
import ru.fenrania.fdocmob.R;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class QuaneTecAdapter<K, T> extends SectionedListAdapter<K, T> {

    public QuaneTecAdapter(
            Function1 createItemViewHolder,
            Function2 bindItem,
            Integer sectionResId,
            Function1 createSectionViewHolder
    ) {
        // sectionResId and createSectionViewHolder may be null at construction; a null value is
        // only rejected later, when setSections runs.
        super(
                R.layout.item_prescription_event,
                createItemViewHolder,
                bindItem,
                sectionResId,
                createSectionViewHolder,
                null,
                false,
                false,
                768);
    }

    // Переопределим onBindViewHolder с payloads
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position,
                                 @NonNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty list arrives for an ordinary bind, or when getChangePayload returned null, so
        // this path does the full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        SectionedListAdapter.DataWithViewType<K, T> item = items.get(position);
        // Only a view type whose ActionKind index maps to 1 in ViewTypeSwitchMap gets a partial
        // bind. For a type that maps to any other value, a non-empty payload list leaves the
        // holder as it was.
        switch (ViewTypeSwitchMap.ordinalMap[ActionKind.indexOf(item.viewType)]) {
            case 1: {
                BaseViewHolder viewHolder = (BaseViewHolder) holder;

                Object data = item.data;
                Intrinsics.checkNotNull(data);

                viewHolder.bindPayloads(data, payloads);
                break;
            }
        }
    }

    // Переопределим setSections
    @Override
    public void setSections(@NonNull Map<K, ? extends List<? extends T>> sections, boolean allLoaded) {
        if (sectionResId == null) {
            throw new IllegalArgumentException("Параметр sectionResId должнен быть проинициализирован.");
        } else if (createSectionViewHolder == null) {
            throw new IllegalArgumentException("Параметр createSectionViewHolder должнен быть проинициализирован.");
        } else {
            List<DataWithViewType<K, T>> newItems = new ArrayList<>();
            Iterator entries = sections.entrySet().iterator();

            while (true) {
                while (entries.hasNext()) {
                    Map.Entry<K, ? extends List<? extends T>> entry = (Map.Entry) entries.next();
                    // Each section adds one entry holding its key and no data, then one entry per
                    // value holding the value and no key. Example: {A:[x,y], B:[]} gives A, x, y,
                    // B, so an empty section still gets its key entry. Row order follows the map's
                    // iteration order.
                    newItems.add(new DataWithViewType<>(5, entry.getKey(), null, 4));
                    Iterable<? extends T> values = entry.getValue();
                    Collection<DataWithViewType<K, T>> sectionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                    for (Object value : values) {
                        sectionItems.add(new DataWithViewType<>(2, null, (T) value, 2));
                    }

                    newItems.addAll(sectionItems);
                }

                // The trailing entry is added only when at least one section exists and hasHeader
                // is set. Its kind depends on whether more can still load, which needs both
                // allLoaded false and a non-null onLoadMore.
                if (!newItems.isEmpty() && hasHeader) {
                    newItems.add(!allLoaded && onLoadMore != null ? new DataWithViewType<K, T>(4, null, null, 6) : new DataWithViewType<K, T>(3, null, null, 6));
                }

                // The diff is computed while items still holds the old list. With detectMoves
                // true, reordered entries are reported as moves, at extra cost on long lists.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PrescriptionDiffCallback(items, newItems), true);
                items = newItems;
                // items is replaced before dispatch so that the inserts, removes and changes this
                // triggers, and the binds that follow, read the new list.
                diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
                return;
            }

        }
    }

    public final class PrescriptionDiffCallback extends DiffUtil.Callback {

        @NonNull
        public final List<DataWithViewType<K, T>> oldItems;

        @NonNull
        public final List<DataWithViewType<K, T>> newItems;

        public PrescriptionDiffCallback(@NonNull List<DataWithViewType<K, T>> oldItems, @NonNull List<DataWithViewType<K, T>> newItems) {
            super();
            Intrinsics.checkNotNullParameter(oldItems, "oldList");
            this.oldItems = oldItems;
            this.newItems = newItems;
        }


        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        // Тот же элемент: совпадает назначение и либо расписание, либо время отметки
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            boolean result;
            DataWithViewType<K, T> oldItem = oldItems.get(oldItemPosition);
            DataWithViewType<K, T> newItem = newItems.get(newItemPosition);
            if (oldItem.data instanceof PrescriptionSchedule && newItem.data instanceof PrescriptionSchedule) {
                QuaneTec oldEvent = ((PrescriptionSchedule) oldItem.data).event;
                QuaneTec newEvent = ((PrescriptionSchedule) newItem.data).event;
                boolean samePresc = oldEvent.getPrescriptionId() == newEvent.getPrescriptionId();

                // A schedule id of 0 counts as absent. When both sides have one, identity is
                // prescription id plus schedule id, and mark timestamps are ignored.
                if (oldEvent.getScheduleId() != 0L && newEvent.getScheduleId() != 0L) {
                    result = samePresc
                            && oldEvent.getScheduleId() == newEvent.getScheduleId();
                } else {

                    // Without two schedule ids, the mark timestamp decides instead; a null
                    // MarkData or a null timestamp reads as 0.
                    long oldMarkTimestamp = 0L;
                    long newMarkTimestamp = 0L;

                    MarkData oldMark = ((PrescriptionSchedule) oldItem.data).markData;
                    if (oldMark != null) {
                        Long oldTimestamp = oldMark.getMarkTimestamp();
                        if (oldTimestamp != null) {
                            oldMarkTimestamp = oldTimestamp;
                        }
                    }

                    MarkData newMark = ((PrescriptionSchedule) newItem.data).markData;
                    if (newMark != null) {
                        Long newTimestamp = newMark.getMarkTimestamp();
                        if (newTimestamp != null) {
                            newMarkTimestamp = newTimestamp;
                        }
                    }

                    // An old timestamp of 0 matches on prescription id alone, whatever the new one
                    // is. Example, with the same prescription: old 1000 and new 1000 match; old
                    // 1000 and no new mark gives 0 and no match; no old mark and new 1000 matches.
                    if (oldMarkTimestamp == 0L) {
                        result = samePresc;
                    } else {

                        result = samePresc && oldMarkTimestamp == newMarkTimestamp;
                    }
                }

            } else {
                result = Intrinsics.areEqual(oldItem, newItem);
            }

            return result;
        }


        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            Object payload;
            DataWithViewType<K, T> oldItem = oldItems.get(oldItemPosition);
            DataWithViewType<K, T> newItem = newItems.get(newItemPosition);
            // The status payload is returned only for two PrescriptionSchedule entries whose
            // status fields differ, and it reaches onBindViewHolder inside payloads. Any other
            // difference returns null, which means a full rebind.
            payload = (oldItem.data instanceof PrescriptionSchedule && newItem.data instanceof PrescriptionSchedule ? ((PrescriptionSchedule) oldItem.data).status != ((PrescriptionSchedule) newItem.data).status : false) ? "payload.prescription.status" : null;

            return payload;
        }
    }

    // Таблица соответствия типов элементов для switch
    public static final class ViewTypeSwitchMap {
        /**
         * Only index 1 is set, to 1. Every other slot stays 0, which the switch in
         * onBindViewHolder has no case for.
         */
        public static final int[] ordinalMap;

        static {
            ordinalMap = new int[ActionKind.values(5).length];
            try {
                ordinalMap[1] = 1;
            } catch (NoSuchFieldError ignored) {
            }
        }
    }
}
