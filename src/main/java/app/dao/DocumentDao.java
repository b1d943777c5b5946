package app.dao;

import app.entity.ResearchEntity;

import java.util.List;

/**
 * Mixes suspend-style writes and count with an observable read over ResearchEntity rows.
 */
public interface DocumentDao {
    Object insertAll(List<ResearchEntity> list, yc.d_2<? super vc.j_2> continuation);

    Object deleteAll(yc.d_2<? super vc.j_2> continuation);

    rd.g_2<List<ResearchEntity>> observeAll();

    Object count(yc.d_2<? super Integer> continuation);
}
