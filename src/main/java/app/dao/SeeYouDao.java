package app.dao;

import app.entity.SeeYouEntity;
import app.util.result.j_2;
import coroutine.context.d_2;

import java.util.List;

/**
 * Suspending access to SeeYou rows; each mutating call returns j_2 through the continuation.
 */
public interface SeeYouDao {
   Object deleteAll(d_2<? super j_2> continuation);

   Object deleteByPid(long pid, d_2<? super j_2> continuation);

   Object getAll(d_2<? super List<SeeYouEntity>> continuation);

   Object insert(SeeYouEntity entity, d_2<? super j_2> continuation);
}
