/*
 * Runs the onboarding flow over the page list from OnboardingItemsProvider. On the first attach it
 * sends all pages to the view and sets up the buttons for page 0. updatePage chooses between the
 * Next button and the Allow/Not now pair from the page's permission and the device SDK level.
 * onNextPage either moves the view one page on, or, after the last page, saves the
 * onboarding-finished flag and navigates to "Auth".
 */
package ru.fenrania.jaldenia.ui.screens.onboarding;

import app.navigation.Router;

import android.os.Build;

import app.navigation.NavigationCommand;

import app.mapper.DataMapper;

import app.interactors.OnboardingFinishedHolder;

import java.util.List;

import moxy.InjectViewState;

import app.tasks.SystemInteractor;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import onboarding.OnboardingItem;
import onboarding.OnboardingView;
import onboarding.Permission;

import kotlin.Lazy;
import app.util.result.SynchronizedLazy;

import kotlin.collections.CollectionsKt;

@InjectViewState
public final class OnboardingPresenter extends BasePresenter<OnboardingView> {

    /**
     * Resolves the OnboardingFinishedHolder from Koin on the first getValue, which only happens
     * when onboarding finishes.
     */
    public final Lazy lazyAuthState = DataMapper.lazyMode(new KoinProvider(this));

    public final SynchronizedLazy onboardingPages$delegate = (SynchronizedLazy) DataMapper.lazyInit(OnboardingItemsProvider.INSTANCE);

    public final void onNextPage(int pageIndex) {
        int nextIndex = pageIndex + 1;
        // With 6 pages, pageIndex 4 gives 5 < 6 and moves on, while pageIndex 5 gives 6, which is
        // not less than 6, and finishes.
        if (nextIndex < getPages().size()) {
            this.getViewState().showNextItem();
            this.updatePage(nextIndex);
        } else {
            ((OnboardingFinishedHolder) this.lazyAuthState.getValue()).isOnboardingFinishedStorage.save(true);
            Router router = this.getRouter();
            SystemInteractor screenCreator = SystemInteractor.INSTANCE;
            router.navigate(new NavigationCommand("Auth", screenCreator, true));
        }

    }

    public final void updatePage(int pageIndex) {
        // getOrNull makes an out-of-range index a no-op instead of an exception.
        OnboardingItem item = CollectionsKt.getOrNull(this.getPages(), pageIndex);
        if (item != null) {
            Permission requiredPermission = item.requiredPermission;
            boolean showAllowButton = false;
            if (requiredPermission != null) {
                int minSdk = requiredPermission.minSdkVersion;
                int maxSdk = requiredPermission.maxSdkVersion;
                int sdkInt = Build.VERSION.SDK_INT;
                // Both bounds are inclusive; with minSdk 33 and maxSdk at the platform's maximum,
                // an SDK 33 device shows Allow and an SDK 32 device does not.
                if (minSdk <= sdkInt && sdkInt <= maxSdk) {
                    showAllowButton = true;
                }
            }
            this.getViewState().updateButtons(showAllowButton);
        }
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.getViewState().showContent(this.getPages());
        // Sets the buttons for page 0 directly, not waiting for a page-selected callback.
        this.updatePage(0);
    }

    public final List<OnboardingItem> getPages() {
        return (List) onboardingPages$delegate.getValue();
    }
}
