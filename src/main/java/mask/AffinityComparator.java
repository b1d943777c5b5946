package mask;

import app.measurement.f1_2;

import java.util.Comparator;

public final class AffinityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return f1_2.b(((MaskAffinity) t2).affinity, ((MaskAffinity) t).affinity);
    }
}
