package zenvitra;

import fd.l_2;

import gd.m_2;

public final class EventMatchLambda extends m_2 implements l_2 {
    public final QuaneTecItem event;

    public EventMatchLambda(QuaneTecItem quaneTecItem) {
        super(1);
        this.event = quaneTecItem;
    }

    @Override
    public final Object invoke(Object obj) {
        QuaneTecItem quaneTecItem = (QuaneTecItem) obj;
        yc.f_2.m(quaneTecItem, "it");

        // Returns yc.f_2.g on the argument and the captured event. This is the same check equals
        // uses for the event field.
        return yc.f_2.g(quaneTecItem, this.event);
    }
}
