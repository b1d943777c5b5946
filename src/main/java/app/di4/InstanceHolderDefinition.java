/*
 * Returns the InstanceHolder given to the constructor on every invoke call, so all callers receive
 * that same object.
 */
package app.di4;

import fd.p_2;
import gd.m_2;
import instances.InstanceHolder;
import coroutine.context.f_2;

public final class InstanceHolderDefinition extends m_2 implements p_2 {
    /**
     * Set once in the constructor and final; a null argument is stored as is and later returned.
     */
    public final InstanceHolder instance;

    public InstanceHolderDefinition(InstanceHolder instanceHolder) {
        super(2);
        this.instance = instanceHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        return this.instance;
    }
}
