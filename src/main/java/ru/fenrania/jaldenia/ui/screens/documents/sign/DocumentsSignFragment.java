/*
 * Screen where the user reviews documents, ticks those to sign, confirms agreement and signs them.
 * The Moxy-injected DocumentsSignPresenter owns the list. Row callbacks made in the adapter
 * initializer send checks, edits and views to the presenter. It answers through showContent,
 * setFullscreenProgress and showSuccess. Views are found through an id cache that is emptied with
 * the view hierarchy. After a successful sign, a dialog either reloads the list or leaves the
 * screen.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.search.BaseFragment;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import app.dialog.DismissListener;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate;

import dialog.SuccessDialogFragment;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import itemlist.ItemListAdapter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.mapper.DataMapper;

import app.documents.UiDocument;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

import documents.sign.DocumentSignDelegate;
import documents.sign.DocumentSignItemInflater;
import documents.sign.DocumentsSignView;
import documents.sign.ExceptionHandlerRef;
import documents.sign.ExtractCheckListener;
import documents.sign.LoadContentContinuation;
import documents.sign.SignActionContinuation;
import documents.sign.SignableItemPredicate;

import app.ui.ViewUtils;

public final class DocumentsSignFragment extends BaseFragment implements DocumentsSignView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Made from the AdapterInitializer below through DataMapper.lazyInit and read with getValue
     * when the list is wired and filled.
     */
    public final SynchronizedLazy adapter;
    /**
     * Agreement flag; updateSignButtonState combines it with hasAgreeRequired.
     */
    public boolean agreeChecked;
    /**
     * Maps view ids to found views so findCachedView searches the hierarchy once per id; it must
     * be emptied whenever the view is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final int layoutId = R.layout.fragment_documents_sign;
    /**
     * True when the last list given to showContent has at least one selected document.
     */
    public boolean hasAgreeRequired;

    @InjectPresenter
    public DocumentsSignPresenter presenter;

    @Override
    public void clearPendingRequests() {
        // Here this only empties the view cache, so later lookups search the current hierarchy
        // again.
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    {
        // Builds an adapter with one delegate for the sign rows, whose check, edit and view
        // callbacks are each bound to the presenter. Because getPresenter throws until Moxy binds
        // the presenter, this must not run before that.
        final class AdapterInitializer extends Lambda implements Function0 {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AdapterDelegate[] bindingArr = new AdapterDelegate[1];
                DocumentCheckHandler documentCheckHandler = new DocumentCheckHandler(DocumentsSignFragment.this.getPresenter());
                DocumentEditHandler documentEditHandler = new DocumentEditHandler(DocumentsSignFragment.this.getPresenter());
                DocumentViewHandler documentViewHandler = new DocumentViewHandler(DocumentsSignFragment.this.getPresenter());
                DocumentSignDelegate documentSignDelegate = new DocumentSignDelegate(documentCheckHandler, documentEditHandler, documentViewHandler);
                SignableItemPredicate signableItemPredicate = SignableItemPredicate.INSTANCE;
                DocumentSignItemInflater documentSignItemInflater = DocumentSignItemInflater.INSTANCE;
                bindingArr[0] = new DslLayoutContainerListAdapterDelegate(R.layout.item_documents_sign, signableItemPredicate, documentSignDelegate, documentSignItemInflater);
                return new ItemListAdapter(bindingArr);
            }
        }
        this.adapter = (SynchronizedLazy) DataMapper.lazyInit(new AdapterInitializer());
    }

    /**
     * Returns the view with id i and searches the hierarchy only on a cache miss. Null comes back
     * when there is no view yet or the id is not found. Null results are not cached, so a later
     * call tries again.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(i), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Returns the bound presenter; reading it before Moxy binds it throws
     * UninitializedPropertyAccessException.
     */
    public final DocumentsSignPresenter getPresenter() {
        DocumentsSignPresenter documentsSignPresenter = this.presenter;
        if (documentsSignPresenter != null) {
            return documentsSignPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied after super so views of the destroyed hierarchy are never handed out once a new
        // view is created.
        this.viewCache.clear();
    }

    @Override
    public final void onViewReady() {
        // Wires the toolbar back action, the list adapter, the agreement checkbox and the sign
        // button, so it needs the view to exist.
        DocumentsSignPresenter presenter2 = getPresenter();
        MainToolbar mainToolbar = (MainToolbar) findCachedView(R.id.documents_sign_toolbar);
        mainToolbar.setNavigationAction(new PresenterNavigationAction(presenter2));
        ((RecyclerView) findCachedView(R.id.documents_sign_list)).setAdapter((ItemListAdapter) this.adapter.getValue());
        ((RecyclerView) findCachedView(R.id.documents_sign_list)).setItemAnimator((RecyclerView.ItemAnimator) null);
        ((CheckBox) findCachedView(R.id.documents_sign_agree_checkbox)).setOnCheckedChangeListener(new ExtractCheckListener(this, 0));
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.documents_sign_button);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "documents_sign_button");
        // Launches the sign step as a coroutine on the presenter, which is read at click time.
        // Failures are routed through ExceptionHandlerRef back to the presenter.
        final class SignClickAction extends Lambda implements Function0 {
            public SignClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DocumentsSignPresenter presenter = DocumentsSignFragment.this.getPresenter();
                CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.createCallbackHandler(presenter, new ExceptionHandlerRef(presenter)), new SignActionContinuation(presenter, null));
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickListener(appCompatButton, new SignClickAction());
    }

    @Override
    public final void setFullscreenProgress(boolean z) {
        ProgressOverlay progressOverlay = (ProgressOverlay) findCachedView(R.id.documents_sign_progress_overlay);
        Intrinsics.checkNotNullExpressionValue(progressOverlay, "documents_sign_progress_overlay");
        // Visibility 0 is VISIBLE and 8 is GONE, so the hidden overlay takes no space.
        progressOverlay.setVisibility(z ? 0 : 8);
    }

    @Override
    public final void showContent(List<UiDocument> list) {
        Intrinsics.checkNotNullParameter(list, "documents");
        String string = getString(R.string.documents_sign_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.documents_sign_title)");
        int size = list.size();
        // A count is appended only to a non-empty list: three documents give "<title> (3)", while
        // an empty list keeps the plain title.
        if (size > 0) {
            string = string + " (" + size + ")";
        }
        ((MainToolbar) findCachedView(R.id.documents_sign_toolbar)).setTitle(string);
        ((BetterViewAnimator) findCachedView(R.id.documents_sign_content_view_animator)).setVisibleChildId(((LinearLayout) findCachedView(R.id.documents_sign_list_content)).getId());
        ((ItemListAdapter) this.adapter.getValue()).setItems((List) list);
        // Finds the first selected document: two selected out of five makes hasAgreeRequired true,
        // and none selected makes it false.
        Iterator it = list.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (((UiDocument) next).selected) {
                obj = next;
                break;
            }
        }
        this.hasAgreeRequired = obj != null;
        // Recomputed after every list update, since a row check reaches the fragment through
        // showContent.
        updateSignButtonState();
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.documents_sign_agree_with_button_layout);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "documents_sign_agree_with_button_layout");
        // The agreement checkbox and button are hidden entirely for an empty list.
        linearLayout.setVisibility(size > 0 ? 0 : 8);
    }

    /**
     * Enables signing only when both flags are true; agreement with nothing selected, or a
     * selection without agreement, leaves the button disabled.
     */
    public final void updateSignButtonState() {
        ((AppCompatButton) findCachedView(R.id.documents_sign_button)).setEnabled(this.agreeChecked && this.hasAgreeRequired);
    }

    @Override
    public final void showSuccess(boolean z) {
        String string = getString(R.string.documents_sign_title);
        // The dialog gets a success title and message, the screen title, a check icon and the
        // fixed arguments 0.0f and 112.
        SuccessDialogFragment newInstance = SuccessDialogFragment.Companion.newInstance(getString(R.string.documents_sign_success_title), getString(R.string.documents_sign_success_message), string, R.drawable.ic_success_primary_check, 0.0f, 112);
        newInstance.listener = new DismissListener() {
            @Override
            public final void onDismiss() {
                DocumentsSignPresenter presenter = DocumentsSignFragment.this.getPresenter();
                // Scans the presenter's current list for the first document that is not selected.
                Iterator<UiDocument> it = presenter.documents.iterator();
                Object unselected;
                while (true) {
                    if (!it.hasNext()) {
                        unselected = null;
                        break;
                    }
                    Object next = it.next();
                    if (!((UiDocument) next).selected) {
                        unselected = next;
                        break;
                    }
                }
                // Reload while some documents are still unselected, otherwise leave the screen
                if (unselected != null) {
                    CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.createHandler(presenter, null), new LoadContentContinuation(presenter, null));
                } else {
                    presenter.getRouter().exit();
                }
            }
        };
        newInstance.show(getChildFragmentManager(), "signSuccessDialog");
    }
}
