package ru.fenrania.jaldenia.ui.screens.epass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import pdfview.ContextUtils;

import ru.fenrania.fdocmob.R;

public final class EpassStatusView extends FrameLayout {
    /**
     * Always 0.
     */
    public static final int DEFAULT_VALUE;

    // Дочерние View из XML-layout, закэшированные по id, чтобы не искать их повторно
    public LinkedHashMap viewCache;

    static {
        DEFAULT_VALUE = 0;
    }

    public EpassStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Проверяем context и создаём пустой кэш
        viewCache = ContextUtils.newViewCache(context, "context");

        // attachToRoot is true, so the layout's views become children of this view and
        // findViewById can reach them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_epass_status, this, true);
    }

    // Возвращаем View с указанным id из кэша дочерних View текущей группы
    public final View findChildViewCached(int i) {
        // Сохраняем ссылку на LinkedHashMap в локальную переменную linkedHashMap
        LinkedHashMap linkedHashMap = this.viewCache;

        // Ищем View с указанным id в кэше
        View findViewById = (View) linkedHashMap.get(Integer.valueOf(i));

        // Если View нет в кэше
        if (findViewById == null) {
            // Ищем дочернюю View с id
            // и сохраняем результат поиска в findViewById
            findViewById = this.findViewById(i);

            // Only hits are cached. A missing id is looked up again on every call and yields null.
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }

            findViewById = null;
        }

        return findViewById;
    }

    /** The lookup under the name the e-pass screen calls. */
    public final View _$_findCachedViewById(int i) {
        return findChildViewCached(i);
    }
}
