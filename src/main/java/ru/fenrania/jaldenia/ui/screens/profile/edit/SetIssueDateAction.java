/*
 * Turns a picked issue date into a form-state change. Invoked with the current
 * ProfileEditFormState, it returns a copy built by copy$default in which the zoned date, formatted
 * by AppHelpers.formatIsoDateTime, is passed as the ninth value. ProfileEditPresenter creates it
 * in the issue-date picker callback and hands it to updateState, which supplies the state.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.measurement.AppHelpers;

import java.time.ZonedDateTime;

import profileform.ProfileEditFormState;

import kotlin.jvm.internal.Intrinsics;

public final class SetIssueDateAction extends Lambda implements Function1 {

        public final ZonedDateTime zonedDateTime;

        public SetIssueDateAction(ZonedDateTime zonedDateTime) {
            super(1);
            this.zonedDateTime = zonedDateTime;
        }

        @Override // fd.Function1
        public final Object invoke(Object obj) {
            ProfileEditFormState profileEditFormState = (ProfileEditFormState) obj;
            // Both checks throw at once on a null state or date instead of letting null reach the
            // formatter.
            Intrinsics.checkNotNullParameter(profileEditFormState, "it");
            ZonedDateTime zonedDateTime = this.zonedDateTime;
            Intrinsics.checkNotNullExpressionValue(zonedDateTime, "zonedDateTime");
            // The trailing number is the copy$default mask that decides which arguments are taken
            // from the original state.
            return ProfileEditFormState.copy$default(profileEditFormState, null, null, null, 0, null, null, null, null, AppHelpers.formatIsoDateTime(zonedDateTime), null, null, null, false, false, false, 130815);
        }
    }
