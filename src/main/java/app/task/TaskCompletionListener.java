/*
 * Passes a finished task's outcome to source: a non-null k() goes through v6.d0_2.e into source.i;
 * otherwise n() chooses between source.o(null) and source.i(task.l()).
 */
package app.task;

public final class TaskCompletionListener<TResult> implements m7.d_2 {

    public TaskCompletionListener(od.j_2<Object> source) {
        this.source = source;
    }

    @Override
    public final void a(m7.j_2 task) {
        Exception error = task.k();
        if (error == null) {
            if (task.n()) {
                source.o(null);
            } else {
                source.i(task.l());
            }
        } else {
            source.i(v6.d0_2.e(error));
        }
    }

    public final od.j_2<Object> source;
}
