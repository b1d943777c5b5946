package app.entity;

/**
 * The single stored row of the Equeue table; cabinets, doctors and specialty are JSON text.
 */
public final class Equeue {
    public final String cabinets;
    public final String doctors;
    public final String specialty;
    public final int id;

    public Equeue(String cabinets, String doctors, String specialty, int id) {
        this.cabinets = cabinets;
        this.doctors = doctors;
        this.specialty = specialty;
        this.id = id;
    }
}
