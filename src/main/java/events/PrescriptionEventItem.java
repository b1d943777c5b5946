/*
 * Adapts Cicerone's ResultListener so implementers write only accept; the default onResult
 * forwards every result there unchanged.
 */
package events;

import com.github.terrakok.cicerone.ResultListener;

/**
 * A router result listener under the name its implementers use: the result set under the
 * listener's key reaches accept.
 */
public interface PrescriptionEventItem extends ResultListener {
    void accept(Object data);

    @Override
    default void onResult(Object data) {
        accept(data);
    }
}
