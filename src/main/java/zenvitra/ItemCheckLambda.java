package zenvitra;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import fd.l_2;

import gd.m_2;

public final class ItemCheckLambda extends m_2 implements l_2 {
    /**
     * Shared stateless instance. Its only work is passing the ErrorInfo to yc.f_2.m.
     */
    public static final ItemCheckLambda INSTANCE = new ItemCheckLambda();

    public ItemCheckLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        yc.f_2.m(errorInfo, "it");

        return vc.j_2.a;
    }
}
