package app.service;

import android.view.View;

import fd.l_2;

import gd.m_2;

import app.util.result.j_2;

import ru.fenrania.jaldenia.domain.models.ServiceData;

/**
 * Click callback that hands the bound service to the given handler and ignores which view was
 * clicked.
 */
public final class ServiceClickAction extends m_2 implements l_2 {
    public final l_2<ServiceData, j_2> onClick;
    public final ServiceData service;

    public ServiceClickAction(l_2<? super ServiceData, j_2> function1, ServiceData serviceData) {
        super(1);
        // Cast from the wildcard type; it only ever receives a ServiceData.
        this.onClick = (l_2<ServiceData, j_2>) function1;
        this.service = serviceData;
    }

    @Override
    public final Object invoke(Object obj) {
        yc.f_2.m((View) obj, "it");
        this.onClick.invoke(this.service);
        return j_2.a;
    }
}
