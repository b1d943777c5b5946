/*
 * Gson request body for a search by specializations, service parameters, an optional doctor,
 * clinics, dates, day part and duration. The full constructor null-checks specs, services and
 * clinics. The mask constructor substitutes defaults for doctor, clinics, dates, dayPart and
 * duration and then delegates to the full constructor, so the same checks apply.
 */
package ru.fenrania.jaldenia.data.net.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.ServiceParams;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class PreSearchKvantsRequest {
    @SerializedName("clinics")
    private final List<Long> clinics;
    @SerializedName("dates")
    private final List<String> dates;
    @SerializedName("day_part")
    private final Integer dayPart;
    @SerializedName("doctor")
    private final Long doctor;
    @SerializedName("duration")
    private final Integer duration;
    /**
     * The Java name services is written under the JSON key referrals_list.
     */
    @SerializedName("referrals_list")
    private final List<ServiceParams> services;
    @SerializedName("specs")
    private final List<Long> specs;

    public PreSearchKvantsRequest(List<Long> specs, List<ServiceParams> services, Long doctor, List<Long> clinics, List<String> dates, Integer dayPart, Integer duration) {
        Intrinsics.checkNotNullParameter(specs, "specs");
        Intrinsics.checkNotNullParameter(services, "services");
        // clinics is checked along with specs and services, which is why the mask constructor
        // defaults it to an empty list rather than null.
        Intrinsics.checkNotNullParameter(clinics, "clinics");
        this.specs = specs;
        this.services = services;
        this.doctor = doctor;
        this.clinics = clinics;
        this.dates = dates;
        this.dayPart = dayPart;
        this.duration = duration;
    }

    // Uses default values for the arguments whose bits are set in the mask.
    public PreSearchKvantsRequest(List specs, List services, Long doctor, List clinics, List dates, Integer dayPart,
            Integer duration, int mask, DefaultConstructorMarker marker) {
        // Bit 4 defaults doctor, 8 clinics, 0x10 dates, 0x20 dayPart and 0x40 duration. For
        // example, mask 0x78 keeps the given doctor, sets clinics to EmptyList and sets dates,
        // dayPart and duration to null. Bits 1 and 2 are not tested, so specs and services are
        // always taken as passed and must be non-null.
        this(specs, services, (mask & 4) != 0 ? null : doctor, (mask & 8) != 0 ? EmptyList.INSTANCE : clinics,
                (mask & 0x10) != 0 ? null : dates, (mask & 0x20) != 0 ? null : dayPart,
                (mask & 0x40) != 0 ? null : duration);
    }

    public final List<Long> getClinics() {
        return this.clinics;
    }

    public final List<String> getDates() {
        return this.dates;
    }

    public final Integer getDayPart() {
        return this.dayPart;
    }

    public final Long getDoctor() {
        return this.doctor;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final List<ServiceParams> getServices() {
        return this.services;
    }

    public final List<Long> getSpecs() {
        return this.specs;
    }
}
