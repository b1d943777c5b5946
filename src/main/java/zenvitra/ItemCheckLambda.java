package zenvitra;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemCheckLambda extends Lambda implements Function1 {
    /**
     * Shared stateless instance. Its only work is checking that the ErrorInfo is not null.
     */
    public static final ItemCheckLambda INSTANCE = new ItemCheckLambda();

    public ItemCheckLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorInfo, "it");

        return kotlin.Unit.INSTANCE;
    }
}
