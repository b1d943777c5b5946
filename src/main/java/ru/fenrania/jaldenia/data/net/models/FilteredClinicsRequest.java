/*
 * Gson request body carrying a doctor id, specialization ids and service parameters. No
 * constructor argument is null-checked, so any of the three may be null.
 */
package ru.fenrania.jaldenia.data.net.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.ServiceParams;

public final class FilteredClinicsRequest {
    @SerializedName("doctor_id")
    private final Long doctorId;
    @SerializedName("specializations")
    private final List<Long> specs;
    /**
     * The Java name services is written under the JSON key referrals_list.
     */
    @SerializedName("referrals_list")
    private final List<ServiceParams> services;

    public FilteredClinicsRequest(Long doctorId, List<Long> specs, List<ServiceParams> services) {
        this.doctorId = doctorId;
        this.specs = specs;
        this.services = services;
    }

    public final Long getDoctorId() {
        return this.doctorId;
    }

    public final List<ServiceParams> getServices() {
        return this.services;
    }

    public final List<Long> getSpecs() {
        return this.specs;
    }
}
