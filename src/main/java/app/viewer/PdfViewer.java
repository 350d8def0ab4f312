package app.viewer;

import java.io.File;

/**
 * A view that shows the pages of a PDF file.
 */
public interface PdfViewer {
    void setup(File file);

    void setMaxZoom(float maxZoom);

    void setOnPageChangedListener(OnPageChangedListener listener);

    void setZoomEnabled(boolean enableZoom);

    void setQuality(int quality);
}
