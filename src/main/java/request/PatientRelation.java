/*
 * Lists patient relation kinds, each paired with a Russian display text in label.
 */
package request;

public enum PatientRelation {
    Current("Я"),
    Child("Ребенок до 18"),
    Parent("Родители"),
    Married("Супруги"),
    Trustee("Опекуны"),
    Ward("Подопечные");

    public final String label;

    PatientRelation(String label) {
        this.label = label;
    }
}
