/*
 * Holds the styleable attribute list for the PDF view and acts as a singleton provider of an
 * integer limit value. The provider reads the shared limits supplier on every call.
 */
package app.measurement;

import ru.fenrania.fdocmob.R;

import app.analytics.LimitsSupplier;

public final class PdfViewAttrs implements ValueProvider {
    public static final PdfViewAttrs INSTANCE = new PdfViewAttrs();
    /**
     * Attribute ids in styleable order; a view reading typed attributes indexes into this array by
     * position, so the order must not change.
     */
    public static final int[] PdfView = {R.attr.pdfView_divider, R.attr.pdfView_enableLoadingForPages, R.attr.pdfView_engine, R.attr.pdfView_page_margin, R.attr.pdfView_page_marginBottom, R.attr.pdfView_page_marginLeft, R.attr.pdfView_page_marginRight, R.attr.pdfView_page_marginTop, R.attr.pdfView_quality, R.attr.pdfView_showDivider};

    @Override
    public Object getValue() {
        ConfigFlag firstFlag = MeasurementFlags.firstFlag;
        // The supplier's limit is narrowed to int, so values outside the int range would wrap.
        return (int) LimitsSupplier.instance.get().limit();
    }
}
