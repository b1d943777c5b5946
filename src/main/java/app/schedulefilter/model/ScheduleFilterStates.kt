package app.schedulefilter.model

import appointments.UiServiceType
import appointments.search.DoctorParams
import appointments.search.SpecialtyParams
import java.time.LocalDate
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter

/** Copy with named fields, under the names the presenter uses; unnamed fields keep their value. */
fun ScheduleFilterState.copy(
    specialties: List<SpecialtyParams> = this.specialties,
    doctor: DoctorParams? = this.doctor,
    referrals: List<UiServiceType> = this.referrals,
    depHead: String? = this.referralsTitle,
    clinics: List<ClinicData> = this.clinics,
    dates: List<LocalDate> = this.dates,
    selectedDayPart: UiDayPart = this.dayPart,
    isScheduleRequired: Boolean = this.isAppointmentMoving,
    duration: Int? = this.duration,
    isRefreshing: Boolean = this.userChangeAllowed,
    filtersState: Map<ScheduleFilterPresenter.FilterKind, ServiceNotAvailableMessage> = this.fieldErrors,
): ScheduleFilterState = ScheduleFilterState(specialties, doctor, referrals, depHead, clinics, dates, selectedDayPart, isScheduleRequired, duration, isRefreshing, filtersState)
