package app.analytics;

/**
 * Contract for a table of functions by name: test for, look up and store a BelroLorView.
 */
public interface FunctionRegistry {
    boolean hasFunction(String name);

    BelroLorView getFunction(String name);

    void putFunction(String name, BelroLorView view);
}
