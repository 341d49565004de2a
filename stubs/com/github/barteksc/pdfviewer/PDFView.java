// Stand-in for android-pdf-viewer's PDFView: no page is rendered. load() reads the asset with
// PDFBox, keeps its page count and shows the document's title as the view's description.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PDFView extends View {
    private static final String TAG = PDFView.class.getSimpleName();
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * This stub reads the page count synchronously, whereas the library's load() decodes in
         * the background.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
                pageCount = document.getNumberOfPages();
                setContentDescription(document.getDocumentInformation().getTitle());
            } catch (IOException e) {
                Log.e(TAG, "load pdf error", e);
            }
        }
    }
}
