/*
 * Supplies the getDao1() result of the AppDatabase found in the receiver, so consumers receive
 * that object directly rather than the database.
 */
package app.di4;

import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;

public final class DatabaseDaoDefinition extends gd.m_2 implements fd.p_2 {
    public static final DatabaseDaoDefinition INSTANCE = new DatabaseDaoDefinition();

    public DatabaseDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // Each invocation asks the AppDatabase for getDao1() again; whether that yields the same
        // object each time depends on AppDatabase.
        return ((AppDatabase) scope.a(gd.t_2.a(AppDatabase.class), null, null)).getDao1();
    }
}
