/*
 * LinearLayoutManager that passes 0 to its superclass constructor and overrides j() so that it
 * always returns false.
 */
package ru.fenrania.jaldenia.ui.common.extensions;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class RecyclerExtKt$disabledScrollLinearLayoutManager$1 extends LinearLayoutManager {
    protected RecyclerExtKt$disabledScrollLinearLayoutManager$1() {
        super(0);
    }

    @Override
    public final boolean j() {
        return false;
    }
}
