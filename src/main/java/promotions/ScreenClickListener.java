/*
 * Sends a click to an action on one of several screens, chosen by the screenId fixed at
 * construction. Each branch casts host to the matching fragment or dialog and calls into its
 * presenter or listener. The cast happens inside the chosen branch, so a mismatched id and host
 * fails on the first click, not when the listener is built. Branches that start work use
 * launchUIWithHandler with an ErrorHandling handler, so failures reach handlers on the presenter.
 */
package promotions;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.promotions.filter.PromotionReferralDialog;
import app.promotions.filter.SelectableIdsView;

import app.services.request.HideRequestProgressAction;
import app.services.request.ServiceSendContinuation;
import app.ext.CoroutinesExtKt;
import addprofile.view.AddProfileContinuation;
import addprofile.view.AddProfileExceptionFunction;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfileFragment;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfilePresenter;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;


import kotlin.collections.EmptyList;




import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.PromotionsData;
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsFragment;
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsPresenter;
import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormFragment;
import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormPresenter;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixFragment;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.settings.imagecropper.ImageCropperFragment;

/**
 * One click listener for several screens; screenId picks the branch and host must be the matching
 * fragment or dialog type, otherwise the cast throws ClassCastException.
 * The cases here are those of the screens in the build (0 promotions gender filter, 1 referral
 * dialog reset, 2 service request send, 3 add profile, 5 visit evaluation's next step); any other
 * value does nothing. Case 4 and the default (welcome) wait in ScreenClickListenerPending and come
 * back with their screens.
 */
public final class ScreenClickListener implements View.OnClickListener{
    public final int screenId;
    public final Fragment host;
    public ScreenClickListener(Fragment fragment,int id){
        screenId=id;
        host = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (screenId){
            //Image cropper fragment
            case 4: {
                ImageCropperFragment fragment = (ImageCropperFragment) this.host;
                ImageCropperFragment.CropperCompanion companion = ImageCropperFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Delegates to the cropper presenter's back handling, so this click acts like a
                // back press.
                fragment.requirePresenter().onBackPressed();
                return;
            }
            case 3: {
                AddProfileFragment fragment = (AddProfileFragment) this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AddProfilePresenter presenter = fragment.presenter;
                // A null presenter field means it was never assigned; the Kotlin helper always
                // throws, so the throw null after it is never reached.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // Failures in AddProfileContinuation go through ErrorHandling.errorHandler to
                // AddProfileExceptionFunction.
                CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.errorHandler(presenter, new AddProfileExceptionFunction(presenter)), new AddProfileContinuation(presenter, null));
                return;
            }
            //Visit evaluation fragment
            case 5: {
                ZalriTixFragment fragment = (ZalriTixFragment) this.host;
                ZalriTixFragment.Companion companion = ZalriTixFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Asks the evaluation presenter to show its current step with the flag set to
                // true.
                fragment.getPresenter().showCurrentStep(true);
                return;
            }
            // Promotions fragment
            case 0: {
                PromotionsFragment fragment = (PromotionsFragment) this.host;
                PromotionsFragment.Companion companion = PromotionsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PromotionsPresenter presenter = fragment.getPresenter();
                // With no promotionsData the click does nothing; otherwise the gender values from
                // its filters go to the view state, which shows the dialog once.
                PromotionsData promotionsData = presenter.promotionsData;
                if (promotionsData != null) {
                    ((PromotionsView) presenter.getViewState()).showSelectGenderDialog(promotionsData.getFilters().getGender());
                }
                return;
            }
            // Promotion Referral Dialog
            case 1: {
                PromotionReferralDialog dialog = (PromotionReferralDialog) this.host;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                SelectableIdsView listener = dialog.listener;
                // A reset sends an empty id list to the listener, if one is set, and the dialog is
                // dismissed either way.
                if (listener != null) {
                    listener.setIds(EmptyList.INSTANCE);
                }
                dialog.dismiss();
                return;
            }
            // Request form fragment
            case 2: {
                ServiceRequestFormFragment fragment = (ServiceRequestFormFragment) this.host;
                ServiceRequestFormFragment.Companion companion = ServiceRequestFormFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ServiceRequestFormPresenter presenter = fragment.getPresenter();
                Editable text = ((AppCompatEditText) fragment.findCachedView(R.id.service_request_comment)).getText();
                String comment;
                // A null Editable or null string gives an empty comment, so the send coroutine
                // always gets a non-null string; an empty field, for example, sends "".
                if (text == null || (comment = text.toString()) == null) {
                    comment = "";
                }
                // Uses actionErrorHandler with HideRequestProgressAction, so a failed send goes to
                // that action instead of the errorHandler form used in case 3.
                CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.actionErrorHandler(presenter, new HideRequestProgressAction(presenter)), new ServiceSendContinuation(presenter, comment, null));
                return;
            }
        }
    }
}
