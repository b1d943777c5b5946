package healthcare;

import android.view.View;

import fd.l_2;
import fd.p_2;

import gd.m_2;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;

import app.util.result.j_2;

/**
 * Click callback for a program row that captures the item and position at bind time.
 */
public final class ProgramClickHandler extends m_2 implements l_2 {
    public final p_2<HealthcareProgramData, Integer, j_2> listener;
    public final HealthcareProgramData _program;
    public final int _position;

    public ProgramClickHandler(p_2<? super HealthcareProgramData, ? super Integer, j_2> listener, HealthcareProgramData program, int position) {
        super(1);
        this.listener = (p_2<HealthcareProgramData, Integer, j_2>) listener;
        this._program = program;
        this._position = position;
    }

    @Override
    public final Object invoke(Object o) {
        yc.f_2.m((View) o, "it");
        p_2<HealthcareProgramData, Integer, j_2> listener = this.listener;
        // A null listener makes clicks a no-op instead of a crash.
        if (listener != null) {
            listener.invoke(this._program, this._position);
        }
        // Returns the unit value the function interface requires.
        return j_2.a;
    }
}
