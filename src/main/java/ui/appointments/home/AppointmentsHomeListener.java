/*
 * Callbacks the appointments home adapter calls for taps on a row's address, service line, doctor
 * preview and change button.
 */
package ui.appointments.home;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;

public interface AppointmentsHomeListener {

    void onClinicClick(ClinicData clinic);

    void onItemClick(UiAppointmentItem item);

    void onDoctorClick(PersonalDoctorData doctor);

    void onChangeClick(UiAppointmentItem appointmentItem);
}
