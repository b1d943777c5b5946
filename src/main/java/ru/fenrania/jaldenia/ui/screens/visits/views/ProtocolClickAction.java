/*
 * Click action for one protocol row, created by VisitDetailButtonView.showProtocols with the row's
 * data and the section view itself. The view supplies the Context for starting the PDF viewer
 * activity and, through routerOf, the lazily resolved Router for in-app navigation.
 */
package ru.fenrania.jaldenia.ui.screens.visits.views;

import app.navigation.Router;

import android.content.Context;

import app.navigation.ProtocolPreviewScreen;

import app.navigation.NavigationCommand;

import com.rajat.pdfviewer.PdfViewerActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.ProtocolData;

import kotlin.Unit;

public final class ProtocolClickAction extends Lambda implements Function0 {
   public final ProtocolData data;
   public final VisitDetailButtonView view;

   @Override
   public final Object invoke() {
      // A protocol with a file opens in the PDF viewer, otherwise its HTML is shown in the preview screen
      if (this.data.getFileLink() != null) {
         Context context = this.view.getContext();
         // The protocol subtitle is passed as the viewer title, and the request headers are an
         // empty map.
         context.startActivity(PdfViewerActivity.Companion.launchPdfFromUrl(this.view.getContext(), this.data.getFileLink(), this.data.getSubtitle(), com.rajat.pdfviewer.util.saveTo.ASK_EVERYTIME, true, kotlin.collections.MapsKt.emptyMap()));
      } else {
         Router router = VisitDetailButtonView.routerOf(this.view);
         // This branch runs only when getFileLink() returned null, so the preview screen receives
         // the HTML together with a null file link.
         ProtocolPreviewScreen args = new ProtocolPreviewScreen(this.data.getHtml(), this.data.getFileLink(), this.data.getTitle(), null, null);
         router.navigate(new NavigationCommand("ProtocolPreview", args, true));
      }

      return Unit.INSTANCE;
   }

   public ProtocolClickAction( ProtocolData data,  VisitDetailButtonView view) {
      super(0);
      this.data = data;
      this.view = view;
   }
}
