/*
 * Holds two MapMerger schemas. liteSchema is always a new MapMerger; fullSchema is created
 * reflectively at class load from a class looked up by name, and it stays null if the class is
 * absent, its no-argument constructor fails, or the result is not a MapMerger.
 */
package app.analytics;

import java.lang.reflect.Constructor;

public final class MapSchemaLoader {
    public static final MapMerger fullSchema;
    public static final MapMerger liteSchema = new MapMerger();

    static {
        MapMerger mapFieldSchema = null;
        try {
            Class<?> cl = Class.forName("com.google.protobuf.MapFieldSchemaFull");

            Constructor<?> constructor = cl.getDeclaredConstructor(new Class[0]);
            mapFieldSchema = (MapMerger) constructor.newInstance(new Object[0]);
        } catch (Exception e) {
        }
        fullSchema = mapFieldSchema;
    }
}
