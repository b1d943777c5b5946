package app.service;

import android.view.View;

import fd.l_2;

import gd.m_2;

import app.util.result.j_2;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

/**
 * Click callback that hands the bound service group to the given handler and ignores which view
 * was clicked.
 */
public final class ServiceGroupClickAction extends m_2 implements l_2 {
    public final ServiceGroupData group;
    public final l_2<ServiceGroupData, j_2> onClick;

    public ServiceGroupClickAction(l_2<? super ServiceGroupData, j_2> function1, ServiceGroupData serviceGroupData) {
        super(1);
        // Cast from the wildcard type; it only ever receives a ServiceGroupData.
        this.onClick = (l_2<ServiceGroupData, j_2>) function1;
        this.group = serviceGroupData;
    }

    @Override
    public final Object invoke(Object obj) {
        yc.f_2.m((View) obj, "it");
        this.onClick.invoke(this.group);
        return j_2.a;
    }
}
