/*
 * Returns the DAO from AppDatabase.getDao9, after calling a on invoke's first argument with a
 * value made from AppDatabase.class and two nulls.
 */
package app.di4;

import fd.p_2;
import gd.m_2;
import gd.t_2;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import coroutine.context.f_2;

public final class AppDatabaseDao9Definition extends m_2 implements p_2 {
    public static final AppDatabaseDao9Definition INSTANCE = new AppDatabaseDao9Definition();

    public AppDatabaseDao9Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // A result of another type fails the cast with ClassCastException, and a null result makes
        // the getDao9 call throw NullPointerException.
        return ((AppDatabase) ((df.a_2) obj).a(t_2.a(AppDatabase.class), null, null)).getDao9();
    }
}
