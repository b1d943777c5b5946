/*
 * Suspend-style contract over SeeYouEntity rows: each method takes a Continuation and deletes all
 * rows, deletes by pid, reads all, or inserts one.
 */
package app.dao;

import app.entity.SeeYouEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SeeYouDao {
   Object deleteAll(Continuation<? super Unit> continuation);

   Object deleteByPid(long pid, Continuation<? super Unit> continuation);

   Object getAll(Continuation<? super List<SeeYouEntity>> continuation);

   Object insert(SeeYouEntity entity, Continuation<? super Unit> continuation);
}
