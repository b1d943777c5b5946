/*
 * Shows a bottom-sheet list titled with the select-specialty string, one row per specialty, and
 * reports the picked specialty to the caller. Each row gets the specialty's title and its own
 * callback object that passes that specialty to onSelected. The dialog is filled only after all
 * rows are built, and is then shown through the fragment's child fragment manager.
 */
package syremex;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.listbottomsheet.DynamicListBottomSheetData;
import app.listbottomsheet.ListBottomSheetDialogFragment;

/**
 * Helper class to show list of specialties
 */
public final class SyreMexHelper {

    public static final void showSyreMex(
            Fragment fragment,
            List<SpecialtyPreviewData> specialties,
            Function1<? super SpecialtyPreviewData, Unit> onSelected
    ) {
        Integer title = Integer
                .valueOf(ru.fenrania.fdocmob.R.string.entry_doctor_select_speciality);
        ListBottomSheetDialogFragment dialog =
                new ListBottomSheetDialogFragment(title);

        Iterable specialtyItems = specialties;
        // Pre-sized to the number of specialties, because a List is always a Collection.
        Collection items = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(specialtyItems, 10)
        );

        Iterator models = specialtyItems.iterator();

        while (true) {
            // The loop ends only here. Once the iterator is exhausted, the finished list is set
            // and the dialog shown, so an empty input still shows an empty sheet.
            if (!models.hasNext()) {
                List list = (List) items;
                dialog.setItems(list);
                dialog
                        .show(fragment.getChildFragmentManager(),
                                "dialog_select_specialty");
                return;
            }

            Object next = models.next();
            final SpecialtyPreviewData specialty = (SpecialtyPreviewData) next;
            // Each iteration defines a callback over its own final specialty, so every row reports
            // the specialty it was built from rather than the last one.
            final class SpecialtySelectCallback extends Lambda implements Function0 {

                @Override
                public Object invoke() {
                    onSelected.invoke(specialty);
                    return Unit.INSTANCE;
                }

                public SpecialtySelectCallback() {
                    super(0);
                }
            }

            (items)
                    .add(new DynamicListBottomSheetData(specialty.getTitle(), false, new SpecialtySelectCallback(), 6));
        }
    }
}
