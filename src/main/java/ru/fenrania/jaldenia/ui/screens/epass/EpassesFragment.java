/*
 * Screen that shows a user's electronic passes as swipeable cards with a queue list below, acting
 * as the view that EpassPresenter drives. The presenter calls the EpassView methods here to switch
 * the main animator between progress, error, limited and content children, to fill the two lazily
 * built adapters, and to move the NFC-scanning and QR-scanning child dialogs, looked up by fixed
 * tags, through their states. User actions such as page swipes, queue exit confirmation and
 * scanned QR codes go back to the presenter. While resumed it claims matching NFC tags through
 * foreground dispatch and releases them in onPause. View lookups go through a per-view cache that
 * onDestroyView empties.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlinx.coroutines.BuildersKt;

import app.search.BaseFragment;

import family.choosing.ChoosingMode;
import family.choosing.FamilyChoosingDialog;
import family.choosing.NfcScanningDialog;

import app.epass.async.CabinetQueueAdapter;
import app.epass.async.EpassInitAction;
import app.epass.async.EpassUsersDialogListener;
import app.epass.async.EpassView;
import app.epass.async.UiCabinetQueue;
import app.epass.async.UiEpass;
import app.epass.async.WriteLogCoroutine;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.ext.CoroutinesExtKt;
import app.measurement.PagerConfigurator;

import app.ui.extensions.AppExtensions;

import family.model.FamilyData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import app.mapper.DataMapper;

import moxy.presenter.InjectPresenter;

import app.epass.EpassDelegate;
import app.epass.EpassState;
import app.epass.EpassStatusHider;

import app.qrscan.QrScanDialog;
import app.qrscan.QrScanView;
import app.qrscan.ResetStateLambda;
import app.qrscan.ShowErrorResetCoroutine;

import androidx.core.content.ContextCompat;

import ru.fenrania.jaldenia.domain.models.NfcTagKt;
import ru.fenrania.jaldenia.domain.models.NfcTagSource;
import ru.fenrania.jaldenia.ui.common.mvp.limited.LimitedByServiceContractPresenter;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.epass.view.EpassStatusView;
import ru.fenrania.fdocmob.R;

import app.ui.ContextExtensionsKt;
import app.ui.PageSelectedCallback;
import app.ui.ViewUtils;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import androidx.core.view.OneShotPreDrawListener;

public final class EpassesFragment extends BaseFragment implements EpassView {
    public static final Companion Companion = new Companion();
    /**
     * Adapter saved by onResume, possibly null on devices without NFC; onPause only disables
     * dispatch when it is non-null.
     */
    public NfcAdapter nfcAdapter;
    /**
     * Filled by the generated presenters binder, so it stays null until the MVP delegate has bound
     * the presenter.
     */
    @InjectPresenter
    public EpassPresenter presenter;
    /**
     * Maps view id to the found View for the current view hierarchy; it must be emptied whenever
     * that hierarchy goes away.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final SynchronizedLazy stateAdapter;
    public final SynchronizedLazy cabinetsAdapter;
    public final int layoutId = R.layout.fragment_epasses;
    /**
     * Last MotionLayout progress of the header, from 1 when expanded to 0 when collapsed. It lives
     * on the fragment rather than the view, so onViewReady can restore it after the view is
     * recreated.
     */
    public float contentProgress = 1.0f;
    /**
     * Request code for the PendingIntent that NFC foreground dispatch fires.
     */
    public final int nfcRequestCode = 3901;

    public static final class Companion {
    }

    @Override
    public final void clearPendingRequests() {
        // Empties the view cache, so later lookups go back to findViewById.
        this.viewCache.clear();
    }

    /**
     * Returns the view for an id, first from the cache and otherwise from the current root view,
     * caching only hits. It returns null, and caches nothing, when the fragment has no view yet or
     * the id is not in the layout; callers cast the result and use it directly, so they rely on
     * being called while the view exists.
     */
    public final View _$_findCachedViewById(int i) {
        View findViewById;
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public EpassesFragment() {
        super();
        final class StateAdapterFactory extends Lambda implements Function0 {
            public StateAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The card adapter's NFC/QR click handler holds this fragment so card taps can
                // reach the presenter.
                return new EpassDelegate(EpassStatusViewHolderFactory.INSTANCE, new EpassNfcQrClickHandler(EpassesFragment.this));
            }
        }
        // Neither adapter is built until its getValue is first called, which happens in
        // onViewReady or in a presenter callback.
        this.stateAdapter = (SynchronizedLazy) DataMapper.lazyInit(new StateAdapterFactory());
        final class CabinetsAdapterFactory extends Lambda implements Function0 {
            public CabinetsAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each queue row action handler captures this fragment, so row clicks are
                // forwarded from here.
                return new CabinetQueueAdapter(EpassItemViewHolderFactory.INSTANCE, new EpassDoctorProfileClickHandler(EpassesFragment.this),
                        new EpassSelectionToggleHandler(EpassesFragment.this), new EpassShowDetailsHandler(EpassesFragment.this),
                        new EpassRefreshHandler(EpassesFragment.this));
            }
        }
        this.cabinetsAdapter = (SynchronizedLazy) DataMapper.lazyInit(new CabinetsAdapterFactory());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public final EpassDelegate getStateAdapter() {
        return (EpassDelegate) this.stateAdapter.getValue();
    }

    /**
     * Kotlin-style lateinit access: when the binder has not yet set the presenter, the Intrinsics
     * call throws UninitializedPropertyAccessException. The following throw is only there because
     * the call always throws.
     */
    public final EpassPresenter getPresenterOrThrow() {
        EpassPresenter epassPresenter = this.presenter;
        if (epassPresenter != null) {
            return epassPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onViewReady() {
        MainToolbar mainToolbar = (MainToolbar) _$_findCachedViewById(R.id.epass_toolbar);
        // Removes the toolbar's back navigation handler on this screen.
        mainToolbar.setNavigationOnClickListener(null);
        ViewPager2 viewPager2 = (ViewPager2) _$_findCachedViewById(R.id.epasses_pager);
        viewPager2.setAdapter(getStateAdapter());
        final class PageSelectedHandler extends Lambda implements Function1 {
            public PageSelectedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int position = ((Number) o).intValue();
                // Every settled page change reports the new position to the presenter, which
                // tracks the selected pass.
                EpassesFragment.this.getPresenterOrThrow().selectCard(position);
                return Unit.INSTANCE;
            }
        }
        viewPager2.registerOnPageChangeCallback(new PageSelectedCallback(new PageSelectedHandler()));
        // Pager setup comes from the shared configurator, applied after the adapter and callback
        // are set.
        PagerConfigurator.configure(viewPager2);
        ((RecyclerView) _$_findCachedViewById(R.id.epass_cabinets)).setAdapter((CabinetQueueAdapter) this.cabinetsAdapter.getValue());
        ((MotionLayout) _$_findCachedViewById(R.id.epasses_content)).setProgress(this.contentProgress);
        MotionLayout motionLayout = (MotionLayout) _$_findCachedViewById(R.id.epasses_content);
        // Keeps the pass cards' height in step with the collapsing header
        MotionLayout.TransitionListener transitionListener = new MotionLayout.TransitionListener() {
            @Override
            public final void onTransitionCompleted(MotionLayout layout, int currentId) {
                EpassesFragment fragment = EpassesFragment.this;
                // When a transition settles, the progress snaps to 1 if it ended on the expanded
                // constraint set and to 0 for any other end state.
                fragment.contentProgress = currentId == R.id.expanded ? 1.0F : 0.0F;
                fragment.getStateAdapter().stateHeight = fragment.contentProgress;
                EpassDelegate adapter = fragment.getStateAdapter();
                // Rebinds every card with the "updateStateHeight" payload, so holders can resize
                // the status area without a full rebind.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "updateStateHeight");
            }

            @Override
            public final void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {
                EpassesFragment fragment = EpassesFragment.this;
                // During a drag the live progress is pushed straight to the cards; at progress 0.4
                // every card gets stateHeight 0.4 and a payload rebind, on each frame of the
                // transition.
                fragment.contentProgress = progress;
                fragment.getStateAdapter().stateHeight = fragment.contentProgress;
                EpassDelegate adapter = fragment.getStateAdapter();
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "updateStateHeight");
            }

            @Override
            public final void onTransitionStarted(MotionLayout layout, int startId, int endId) {
            }

            @Override
            public final void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {
            }
        };
        motionLayout.addTransitionListener(transitionListener);
        ((MainToolbar) _$_findCachedViewById(R.id.epass_toolbar)).getMenu().clear();
    }

    /**
     * Switches the main animator to the full-screen error view and passes it the error details and
     * the retry action.
     */
    @Override
    public final void addToQueue(ErrorInfo info, Function0<Unit> retryCallback) {
        ((BetterViewAnimator) _$_findCachedViewById(R.id.epasses_view_animator))
                .setVisibleChildId(((ErrorFullScreenView) _$_findCachedViewById(R.id.epasses_error)).getId());
        ((ErrorFullScreenView) _$_findCachedViewById(R.id.epasses_error)).showError(info, retryCallback);
    }

    @Override
    public final void showConfirmDialog() {
        // The tag lookup keeps repeated calls from stacking a second NFC scanning dialog on top of
        // the first.
        if (getChildFragmentManager().findFragmentByTag("EpassFragment.NfcScanningDialog") == null) {
            new NfcScanningDialog().show(getChildFragmentManager(), "EpassFragment.NfcScanningDialog");
        }
    }

    @Override
    public final void showChoosingFamilyMembersDialog(List<FamilyData> list, ChoosingMode choosingMode) {
        // The dialog's listener, member list, mode and cleared selection are set before show, so
        // the dialog has them when its view is created. Unlike the scanning dialogs, no tag check
        // is done, so repeated calls open more than one copy.
        FamilyChoosingDialog familyChoosingDialog = new FamilyChoosingDialog();
        familyChoosingDialog.listener = new EpassUsersDialogListener(this);
        FragmentManager childFragmentManager = getChildFragmentManager();
        familyChoosingDialog.members = list;
        familyChoosingDialog.mode = choosingMode;
        familyChoosingDialog.selected.clear();
        familyChoosingDialog.show(childFragmentManager, "EpassFragment.ChoosingFamilyMembersDialog");
    }

    /**
     * Returns null both when no fragment has the tag and when a fragment of another type holds it,
     * so the state methods below can treat both as no dialog.
     */
    public final NfcScanningDialog getNfcScanningDialog() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("EpassFragment.NfcScanningDialog");
        if (!(fragment instanceof NfcScanningDialog)) {
            fragment = null;
        }
        return (NfcScanningDialog) fragment;
    }

    @Override
    public final void showPassWarning() {
        // Puts the open scanning dialog into its progress state and hides its cancel button while
        // a tag is being read; when no dialog is open nothing happens.
        NfcScanningDialog nfcScanningDialog = getNfcScanningDialog();
        if (nfcScanningDialog != null) {
            ((TextView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_message))
                    .setText(nfcScanningDialog.getString(R.string.epass_scanning_progress));
            ((BetterViewAnimator) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_animator))
                    .setVisibleChildId(((CircularProgressIndicator) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_progress))
                    .getId());
            AppCompatButton cancelButton = (AppCompatButton) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_cancel);
            ViewUtils.hide(cancelButton);
        }
    }

    @Override
    public final void showMessage(String str) {
        NfcScanningDialog nfcScanningDialog = getNfcScanningDialog();
        if (nfcScanningDialog != null) {
            ImageView stateImage = (ImageView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_state_image);
            Context context = nfcScanningDialog.requireContext();
            // Success state: the success icon replaces the progress indicator, and a null message
            // falls back to the default success text.
            stateImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_nfc_success));
            ((TextView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_message))
                    .setText(str == null ? nfcScanningDialog.getString(R.string.epass_scanning_success) : str);
            ((BetterViewAnimator) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_animator))
                    .setVisibleChildId(((ImageView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_state_image)).getId());
            AppCompatButton cancelButton = (AppCompatButton) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_cancel);
            // The cancel button stays hidden in both the success and error states.
            ViewUtils.hide(cancelButton);
        }
    }

    @Override
    public final void showErrorMessage(String str) {
        NfcScanningDialog nfcScanningDialog = getNfcScanningDialog();
        if (nfcScanningDialog != null) {
            ImageView stateImage = (ImageView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_state_image);
            Context context = nfcScanningDialog.requireContext();
            // Error state mirrors the success state but uses the error icon and the default error
            // text when the message is null.
            stateImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_nfc_error));
            ((TextView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_message))
                    .setText(str == null ? nfcScanningDialog.getString(R.string.epass_scanning_error) : str);
            ((BetterViewAnimator) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_animator))
                    .setVisibleChildId(((ImageView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_state_image)).getId());
            AppCompatButton cancelButton = (AppCompatButton) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_cancel);
            ViewUtils.hide(cancelButton);
        }
    }

    @Override
    public final void showCancelDialog() {
        BottomSheetDialogFragment bottomSheetDialog = getNfcScanningDialog();
        if (bottomSheetDialog != null) {
            // Closes the scanning dialog if one is open; when none is open the call does nothing.
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public final void showRetryDialog() {
        NfcScanningDialog nfcScanningDialog = getNfcScanningDialog();
        if (nfcScanningDialog != null) {
            ImageView stateImage = (ImageView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_state_image);
            Context context = nfcScanningDialog.requireContext();
            // Puts the dialog back into its ready-to-scan state for another attempt.
            stateImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_nfc_ready));
            ((TextView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_message))
                    .setText(nfcScanningDialog.getString(R.string.epass_scanning_ready));
            ((BetterViewAnimator) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_animator))
                    .setVisibleChildId(((ImageView) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_state_image)).getId());
            View cancelButton = (AppCompatButton) nfcScanningDialog._$_findCachedViewById(R.id.nfc_scanning_cancel);
            // Visibility 0 is View.VISIBLE: the cancel button hidden by the progress, success and
            // error states becomes usable again.
            cancelButton.setVisibility(0);
        }
    }

    @Override
    public final void showSuccessDialog() {
        // Opens the QR scanner only when no dialog with the QR tag is open yet.
        if (getChildFragmentManager().findFragmentByTag("EpassFragment.QrScanningDialog") == null) {
            QrScanDialog qrScanDialog = new QrScanDialog();
            qrScanDialog.listener = new QrScanView() {
                @Override
                public final void showMessage(String data) {
                    EpassPresenter presenter = EpassesFragment.this.getPresenterOrThrow();
                    try {
                        // The scanned text becomes an NFC tag with the Qr source and takes the
                        // same presenter path as a tag read over NFC.
                        presenter.handleNfcTag(NfcTagKt.toNfcTag(data, NfcTagSource.Qr));
                    } catch (Exception e) {
                        EpassView viewState = (EpassView) presenter.getViewState();
                        String message = presenter.getContext()
                                .getString(R.string.epass_qr_scanning_error_invalid_code_retry);
                        viewState.showInfoWithId(message, 3000L);
                    }
                }

                @Override
                public final void onDismiss() {
                }
            };
            qrScanDialog.show(getChildFragmentManager(), "EpassFragment.QrScanningDialog");
        }
    }

    @Override
    public final void showInfoDialog() {
        QrScanDialog qrScanDialog;
        // Closes the QR scanner if it is open; otherwise does nothing.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("EpassFragment.QrScanningDialog");
        if (fragment instanceof QrScanDialog) {
            qrScanDialog = (QrScanDialog) fragment;
        } else {
            qrScanDialog = null;
        }
        QrScanDialog qrScanDialog2 = qrScanDialog;
        if (qrScanDialog2 != null) {
            qrScanDialog2.dismiss();
        }
    }

    @Override
    public final void showInfoWithId(String str, long delay) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("EpassFragment.QrScanningDialog");
        QrScanDialog qrScanDialog = null;
        if (fragment instanceof QrScanDialog) {
            qrScanDialog = (QrScanDialog) fragment;
        }
        QrScanDialog qrScanDialog2 = qrScanDialog;
        if (qrScanDialog2 != null) {
            // The dialog's state is reset first, then the coroutine gets the message and delay,
            // for example 3000 ms from the QR listener above.
            qrScanDialog2.updateState(ResetStateLambda.INSTANCE);
            LifecycleOwner viewLifecycleOwner = qrScanDialog2.getViewLifecycleOwner();
            // The coroutine runs in the dialog's view lifecycle scope, so it is cancelled if the
            // scanner's view is destroyed before the delay ends.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowErrorResetCoroutine(qrScanDialog2, delay, str, null));
        }
    }

    @Override
    public final void showStatus(EpassState epassState) {
        EpassStatusView statusView = (EpassStatusView) _$_findCachedViewById(R.id.epass_status);
        // Only error states change the status view; other states leave its icon, text and
        // visibility as they were.
        if (epassState instanceof EpassState.Error) {
            ((ImageView) statusView._$_findCachedViewById(R.id.epass_status_image)).setImageResource(epassState.iconRes);
            TextView statusText = (TextView) statusView._$_findCachedViewById(R.id.epass_status_text);
            EpassState.Error visibleState = (EpassState.Error) epassState;
            String text = visibleState.serverText;
            // Server text wins when it is non-empty. With null or "" the text comes from the
            // state's message resource.
            statusText.setText(text != null && text.length() != 0
                    ? visibleState.serverText
                    : statusView.getContext().getString(epassState.messageRes));
            View statusRoot = (FrameLayout) statusView._$_findCachedViewById(R.id.epass_status_root);
            statusRoot.setVisibility(0);
        }
        View statusRoot = (FrameLayout) statusView._$_findCachedViewById(R.id.epass_status_root);
        // A shown status hides itself after five seconds
        if (statusRoot.getVisibility() == 0) {
            // The check runs for every state, so a status left visible by an earlier error is
            // scheduled again by a later non-error call. Each call posts its own hider, so several
            // can be pending at once.
            new Handler(Looper.getMainLooper()).postDelayed(new EpassStatusHider(statusView), 5000L);
        }
    }

    @Override
    public final void showHelpText(boolean queueAvailable, boolean qrAvailable) {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.epass_cabinets);
        // Swaps the queue list out for the help text, both animated.
        AppExtensions.fadeOut(recyclerView, 0L, null, 7);
        TextView textView = (TextView) _$_findCachedViewById(R.id.epass_help_text);
        AppExtensions.fadeIn(textView, 0L, 200L, 5);
        ((TextView) _$_findCachedViewById(R.id.epass_help_text)).setText(ViewUtils.getText(textView,
                queueAvailable
                ? qrAvailable ? R.string.epass_add_to_queue_with_qr : R.string.epass_add_to_queue_guide
                : R.string.epass_get_pass_guide));
        View helpText = (TextView) _$_findCachedViewById(R.id.epass_help_text);
        // The help text is made clickable and focusable whenever it is the visible element.
        helpText.setClickable(true);
        helpText.setFocusable(true);
    }

    @Override
    public final void showLoading() {
        ((BetterViewAnimator) _$_findCachedViewById(R.id.epasses_view_animator)).setVisibleChildId(R.id.layout_limited_by_service_contract_root);
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showConfirmExitFromQueueDialog(final long queueId) {
        Context context = getContext();
        // Without an attached context no dialog is shown and the request is dropped.
        if (context != null) {
            final class ExitFromQueueAction extends Lambda implements Function0 {
                public ExitFromQueueAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // Only the OK button acts; it removes the user from the given queue with the
                    // flag set to true, while cancel just closes the dialog.
                    EpassesFragment.this.getPresenterOrThrow().removeFromQueue(queueId, true);
                    return Unit.INSTANCE;
                }
            }
            ContextExtensionsKt.showAlertDialog(context, R.string.equeue_exit_from_alert_title, null,
                    R.string.equeue_exit_from_alert_message, null,
                    R.string.equeue_exit_from_alert_ok_button, new ExitFromQueueAction(), android.R.string.cancel, null, false);
        }
    }

    @Override
    public final void showCabinets(List<UiCabinetQueue> list) {
        // A non-empty list fades in the queue list and replaces the adapter items. An empty list
        // only swaps back to the help text, so the adapter keeps its previous rows.
        if (!list.isEmpty()) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.epass_help_text);
            AppExtensions.fadeOut(textView, 0L, null, 7);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.epass_cabinets);
            AppExtensions.fadeIn(recyclerView, 0L, 200L, 5);
            ((CabinetQueueAdapter) this.cabinetsAdapter.getValue()).setItems(list);
        } else {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.epass_help_text);
            AppExtensions.fadeIn(textView2, 0L, 200L, 5);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.epass_cabinets);
            AppExtensions.fadeOut(recyclerView2, 0L, null, 7);
        }
        View textView3 = (TextView) _$_findCachedViewById(R.id.epass_help_text);
        // The help text accepts clicks and focus only while it is shown, that is, when the list is
        // empty.
        boolean isEmpty = list.isEmpty();
        textView3.setClickable(isEmpty);
        textView3.setFocusable(isEmpty);
    }

    @Override
    public final void setContentLoading(boolean isLoading) {
        View progressBar = (ProgressBar) _$_findCachedViewById(R.id.epasses_content_progress);
        // Visibility 0 shows the progress bar and 8 (View.GONE) removes it from layout.
        progressBar.setVisibility(isLoading ? 0 : 8);
    }

    @Override
    public final void setContentState(List<UiEpass> list) {
        ((BetterViewAnimator) _$_findCachedViewById(R.id.epasses_view_animator)).setVisibleChildId(((MotionLayout) _$_findCachedViewById(R.id.epasses_content)).getId());
        // The animator switches to the content layout before the new cards are handed to the
        // adapter.
        getStateAdapter().setItems(list);
        ViewPager2 viewPager2 = (ViewPager2) _$_findCachedViewById(R.id.epasses_pager);
        // The transformer refresh waits until just before the next draw, after the pager has laid
        // out pages for the new items; a transform applied earlier would miss those pages.
        OneShotPreDrawListener.add(viewPager2, new EpassesFragment$PagerRefreshTask(viewPager2, this));
    }

    @Override
    public final void showPassByIndex(int index) {
        ((ViewPager2) _$_findCachedViewById(R.id.epasses_pager)).setCurrentItem(index);
    }

    @Override
    public final void resetQueue() {
        ((BetterViewAnimator) _$_findCachedViewById(R.id.epasses_view_animator)).setVisibleChildId(((ProgressOverlay) _$_findCachedViewById(R.id.epasses_progress)).getId());
    }

    @Override
    public final void onStart() {
        super.onStart();
        EpassPresenter presenterOrThrow = getPresenterOrThrow();
        // Initial loading runs on every start, so returning to the screen reloads it, and goes
        // through the service contract check first.
        presenterOrThrow.launchWithServiceContractCheck(true, new EpassInitAction(presenterOrThrow));
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            FragmentActivity activity = requireActivity();
            // Flag 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so a tag read while this activity is on
            // top is delivered to the same instance instead of starting a new one.
            Intent intent = new Intent(activity, activity.getClass()).addFlags(536870912);
            // Flag 33554432 is PendingIntent.FLAG_MUTABLE, which lets the system add the tag
            // extras to the intent when it fires.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, this.nfcRequestCode, intent, 33554432);
            NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
            if (defaultAdapter != null) {
                // Route NDEF tags with the pass links to this activity while the screen is in front
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.nfc.action.NDEF_DISCOVERED");
                filter.addCategory("android.intent.category.DEFAULT");
                filter.addDataScheme("https");
                filter.addDataAuthority("nfc.clinic.example", null);
                // Pattern type 1 is PatternMatcher.PATTERN_PREFIX, so any path under the host
                // matches.
                filter.addDataPath("/", 1);
                defaultAdapter.enableForegroundDispatch(activity, pendingIntent, new IntentFilter[]{filter}, null);
            }
            // Stored even when null, which tells onPause there is nothing to disable.
            this.nfcAdapter = defaultAdapter;
        } catch (Exception e) {
            // Failures while setting up NFC are logged through the presenter on an IO coroutine
            // instead of crashing the screen.
            EpassPresenter presenterOrThrow = getPresenterOrThrow();
            String exc = e.toString();
            CoroutinesExtKt.launchIO(presenterOrThrow, new WriteLogCoroutine(presenterOrThrow, exc, null));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            NfcAdapter adapter = this.nfcAdapter;
            if (adapter != null) {
                // Foreground dispatch must be turned off while the activity is still resumed, so
                // it is paired here with its enable call in onResume.
                adapter.disableForegroundDispatch(requireActivity());
            }
        } catch (Exception e) {
            // Failures on disable are logged the same way as failures on enable.
            EpassPresenter presenterOrThrow = getPresenterOrThrow();
            String exc = e.toString();
            CoroutinesExtKt.launchIO(presenterOrThrow, new WriteLogCoroutine(presenterOrThrow, exc, null));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy, so a recreated view is not served stale
        // references from the cache.
        this.viewCache.clear();
    }
}
