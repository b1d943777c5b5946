/*
 * Shows the PIN entry screen. It displays the user's avatar and a greeting, takes a four-character
 * PIN from an on-screen keypad, and offers a biometric prompt and a reset-PIN sheet. In
 * onViewReady it builds the biometric prompt and wires a code-change listener that checks the
 * entered PIN against the presenter's stored one and counts wrong attempts. It also sets a click
 * listener on every keypad key, the delete and biometrics buttons and the forgot link, each with
 * its own column-listener class and index pair. The presenter calls back into the view methods
 * here to toggle buttons, set the greeting or reject a wrong PIN. Views are looked up once and
 * cached by id in viewsById until the view is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pincheck;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.biometric.BiometricPrompt;

import app.search.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ext.CoroutinesExtKt;

import family.model.ShortUserWithFullNameData;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import app.listbottomsheet.ListBottomSheetDialogFragment;
import app.listbottomsheet.PresetListBottomSheetData;

import moxy.presenter.InjectPresenter;

import app.pincheck.BiometricAuthCallback;
import app.pincheck.PinCheckView;
import app.pincheck.PinLeftColumnListener;
import app.pincheck.PinMiddleColumnListener;
import app.pincheck.PinRightColumnListener;
import app.pincheck.ResetPinClickCoroutine;
import app.pincheck.WrongPinCoroutine;

import ru.fenrania.jaldenia.domain.models.AuthPinEntered;
import ru.fenrania.jaldenia.domain.models.AuthPinType;
import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;
import ru.fenrania.jaldenia.ui.screens.auth.views.SmsCodeInputForCustomKeyboard;
import ru.fenrania.fdocmob.R;

import app.storage.PinWrongAttemptsStorage;

import app.ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PinCheckFragment extends BaseFragment implements PinCheckView {
   public static final Companion Companion = new Companion();
   /**
    * Built in onViewReady; showBiometricLogin throws if it runs before that.
    */
   public BiometricPrompt biometricPrompt;
   public Executor mainExecutor;
   public BiometricPrompt.PromptInfo promptInfo;
   @InjectPresenter
   public PinCheckPresenter presenter;
   /**
    * Cache of views keyed by layout id. findCachedView fills it and clearPendingRequests empties
    * it.
    */
   public LinkedHashMap viewsById;
   public final int layoutRes;

   public PinCheckFragment() {
      super();
      this.viewsById = new LinkedHashMap();
      this.layoutRes = R.layout.fragment_pin_check;
   }

   /**
    * All four greeting variants end here, writing the formatted text into the description view.
    */
   public final void setDescription(String description) {
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_description)).setText(description);
   }

   @Override
   public final void clearPendingRequests() {
      // Drops every cached view, so lookups after the view is recreated find views in the new
      // hierarchy rather than the destroyed one.
      this.viewsById.clear();
   }

   @Override
   public final void delCharacter() {
      ((SmsCodeInputForCustomKeyboard) this.findCachedView(R.id.pin_check_code_input)).deleteLastDigit();
   }

   @Override
   public final void enterCharacter(char character) {
      ((SmsCodeInputForCustomKeyboard) this.findCachedView(R.id.pin_check_code_input)).appendDigit(character);
   }

   /**
    * Returns the cached view for the id, or finds it under the fragment's root view and caches it.
    * A miss is not cached, and the result is null when there is no root view yet or no view has
    * that id. Callers here dereference the result, so they must run while the view exists.
    */
   public final View findCachedView(int id) {
      LinkedHashMap cache = this.viewsById;
      // The int id is boxed to an Integer key for the map.
      View view = (View) cache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
               return view;
            }
         }
         view = null;
      }

      return view;
   }

   @Override
   public final int getLayoutId() {
      return this.layoutRes;
   }

   /**
    * Throws UninitializedPropertyAccessException if Moxy has not yet injected the presenter
    * through the binder.
    */
   public final PinCheckPresenter getPresenter() {
      PinCheckPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return presenter;
   }

   @Override
   public final void hideBiometricsButton() {
      AppCompatImageButton button = (AppCompatImageButton) this.findCachedView(R.id.pin_check_keyboard_biometrics);
      Intrinsics.checkNotNullExpressionValue(button, "pin_check_keyboard_biometrics");
      ViewUtils.setVisibility(button, false, 8);
   }

   @Override
   public final void showDeleteButton() {
      AppCompatImageButton button = (AppCompatImageButton) this.findCachedView(R.id.pin_check_keyboard_del);
      Intrinsics.checkNotNullExpressionValue(button, "pin_check_keyboard_del");
      ViewUtils.setVisibility(button, true, 8);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Empties the cache once the view hierarchy is gone, so a recreated view never gets stale
      // cached views.
      this.clearPendingRequests();
   }

   /**
    * Wipes any partly typed code on stop, so the input is empty when the screen comes back.
    */
   @Override
   public final void onStop() {
      super.onStop();
      ((SmsCodeInputForCustomKeyboard) this.findCachedView(R.id.pin_check_code_input)).clearCode();
   }

   @Override
   public final void onViewReady() {
      // The prompt's callbacks are delivered on the main thread through this executor.
      Executor executor = androidx.core.content.ContextCompat.getMainExecutor(this.requireContext());
      Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(requireContext())");
      this.mainExecutor = executor;
      this.biometricPrompt = new BiometricPrompt(this, executor, new BiometricAuthCallback(this));
      BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
      builder.setTitle(this.getString(R.string.biometrics_login_prompt_title));
      builder.setNegativeButtonText(this.getString(R.string.biometrics_prompt_negative_button_text));
      // Title and negative button text are the only prompt settings. The built PromptInfo is kept
      // and reused by every later showBiometricLogin call.
      this.promptInfo = builder.build();

      // Receives the whole current code on every change. It stores the code as the presenter's
      // entered PIN, updates the delete and biometrics buttons, and checks the PIN once the code
      // reaches four characters.
      final class CodeChangedListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         CodeChangedListener() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            String pin = (String) value;
            Intrinsics.checkNotNullParameter(pin, "it");
            PinCheckPresenter presenter = PinCheckFragment.this.getPresenter();
            presenter.enteredPin = pin;
            // Empty input hides delete and shows biometrics only when the presenter enabled them;
            // once any digit is typed, delete is shown and biometrics is hidden.
            if (pin.length() == 0) {
               presenter.getViewState().hideDeleteButton();
               if (presenter.biometricsEnabled) {
                  presenter.getViewState().showBiometricsButton();
               } else {
                  presenter.getViewState().hideBiometricsButton();
               }
            } else {
               presenter.getViewState().showDeleteButton();
               presenter.getViewState().hideBiometricsButton();
            }
            // Only a code of exactly four characters is compared. The stored PIN comes through the
            // presenter's Lazy, so it is read once and then cached.
            if (presenter.enteredPin.length() == 4) {
               if (Intrinsics.areEqual(presenter.enteredPin, (String) presenter.storedPin.getValue())) {
                  presenter.getAnalytics().logEvent(new AuthPinEntered(true, AuthPinType.PIN));
                  presenter.onPinSuccess();
               } else {
                  presenter.getAnalytics().logEvent(new AuthPinEntered(false, AuthPinType.PIN));
                  PinWrongAttemptsStorage attempts = presenter.getPinStorage().pinWrongAttemptsStorage;
                  // The counter lives in the AuthInteractor rather than the presenter and is
                  // cleared by onPinSuccess. For example, a stored count of 9 becomes 10, which is
                  // not above 10, so the code is shaken; a stored 10 becomes 11 and launches
                  // WrongPinCoroutine instead.
                  attempts.set(attempts.get() + 1);
                  // too many wrong attempts
                  if (presenter.getPinStorage().pinWrongAttemptsStorage.get() > 10) {
                     CoroutinesExtKt.launchUI(presenter, new WrongPinCoroutine(presenter, null));
                  } else {
                     presenter.getViewState().showWrongPin();
                  }
               }
            }
            return kotlin.Unit.INSTANCE;
         }
      }

      ((SmsCodeInputForCustomKeyboard) this.findCachedView(R.id.pin_check_code_input)).setOnCodeChangedListener(new CodeChangedListener());
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_1)).setOnClickListener(new PinMiddleColumnListener(this, 0));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_2)).setOnClickListener(new PinMiddleColumnListener(this, 1));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_3)).setOnClickListener(new PinRightColumnListener(this, 1));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_4)).setOnClickListener(new PinLeftColumnListener(this, 2));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_5)).setOnClickListener(new PinMiddleColumnListener(this, 2));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_6)).setOnClickListener(new PinRightColumnListener(this, 2));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_7)).setOnClickListener(new PinLeftColumnListener(this, 3));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_8)).setOnClickListener(new PinMiddleColumnListener(this, 3));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_9)).setOnClickListener(new PinRightColumnListener(this, 3));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_keyboard_0)).setOnClickListener(new PinLeftColumnListener(this, 4));
      ((AppCompatImageButton) this.findCachedView(R.id.pin_check_keyboard_del)).setOnClickListener(new PinRightColumnListener(this, 0));
      ((AppCompatImageButton) this.findCachedView(R.id.pin_check_keyboard_biometrics)).setOnClickListener(new PinLeftColumnListener(this, 1));
      ((AppCompatTextView) this.findCachedView(R.id.pin_check_forgot)).setOnClickListener(new PinLeftColumnListener(this, 0));
   }

   /**
    * The placeholder's background is chosen from the user's pid and its letters are computed from
    * the user data. Glide then loads the avatar circle-cropped into the image view.
    */
   @Override
   public final void showAvatar(ShortUserWithFullNameData userData) {
      Intrinsics.checkNotNullParameter(userData, "userData");
      String letters = com.google.gson.internal.d_2.f(userData);
      ((EmptyAvatarView) this.findCachedView(R.id.pin_check_avatar_placeholder)).setBackground(userData.pid);
      ((EmptyAvatarView) this.findCachedView(R.id.pin_check_avatar_placeholder)).setLetters(letters);
      ((RequestBuilder) Glide.with(this.requireContext()).load(userData.avatar).circleCrop()).into((AppCompatImageView) this.findCachedView(R.id.pin_check_avatar));
   }

   @Override
   public final void showBiometricLogin() {
      // Both the prompt and its info come from onViewReady; calling this any earlier throws
      // instead of showing a prompt.
      BiometricPrompt prompt = this.biometricPrompt;
      if (prompt == null) {
         Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
      }

      BiometricPrompt.PromptInfo info = this.promptInfo;
      if (info == null) {
         Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
      }

      prompt.authenticate(info);
   }

   @Override
   public final void showBiometricsButton() {
      AppCompatImageButton button = (AppCompatImageButton) this.findCachedView(R.id.pin_check_keyboard_biometrics);
      Intrinsics.checkNotNullExpressionValue(button, "pin_check_keyboard_biometrics");
      ViewUtils.setVisibility(button, true, 8);
   }

   @Override
   public final void hideDeleteButton() {
      AppCompatImageButton button = (AppCompatImageButton) this.findCachedView(R.id.pin_check_keyboard_del);
      Intrinsics.checkNotNullExpressionValue(button, "pin_check_keyboard_del");
      ViewUtils.setVisibility(button, false, 8);
   }

   @Override
   public final void showDescription(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Fills the morning string with the name. The other variants use different strings:
      // showHintDescription the evening text, showErrorDescription the day text and
      // showWarningDescription the night text.
      name = this.getString(R.string.pin_check_morning_description, new Object[]{name});
      Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.pin_c…orning_description, name)");
      this.setDescription(name);
   }

   @Override
   public final void showHintDescription(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      name = this.getString(R.string.pin_check_evening_description, new Object[]{name});
      Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.pin_c…vening_description, name)");
      this.setDescription(name);
   }

   @Override
   public final void showResetPinDialog() {
      // Bottom sheet titled with the reset-PIN string; it holds a single item.
      ListBottomSheetDialogFragment dialog = new ListBottomSheetDialogFragment(Integer.valueOf(R.string.pin_check_reset_pin_title));

      // Runs when the reset item is picked, launching ResetPinClickCoroutine for the presenter
      // through launchUI.
      final class ResetPinAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
         ResetPinAction() {
            super(0);
         }

         @Override
         public final Object invoke() {
            PinCheckPresenter presenter = PinCheckFragment.this.getPresenter();
            CoroutinesExtKt.launchUI(presenter, new ResetPinClickCoroutine(presenter, null));
            return kotlin.Unit.INSTANCE;
         }
      }

      PresetListBottomSheetData item = new PresetListBottomSheetData(R.string.pin_check_reset_pin_button, R.color.cerulean, new ResetPinAction(), 12);
      dialog.setItemsArray(item);
      // The tag names the sheet within the fragment manager.
      dialog.show(this.requireFragmentManager(), "reset_pin_dialog_fragment");
   }

   @Override
   public final void showErrorDescription(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      name = this.getString(R.string.pin_check_day_description, new Object[]{name});
      Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.pin_c…ck_day_description, name)");
      this.setDescription(name);
   }

   @Override
   public final void showWarningDescription(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      name = this.getString(R.string.pin_check_night_description, new Object[]{name});
      Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.pin_c…_night_description, name)");
      this.setDescription(name);
   }

   /**
    * Clears the input before the shake, so the next digit starts a fresh four-character code.
    */
   @Override
   public final void showWrongPin() {
      ((SmsCodeInputForCustomKeyboard) this.findCachedView(R.id.pin_check_code_input)).clearCode();
      ((SmsCodeInputForCustomKeyboard) this.findCachedView(R.id.pin_check_code_input)).shakeAndVibrate();
   }

   public static final class Companion {
   }
}
