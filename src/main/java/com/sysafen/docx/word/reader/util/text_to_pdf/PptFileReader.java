/*
 * Converts a legacy binary PowerPoint stream into PDF text: each HSLF slide starts a new page, and
 * each text shape on it becomes one iText paragraph in the caller's font.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

import android.content.Context;
import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.sysafen.docx.word.reader.util.FileReader;

import org.apache.poi.hslf.usermodel.HSLFShape;
import org.apache.poi.hslf.usermodel.HSLFSlide;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hslf.usermodel.HSLFTextShape;

import java.io.InputStream;

/**
 * Reads a .ppt file with POI HSLF: each slide's text shapes on a page of their own.
 */
public class PptFileReader extends FileReader {

    public PptFileReader(Context context) {
        super(context);
    }

    @Override
    protected void createDocumentFromStream(Uri toLoad, Document mDocument, Font font, InputStream stream) throws Exception {
        HSLFSlideShow slideShow = new HSLFSlideShow(stream);
        // Slides come in presentation order, so a deck of two text slides gives a two-page PDF
        // with the first slide on page one.
        for (HSLFSlide slide : slideShow.getSlides()) {
            // newPage does nothing while the current page is empty, so a slide without text
            // adds no page.
            mDocument.newPage();
            for (HSLFShape shape : slide.getShapes()) {
                // Pictures, lines and group shapes are not HSLFTextShape, so they add nothing, and
                // text inside a group is not reached.
                if (shape instanceof HSLFTextShape) {
                    mDocument.add(new Paragraph(((HSLFTextShape) shape).getText(), font));
                }
            }
        }
        slideShow.close();
    }
}
