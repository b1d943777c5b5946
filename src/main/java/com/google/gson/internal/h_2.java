/*
 * Static converters between domain models and what screens, filters and the database hold: users
 * to family rows, doctors, referrals and specialties to schedule filter parameters, visits to and
 * from rows whose nested models are JSON text, and form and phone text to and from the form the
 * server uses.
 */
package com.google.gson.internal;

import java.util.ArrayList;
import java.util.List;

import app.entity.VisitEntity;
import appointments.search.SpecialtyParams;
import com.google.gson.Gson;
import repository.AnalyzeInVisitDataList;
import repository.PrescriptionDataList;
import repository.PriceServiceDataList;
import repository.ProtocolDataList;
import repository.ReferralDataList;
import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.jaldenia.domain.models.VisitData;

/**
 * Mapping helpers the app calls from many places.
 */
public final class h_2 {
    /**
     * A saved user as a family row: selected when it is the current profile; the nickname is
     * editable for everyone but the session's own user (all users when no session pid is given).
     */
    public static family.model.FamilyData n(ru.fenrania.jaldenia.domain.models.UserData user, Long currentPid, Long sessionPid) {
        // For example, with currentPid equal to the user's pid and sessionPid null, the row is
        // selected and its nickname editable; the last flag is always false here.
        return new family.model.FamilyData(user.getPid(), user.getAvatarMini(),
                currentPid != null && currentPid == user.getPid(),
                sessionPid == null || sessionPid != user.getPid(),
                user.getFirstName(), user.getLastName(), user.getNickname(),
                ru.fenrania.jaldenia.domain.models.AuthDataKt.isNotificationsEnabled(user), false);
    }

    /** A doctor as the schedule filter's preselected doctor. */
    public static appointments.search.DoctorParams o(PersonalDoctorData doctor) {
        return new appointments.search.DoctorParams(doctor.getId(), doctor.getNameInitials());
    }

    /** A referral's service as the schedule filter's referral. */
    public static appointments.search.ReferralParams p(ru.fenrania.jaldenia.domain.models.ServiceTypeData service) {
        return new appointments.search.ReferralParams(service.getId(), service.getType(), service.getTitle());
    }

    /** A specialty preview as the schedule filter's specialty. */
    public static SpecialtyParams q(SpecialtyPreviewData specialty) {
        return new SpecialtyParams(specialty.getId(), specialty.getTitle());
    }

    /** Visits in their stored form: the nested models become JSON text written with the given Gson. */
    public static List<VisitEntity> e(List<VisitData> visits, Gson gson) {
        // Sized to the input so the list is not regrown; one entity per visit, in the same order.
        ArrayList<VisitEntity> entities = new ArrayList<>(visits.size());
        for (VisitData visit : visits) {
            // Every nested model, lists included, is stored as its own JSON text, so d must read
            // each column back with a matching type.
            entities.add(new VisitEntity(visit.getId(), visit.getDate(), visit.getCabinet(), gson.toJson(visit.getDoctor()),
                    gson.toJson(visit.getClinic()), gson.toJson(visit.getSpecialty()), visit.getRating(), visit.getRatingDisableDate(),
                    gson.toJson(visit.getProtocols()), gson.toJson(visit.getPrescriptions()), gson.toJson(visit.getReferrals()),
                    gson.toJson(visit.getAnalyzes()), gson.toJson(visit.getServices())));
        }
        return entities;
    }

    /** A stored visit back as VisitData, its JSON columns read with the same Gson. */
    public static VisitData d(VisitEntity entity, Gson gson) {
        // The list columns are read with the Type from each list class's getType, which tells Gson
        // the element type.
        return new VisitData(entity.id, entity.date, entity.cabinet, gson.fromJson(entity.doctorJson, PersonalDoctorData.class),
                gson.fromJson(entity.clinicJson, ClinicData.class), gson.fromJson(entity.specialtyJson, SpecialtyPreviewData.class),
                entity.rating, entity.ratingDisableDate, gson.fromJson(entity.protocolsJson, new ProtocolDataList().getType()),
                gson.fromJson(entity.prescriptionsJson, new PrescriptionDataList().getType()),
                gson.fromJson(entity.referralsJson, new ReferralDataList().getType()),
                gson.fromJson(entity.analyzesJson, new AnalyzeInVisitDataList().getType()),
                gson.fromJson(entity.servicesJson, new PriceServiceDataList().getType()));
    }

    /** The digits of a formatted value such as a masked phone number or amount, the rest dropped. */
    public static String h(String value) {
        // \D matches every non-digit, so "1 250,00" becomes "125000"; a null value throws
        // NullPointerException.
        return value.replaceAll("\\D", "");
    }

    /** A phone as received from the server, as the phone fields hold it: its ten digits after the country code's 7. */
    public static String g(String value) {
        // The 7 is dropped only when exactly ten digits follow it: eleven digits starting with 7
        // lose it, while ten digits or a leading 8 stay unchanged.
        return h(value).replaceFirst("^7(?=\\d{10}$)", "");
    }

    /** A form text as sent to the server: trimmed, null when blank. */
    public static String l(String value) {
        // A null value throws NullPointerException; otherwise " a " gives "a" and "   " gives
        // null.
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * [template] with its %1$s, %2$s ... filled from [args], each filled-in value drawn in [color]
     * (e.g. the phone number the code was sent to).
     */
    public static android.text.SpannedString f(String template, int color, Object... args) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        java.util.regex.Matcher placeholder = java.util.regex.Pattern.compile("%(\\d+)\\$s").matcher(template);
        int end = 0;
        // Each match copies the literal text before it, then the argument, and colors just the
        // argument's span.
        while (placeholder.find()) {
            text.append(template, end, placeholder.start());
            int start = text.length();
            // The number is 1-based, so %2$s takes args[1]; a number past args.length throws
            // ArrayIndexOutOfBoundsException.
            text.append(String.valueOf(args[Integer.parseInt(placeholder.group(1)) - 1]));
            text.setSpan(new android.text.style.ForegroundColorSpan(color), start, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // end marks where the next literal text starts, so the text after the last placeholder
            // is appended below.
            end = placeholder.end();
        }
        text.append(template, end, template.length());
        // Returned as an immutable SpannedString copy of the built text.
        return new android.text.SpannedString(text);
    }

    /** A preselected referral as a chosen service of the schedule filter. */
    public static appointments.UiServiceType r(appointments.search.ReferralParams referral) {
        // The fourth argument is always null here.
        return new appointments.UiServiceType(referral.id, referral.typeId, referral.title, null);
    }

    /** A required field's hint: the label with " *" in the given colour (the tree's RequiredHint). */
    public static CharSequence s(CharSequence label, int color) {
        return RequiredHint.format(label, color);
    }

    /** The icon of an attached file by its extension: the file icon (no icon per type in the resources). */
    public static int k(String extension) {
        // The extension is not read, so every file gets the same icon.
        return ru.fenrania.fdocmob.R.drawable.ic_file_navigator;
    }
}
