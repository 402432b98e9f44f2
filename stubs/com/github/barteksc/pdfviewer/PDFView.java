// Stands in for android-pdf-viewer's PDFView (not served by the registries here): shows the pages, drawn by
// Apache PDFBox's renderer (served; Android's PdfRenderer has no native part under Robolectric).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public class Configurator {
        private final byte[] bytes;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            pages.removeAllViews();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (PDDocument document = Loader.loadPDF(bytes)) {
                PDFRenderer renderer = new PDFRenderer(document);
                // Every page is rendered to a bitmap at once, fitted to the view width, while the
                // library draws pages lazily as they scroll.
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    float scale = width / document.getPage(i).getMediaBox().getWidth();
                    BufferedImage page = renderer.renderImage(i, scale);
                    int[] argb = page.getRGB(0, 0, page.getWidth(), page.getHeight(), null, 0, page.getWidth());
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(Bitmap.createBitmap(argb, page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888));
                    pages.addView(image);
                }
            } catch (Exception e) {
                pages.removeAllViews();
            }
        }
    }
}
