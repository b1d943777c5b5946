/*
 * Reducer that copies a TerminateContractDetailState with a new comment, through a static copy
 * that takes seven values and a mask.
 */
package terminate.contract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import terminatecontract.TerminateContractDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Возвращает копию состояния с новым значением третьего поля
 * @param comment новое значение
 */
public final class CommentUpdater extends Lambda implements Function1 {
    public final String comment;


    /**
     * Конструктор {@link CommentUpdater}
     * @param comment новое значение
     */
    public CommentUpdater(final String comment) {
        super(1);
        this.comment = comment;
    }

    @Override
    public final Object invoke(final Object receiver) {
        TerminateContractDetailState state = (TerminateContractDetailState) receiver;
        // A null state fails here. 123 is 1111011 in binary: of the seven low bits only 4 is
        // clear, matching the third value passed, this.comment.
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 123 keeps every field except the comment, and the false values are ignored defaults.
        return TerminateContractDetailState
                .copy(state, null, null, this.comment, false, false, false, false, 123);
    }
}
